/*
 * Turns one query row into thirteen immutable Strings, mapping position i of the row to the i-th
 * field in declaration order. With no setters, the values are fixed once the constructor returns.
 */
package mx.gob.qualario.umecas.dtos;

/**
 * One row of the toxicology report, read by position from
 * ExpedienteUmecaRepository.findLastRecordToxico.
 */
public class ReporteToxicologicoDTO {

    private final String idExpediente;
    private final String nuc;
    private final String imputado;
    private final String operador;
    private final String numeroOficio;
    private final String fechaEnvio;
    private final String fechaRecepcion;
    private final String fechaRespuesta;
    private final String recepcionUnidad;
    private final String totalCitas;
    private final String fechaCita;
    private final String fechaPresentacion;
    private final String resultado;

    /**
     * Reads positions 0 through 12 in order, so a row with fewer than thirteen elements throws
     * ArrayIndexOutOfBoundsException and a null row throws NullPointerException.
     */
    public ReporteToxicologicoDTO(Object[] row) {
        this.idExpediente = text(row[0]);
        this.nuc = text(row[1]);
        this.imputado = text(row[2]);
        this.operador = text(row[3]);
        this.numeroOficio = text(row[4]);
        this.fechaEnvio = text(row[5]);
        this.fechaRecepcion = text(row[6]);
        this.fechaRespuesta = text(row[7]);
        this.recepcionUnidad = text(row[8]);
        // A count stored as text: a numeric value 3 at position 9 becomes the String 3, so
        // arithmetic on it needs parsing first.
        this.totalCitas = text(row[9]);
        this.fechaCita = text(row[10]);
        this.fechaPresentacion = text(row[11]);
        this.resultado = text(row[12]);
    }

    /**
     * Keeps null as null instead of the text null that String.valueOf would give for it, so an
     * empty column stays distinguishable; any other value, a date included, becomes its toString
     * form.
     */
    private static String text(Object value) {
        return value == null ? null : String.valueOf(value);
    }

    public String getIdExpediente() {
        return idExpediente;
    }

    public String getNuc() {
        return nuc;
    }

    public String getImputado() {
        return imputado;
    }

    public String getOperador() {
        return operador;
    }

    public String getNumeroOficio() {
        return numeroOficio;
    }

    public String getFechaEnvio() {
        return fechaEnvio;
    }

    public String getFechaRecepcion() {
        return fechaRecepcion;
    }

    public String getFechaRespuesta() {
        return fechaRespuesta;
    }

    public String getRecepcionUnidad() {
        return recepcionUnidad;
    }

    public String getTotalCitas() {
        return totalCitas;
    }

    public String getFechaCita() {
        return fechaCita;
    }

    public String getFechaPresentacion() {
        return fechaPresentacion;
    }

    public String getResultado() {
        return resultado;
    }
}
