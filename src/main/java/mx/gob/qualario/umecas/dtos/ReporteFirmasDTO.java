/*
 * Turns one query row into five immutable Strings; there are no setters, so every value is fixed
 * once the constructor returns.
 */
package mx.gob.qualario.umecas.dtos;

/**
 * One row of the signatures report, read by position from
 * ExpedienteUmecaRepository.findLastRecordFirma.
 */
public class ReporteFirmasDTO {

    private final String idExpediente;
    private final String nombreImputado;
    private final String obligacionProcesal;
    private final String fechaFirma;
    private final String titularExpediente;

    /**
     * Reads positions 0, 2, 3, 4 and 6 and skips 1 and 5, so the row must have at least seven
     * elements or an ArrayIndexOutOfBoundsException is thrown.
     */
    public ReporteFirmasDTO(Object[] row) {
        this.idExpediente = text(row[0]);
        this.nombreImputado = text(row[2]);
        this.obligacionProcesal = text(row[3]);
        this.fechaFirma = text(row[4]);
        this.titularExpediente = text(row[6]);
    }

    /**
     * Null stays null; anything else becomes its toString text.
     */
    private static String text(Object value) {
        return value == null ? null : String.valueOf(value);
    }

    public String getIdExpediente() {
        return idExpediente;
    }

    public String getNombreImputado() {
        return nombreImputado;
    }

    public String getObligacionProcesal() {
        return obligacionProcesal;
    }

    public String getFechaFirma() {
        return fechaFirma;
    }

    public String getTitularExpediente() {
        return titularExpediente;
    }
}
