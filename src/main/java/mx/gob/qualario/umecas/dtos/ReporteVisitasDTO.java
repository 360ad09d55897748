/*
 * Turns one 22-column query row into immutable Strings, each position from 0 to 21 feeding the
 * field declared in the same order. There are no setters, so a report row cannot change after
 * construction. Every value, dates included, arrives as text or null.
 */
package mx.gob.qualario.umecas.dtos;

/**
 * One row of the visits report, read by position from
 * ExpedienteUmecaRepository.findLastRecordVista.
 */
public class ReporteVisitasDTO {

    private final String expediente;
    private final String nuc;
    private final String imputado;
    private final String delito;
    private final String partidoJudicial;
    private final String fechaAgendada;
    private final String folio;
    private final String fechaVisita;
    private final String personaEntrevista;
    private final String campoTipo;
    private final String calle;
    private final String numero;
    private final String colonia;
    private final String visitaRealizada;
    private final String personaAcompanante;
    private final String objetoVisita;
    private final String informaObtenida;
    private final String placasVehiculos;
    private final String referenciaLugar;
    private final String jefeCargo;
    private final String fechaAgendadaUno;
    private final String fechaVisitaUno;

    /**
     * The row must hold at least 22 elements; a shorter one throws ArrayIndexOutOfBoundsException
     * at the first missing index, and a null row throws NullPointerException before any field is
     * set.
     */
    public ReporteVisitasDTO(Object[] row) {
        this.expediente = text(row[0]);
        this.nuc = text(row[1]);
        this.imputado = text(row[2]);
        this.delito = text(row[3]);
        this.partidoJudicial = text(row[4]);
        // fechaAgendada and fechaVisita come from positions 5 and 7, with folio between them at 6,
        // so the two date columns are not adjacent in the row.
        this.fechaAgendada = text(row[5]);
        this.folio = text(row[6]);
        this.fechaVisita = text(row[7]);
        this.personaEntrevista = text(row[8]);
        // campoTipo at position 9 sits between personaEntrevista and the address columns calle,
        // numero and colonia at 10 to 12.
        this.campoTipo = text(row[9]);
        this.calle = text(row[10]);
        this.numero = text(row[11]);
        this.colonia = text(row[12]);
        this.visitaRealizada = text(row[13]);
        this.personaAcompanante = text(row[14]);
        this.objetoVisita = text(row[15]);
        this.informaObtenida = text(row[16]);
        this.placasVehiculos = text(row[17]);
        this.referenciaLugar = text(row[18]);
        this.jefeCargo = text(row[19]);
        // fechaAgendadaUno and fechaVisitaUno are read from the last two positions, 20 and 21,
        // separately from fechaAgendada and fechaVisita at 5 and 7.
        this.fechaAgendadaUno = text(row[20]);
        this.fechaVisitaUno = text(row[21]);
    }

    /**
     * Null stays null rather than becoming the text null. Any other value becomes String.valueOf
     * of it, so a numeric 12 turns into 12 and a timestamp into its toString text, with no date
     * formatting applied.
     */
    private static String text(Object value) {
        return value == null ? null : String.valueOf(value);
    }

    public String getExpediente() {
        return expediente;
    }

    public String getNuc() {
        return nuc;
    }

    public String getImputado() {
        return imputado;
    }

    public String getDelito() {
        return delito;
    }

    public String getPartidoJudicial() {
        return partidoJudicial;
    }

    public String getFechaAgendada() {
        return fechaAgendada;
    }

    public String getFolio() {
        return folio;
    }

    public String getFechaVisita() {
        return fechaVisita;
    }

    public String getPersonaEntrevista() {
        return personaEntrevista;
    }

    public String getCampoTipo() {
        return campoTipo;
    }

    public String getCalle() {
        return calle;
    }

    public String getNumero() {
        return numero;
    }

    public String getColonia() {
        return colonia;
    }

    public String getVisitaRealizada() {
        return visitaRealizada;
    }

    public String getPersonaAcompanante() {
        return personaAcompanante;
    }

    public String getObjetoVisita() {
        return objetoVisita;
    }

    public String getInformaObtenida() {
        return informaObtenida;
    }

    public String getPlacasVehiculos() {
        return placasVehiculos;
    }

    public String getReferenciaLugar() {
        return referenciaLugar;
    }

    public String getJefeCargo() {
        return jefeCargo;
    }

    public String getFechaAgendadaUno() {
        return fechaAgendadaUno;
    }

    public String getFechaVisitaUno() {
        return fechaVisitaUno;
    }
}
