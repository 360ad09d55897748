/*
 * Carries one search result as twelve String fields and nothing else besides getters and setters.
 * The class never parses, converts or validates a value, so whoever fills it fixes the text and
 * the format of every entry, the two dates included. Each field stays null until its setter is
 * called.
 */
package mx.gob.qualario.umecas.dtos;

import com.drarenor.models.dtos.BaseDTO;

/**
 * One expediente found for the interoperability search, flattened with its imputado, first delito
 * and latest report.
 */
public class BuscadorIODTO extends BaseDTO {

    /**
     * The id is text here, while most other DTOs in this package carry a Long id, so a caller
     * matching it against those must convert one side.
     */
    private String id;
    private String nombre;
    private String curp;
    /**
     * Held as a String, not a Date, so a caller that sorts or compares reception dates is
     * comparing text in whatever format the filler chose.
     */
    private String fechaRecepcion;
    private String estatusPendiente;
    private String nombrePartidoJudicial;
    private String tipo;
    private String carpetaInvestigacion;
    private String carpetaDigital;
    /**
     * A single delito string; when an expediente has several, choosing or joining them is left to
     * the code that sets it.
     */
    private String delito;
    private String tipoReporte;
    private String fechaReporte;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getCurp() {
        return curp;
    }

    public void setCurp(String curp) {
        this.curp = curp;
    }

    public String getFechaRecepcion() {
        return fechaRecepcion;
    }

    public void setFechaRecepcion(String fechaRecepcion) {
        this.fechaRecepcion = fechaRecepcion;
    }

    public String getEstatusPendiente() {
        return estatusPendiente;
    }

    public void setEstatusPendiente(String estatusPendiente) {
        this.estatusPendiente = estatusPendiente;
    }

    public String getNombrePartidoJudicial() {
        return nombrePartidoJudicial;
    }

    public void setNombrePartidoJudicial(String nombrePartidoJudicial) {
        this.nombrePartidoJudicial = nombrePartidoJudicial;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public String getCarpetaInvestigacion() {
        return carpetaInvestigacion;
    }

    public void setCarpetaInvestigacion(String carpetaInvestigacion) {
        this.carpetaInvestigacion = carpetaInvestigacion;
    }

    public String getCarpetaDigital() {
        return carpetaDigital;
    }

    public void setCarpetaDigital(String carpetaDigital) {
        this.carpetaDigital = carpetaDigital;
    }

    public String getDelito() {
        return delito;
    }

    public void setDelito(String delito) {
        this.delito = delito;
    }

    public String getTipoReporte() {
        return tipoReporte;
    }

    public void setTipoReporte(String tipoReporte) {
        this.tipoReporte = tipoReporte;
    }

    public String getFechaReporte() {
        return fechaReporte;
    }

    public void setFechaReporte(String fechaReporte) {
        this.fechaReporte = fechaReporte;
    }
}
