/*
 * Maps each result row of a native query onto an object by column label, so every @Column name
 * must appear among the labels that query returns or reading the row fails. Identity rests on
 * id_expediente alone. The first sixteen fields line up by name and type with
 * BuscadorImputadosIODTO, which lets values be copied property by property.
 */
package mx.gob.qualario.umecas.entities;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Transient;

/**
 * A row of the native imputado search of BuscadorImputadosIORepository; it has no table of its own.
 * The fields that the search does not select are transient.
 */
@Entity
public class BuscadorImputadosIO {

    @Id
    @Column(name = "id_expediente")
    private Long idBuscador;

    @Column(name = "imagen")
    private String fotografiaDelImputado;

    @Column(name = "nombreimp")
    private String nombreDelImputado;

    @Column(name = "delito")
    private String delito;

    @Column(name = "partidojudicial")
    private String partidoJudicial;

    @Column(name = "nombrevic")
    private String victima;

    @Column(name = "tipoobligacion")
    private String tipo;

    @Column(name = "estatus")
    private String estatus;

    /**
     * Field expediente is filled from column nuc, so it holds that column's value and not the
     * expediente id, which lives in idBuscador.
     */
    @Column(name = "nuc")
    private String expediente;

    @Column(name = "curpimp")
    private String curp;

    /**
     * The birth date maps to a Date, but fecharecepcion maps to a String, so the reception date's
     * text form depends on how the query produces that column.
     */
    @Column(name = "fechanacimp")
    private Date fechaDeNacimiento;

    @Column(name = "fecharecepcion")
    private String fechaDeRecepcion;

    /**
     * acciones, tipoDeReporte, fechaDeReporte and carpetaDigital are transient: the query never
     * fills them, so they are null after loading until code sets them.
     */
    @Transient
    private String acciones;

    @Transient
    private String tipoDeReporte;

    @Transient
    private String fechaDeReporte;

    @Transient
    private String carpetaDigital;

    /**
     * created, updated, createdBy and updatedBy are transient too, so they are neither read from
     * the query nor persisted. Unlike CondicionExpediente, this class does not extend BaseEntity.
     */
    @Transient
    private Date created;

    @Transient
    private Date updated;

    @Transient
    private String createdBy;

    @Transient
    private String updatedBy;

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

    public Date getCreated() {
        return created;
    }

    public void setCreated(Date created) {
        this.created = created;
    }

    public Date getUpdated() {
        return updated;
    }

    public void setUpdated(Date updated) {
        this.updated = updated;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }
}
