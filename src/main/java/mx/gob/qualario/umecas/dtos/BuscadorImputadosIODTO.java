/*
 * Holds one imputado search row with the same sixteen property names and types as the first
 * sixteen fields of the entity BuscadorImputadosIO, so a copy by property name moves each of those
 * values across one to one. The entity's four further transient fields, created, updated,
 * createdBy and updatedBy, have no counterpart here and are dropped in such a copy. Every field is
 * a nullable wrapper or reference.
 */
package mx.gob.qualario.umecas.dtos;

import com.drarenor.models.dtos.BaseDTO;

import java.util.Date;

/**
 * A row of the imputado search.
 */
public class BuscadorImputadosIODTO extends BaseDTO {

    /**
     * Matches the entity's id, which is read from column id_expediente; as a Long wrapper it is
     * null until set, so code unboxing it must check first.
     */
    private Long idBuscador;
    /**
     * The photograph travels as a String, the same text the entity reads from column imagen.
     */
    private String fotografiaDelImputado;
    private String nombreDelImputado;
    private String delito;
    private String partidoJudicial;
    private String victima;
    private String tipo;
    private String estatus;
    private String expediente;
    private String curp;
    /**
     * acciones, tipoDeReporte, fechaDeReporte and carpetaDigital match fields that are transient
     * in the entity, so the search query never fills them and they stay null unless code sets them
     * afterwards.
     */
    private String acciones;
    private String tipoDeReporte;
    /**
     * The only Date in this DTO: the birth date keeps its type from the entity, while the
     * reception and report dates travel as Strings.
     */
    private Date fechaDeNacimiento;
    private String fechaDeRecepcion;
    private String fechaDeReporte;
    private String carpetaDigital;

    public Long getIdBuscador() {
        return idBuscador;
    }

    public void setIdBuscador(Long idBuscador) {
        this.idBuscador = idBuscador;
    }

    public String getFotografiaDelImputado() {
        return fotografiaDelImputado;
    }

    public void setFotografiaDelImputado(String fotografiaDelImputado) {
        this.fotografiaDelImputado = fotografiaDelImputado;
    }

    public String getNombreDelImputado() {
        return nombreDelImputado;
    }

    public void setNombreDelImputado(String nombreDelImputado) {
        this.nombreDelImputado = nombreDelImputado;
    }

    public String getDelito() {
        return delito;
    }

    public void setDelito(String delito) {
        this.delito = delito;
    }

    public String getPartidoJudicial() {
        return partidoJudicial;
    }

    public void setPartidoJudicial(String partidoJudicial) {
        this.partidoJudicial = partidoJudicial;
    }

    public String getVictima() {
        return victima;
    }

    public void setVictima(String victima) {
        this.victima = victima;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public String getEstatus() {
        return estatus;
    }

    public void setEstatus(String estatus) {
        this.estatus = estatus;
    }

    public String getExpediente() {
        return expediente;
    }

    public void setExpediente(String expediente) {
        this.expediente = expediente;
    }

    public String getCurp() {
        return curp;
    }

    public void setCurp(String curp) {
        this.curp = curp;
    }

    public String getAcciones() {
        return acciones;
    }

    public void setAcciones(String acciones) {
        this.acciones = acciones;
    }

    public String getTipoDeReporte() {
        return tipoDeReporte;
    }

    public void setTipoDeReporte(String tipoDeReporte) {
        this.tipoDeReporte = tipoDeReporte;
    }

    public Date getFechaDeNacimiento() {
        return fechaDeNacimiento;
    }

    public void setFechaDeNacimiento(Date fechaDeNacimiento) {
        this.fechaDeNacimiento = fechaDeNacimiento;
    }

    public String getFechaDeRecepcion() {
        return fechaDeRecepcion;
    }

    public void setFechaDeRecepcion(String fechaDeRecepcion) {
        this.fechaDeRecepcion = fechaDeRecepcion;
    }

    public String getFechaDeReporte() {
        return fechaDeReporte;
    }

    public void setFechaDeReporte(String fechaDeReporte) {
        this.fechaDeReporte = fechaDeReporte;
    }

    public String getCarpetaDigital() {
        return carpetaDigital;
    }

    public void setCarpetaDigital(String carpetaDigital) {
        this.carpetaDigital = carpetaDigital;
    }
}
