/*
 * Adds the UMECA fields to the platform's ExpedienteDTO as nullable getter and setter pairs. The
 * one piece of logic, toCSVEvent, mixes inherited values (id, folio, estatus) with the local
 * tipoExpediente.
 */
package mx.gob.qualario.umecas.dtos;

import com.drarenor.seaged.dtos.catalogos_dtos.CatalogoValorDTO;
import com.drarenor.seaged.dtos.detalles_dtos.ExpedienteDTO;

import java.util.Date;
import java.util.List;

/**
 * An expediente of the UMECA, with its ECM folders (pathEcm, and pathDocumento for its documents),
 * the interoperability request it came from (idSolicitudIo) and its condiciones.
 */
public class ExpedienteUmecaDTO extends ExpedienteDTO {

    private String tipoExpediente;
    private String idSolicitudIo;
    private String pathEcm;
    private String pathDocumento;
    private String carpetaDigital;
    /**
     * The reception date is a Date here, whereas BuscadorIODTO and BuscadorImputadosIODTO keep
     * their reception dates as Strings.
     */
    private Date fechaRecepcion;
    private CatalogoValorDTO partidoJudicial;
    private CatalogoValorDTO tipoObligacion;
    private CatalogoValorDTO origenSolicitud;
    private CatalogoValorDTO tipoEntrevista;
    /**
     * Each CondicionExpedienteDTO holds an ExpedienteDTO, a supertype of this class, so a
     * condition can point back to the expediente that lists it. Code that walks from expediente to
     * condition to expediente without a guard can loop.
     */
    private List<CondicionExpedienteDTO> condicionExpedientes;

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

    public CatalogoValorDTO getPartidoJudicial() {
        return partidoJudicial;
    }

    public void setPartidoJudicial(CatalogoValorDTO partidoJudicial) {
        this.partidoJudicial = partidoJudicial;
    }

    public CatalogoValorDTO getTipoObligacion() {
        return tipoObligacion;
    }

    public void setTipoObligacion(CatalogoValorDTO tipoObligacion) {
        this.tipoObligacion = tipoObligacion;
    }

    public CatalogoValorDTO getOrigenSolicitud() {
        return origenSolicitud;
    }

    public void setOrigenSolicitud(CatalogoValorDTO origenSolicitud) {
        this.origenSolicitud = origenSolicitud;
    }

    public CatalogoValorDTO getTipoEntrevista() {
        return tipoEntrevista;
    }

    public void setTipoEntrevista(CatalogoValorDTO tipoEntrevista) {
        this.tipoEntrevista = tipoEntrevista;
    }

    public List<CondicionExpedienteDTO> getCondicionExpedientes() {
        // Returns the stored list itself, not a copy, so changes made through it change this
        // object; it is null until setCondicionExpedientes is called.
        return condicionExpedientes;
    }

    public void setCondicionExpedientes(List<CondicionExpedienteDTO> condicionExpedientes) {
        this.condicionExpedientes = condicionExpedientes;
    }

    /**
     * One line for the event log: type, id, folio, tipo and estatus of the expediente.
     */
    public String toCSVEvent() {
        // Concatenation writes an unset value as null and adds no quoting, so with id 10, folio
        // F-1 and tipo and estatus unset the line is ExpedienteUmeca,10,F-1,null,null.
        return "ExpedienteUmeca," + getId() + "," + getFolioInterno() + "," + tipoExpediente + "," + getEstatus();
    }
}
