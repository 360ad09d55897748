/*
 * Maps the UMECA's own columns of an expediente in udt_expediente_umeca, a table joined to the
 * platform's Expediente row by the shared key id_expediente. Three catalog values are plain
 * writable many-to-one links, and the condiciones are a list read through id_expediente. The
 * partido judicial is held twice: as text in partido_judicial, which JPA writes, and as a
 * CatalogoValor in partidoJudicialValor, which JPA only reads. setPartidoJudicial is the one
 * method that keeps the two in step.
 */
package mx.gob.qualario.umecas.entities;

import com.drarenor.seaged.entities.catalogos.CatalogoValor;
import com.drarenor.seaged.entities.detalles.Expediente;

import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * An expediente of the UMECA. partidoJudicial holds the id of a value of catalog UMECAT00121 as
 * text, the form in which queries compare it; getPartidoJudicial() gives that value, read through
 * the numeric column id_partido_judicial that the database derives from the text.
 */
@Entity
@Table(name = "udt_expediente_umeca")
@PrimaryKeyJoinColumn(name = "id_expediente")
public class ExpedienteUmeca extends Expediente {

    @Column(name = "tipo_expediente")
    private String tipoExpediente;

    /**
     * Text id of an interoperability request; EstatusSolicitudIO holds ids of the same type in a
     * column of the same name.
     */
    @Column(name = "id_solicitud_io")
    private String idSolicitudIo;

    @Column(name = "path_ecm")
    private String pathEcm;

    @Column(name = "path_documento")
    private String pathDocumento;

    @Column(name = "carpeta_digital")
    private String carpetaDigital;

    /**
     * Stored with both date and time, not the date alone.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "fecha_recepcion")
    private Date fechaRecepcion;

    /**
     * Like origenSolicitud and tipoEntrevista below, a writable link to a CatalogoValor row; a
     * many-to-one with no fetch setting loads eagerly under JPA.
     */
    @ManyToOne
    @JoinColumn(name = "id_tipo_obligacion")
    private CatalogoValor tipoObligacion;

    @ManyToOne
    @JoinColumn(name = "id_origen_solicitud")
    private CatalogoValor origenSolicitud;

    @ManyToOne
    @JoinColumn(name = "id_tipo_entrevista")
    private CatalogoValor tipoEntrevista;

    /**
     * The join column is neither insertable nor updatable and no cascade is set, so saving the
     * expediente does not write this list; the condiciones have to be saved on their own.
     */
    @OneToMany
    @JoinColumn(name = "id_expediente", insertable = false, updatable = false)
    private List<CondicionExpediente> condicionExpedientes;

    public String getTipoExpediente() {
        return tipoExpediente;
    }

    public void setTipoExpediente(String tipoExpediente) {
        this.tipoExpediente = tipoExpediente;
    }

    public String getIdSolicitudIo() {
        return idSolicitudIo;
    }

    public void setIdSolicitudIo(String idSolicitudIo) {
        this.idSolicitudIo = idSolicitudIo;
    }

    public String getPathEcm() {
        return pathEcm;
    }

    public void setPathEcm(String pathEcm) {
        this.pathEcm = pathEcm;
    }

    public String getPathDocumento() {
        return pathDocumento;
    }

    public void setPathDocumento(String pathDocumento) {
        this.pathDocumento = pathDocumento;
    }

    public String getCarpetaDigital() {
        return carpetaDigital;
    }

    public void setCarpetaDigital(String carpetaDigital) {
        this.carpetaDigital = carpetaDigital;
    }

    public Date getFechaRecepcion() {
        return fechaRecepcion;
    }

    public void setFechaRecepcion(Date fechaRecepcion) {
        this.fechaRecepcion = fechaRecepcion;
    }

    public CatalogoValor getTipoObligacion() {
        return tipoObligacion;
    }

    public void setTipoObligacion(CatalogoValor tipoObligacion) {
        this.tipoObligacion = tipoObligacion;
    }

    public CatalogoValor getOrigenSolicitud() {
        return origenSolicitud;
    }

    public void setOrigenSolicitud(CatalogoValor origenSolicitud) {
        this.origenSolicitud = origenSolicitud;
    }

    public CatalogoValor getTipoEntrevista() {
        return tipoEntrevista;
    }

    public void setTipoEntrevista(CatalogoValor tipoEntrevista) {
        this.tipoEntrevista = tipoEntrevista;
    }

    public List<CondicionExpediente> getCondicionExpedientes() {
        return condicionExpedientes;
    }

    public void setCondicionExpedientes(List<CondicionExpediente> condicionExpedientes) {
        this.condicionExpedientes = condicionExpedientes;
    }

    @Column(name = "partido_judicial")
    private String partidoJudicial;

    /**
     * Read-only side of the partido judicial: JPA fills it from id_partido_judicial when loading,
     * but never writes that column from this field.
     */
    @ManyToOne
    @JoinColumn(name = "id_partido_judicial", insertable = false, updatable = false)
    private CatalogoValor partidoJudicialValor;

    /**
     * Returns the linked catalog value, not the text; no getter exposes partidoJudicial.
     */
    public CatalogoValor getPartidoJudicial() {
        return partidoJudicialValor;
    }

    /**
     * Sets both fields. A value with id 42 stores the object and the text "42". A null value
     * stores null in both fields. A value whose id is null keeps the object but stores null text.
     */
    public void setPartidoJudicial(CatalogoValor partidoJudicial) {
        this.partidoJudicialValor = partidoJudicial;
        this.partidoJudicial = (partidoJudicial == null || partidoJudicial.getId() == null) ? null : String.valueOf(partidoJudicial.getId());
    }
}
