// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.dtos.io;

import com.drarenor.models.dtos.BaseDTO;
import com.drarenor.seaged.dtos.catalogos_dtos.CatalogoValorDTO;

import java.util.List;
import java.util.Map;

/**
 * A message exchanged through the interoperability hub. idSolicitudPadre names the request that a
 * message answers.
 */
public class MensajeIODTO extends BaseDTO {

    private String id;
    private Long idOrigen;
    private Long idDestino;
    private CatalogoValorDTO origen;
    private CatalogoValorDTO destino;
    private Long idTipoMensaje;
    private Long idTipoSolicitud;
    private CatalogoValorDTO tipoSolicitud;
    private Map<String, Object> mensaje;
    private String idSolicitudPadre;
    private Boolean activo;
    private String pathEcm;
    private List<DocumentoIODTO> documentosIO;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Long getIdOrigen() {
        return idOrigen;
    }

    public void setIdOrigen(Long idOrigen) {
        this.idOrigen = idOrigen;
    }

    public Long getIdDestino() {
        return idDestino;
    }

    public void setIdDestino(Long idDestino) {
        this.idDestino = idDestino;
    }

    public CatalogoValorDTO getOrigen() {
        return origen;
    }

    public void setOrigen(CatalogoValorDTO origen) {
        this.origen = origen;
    }

    public CatalogoValorDTO getDestino() {
        return destino;
    }

    public void setDestino(CatalogoValorDTO destino) {
        this.destino = destino;
    }

    public Long getIdTipoMensaje() {
        return idTipoMensaje;
    }

    public void setIdTipoMensaje(Long idTipoMensaje) {
        this.idTipoMensaje = idTipoMensaje;
    }

    public Long getIdTipoSolicitud() {
        return idTipoSolicitud;
    }

    public void setIdTipoSolicitud(Long idTipoSolicitud) {
        this.idTipoSolicitud = idTipoSolicitud;
    }

    public CatalogoValorDTO getTipoSolicitud() {
        return tipoSolicitud;
    }

    public void setTipoSolicitud(CatalogoValorDTO tipoSolicitud) {
        this.tipoSolicitud = tipoSolicitud;
    }

    public Map<String, Object> getMensaje() {
        return mensaje;
    }

    public void setMensaje(Map<String, Object> mensaje) {
        this.mensaje = mensaje;
    }

    public String getIdSolicitudPadre() {
        return idSolicitudPadre;
    }

    public void setIdSolicitudPadre(String idSolicitudPadre) {
        this.idSolicitudPadre = idSolicitudPadre;
    }

    public Boolean getActivo() {
        return activo;
    }

    public void setActivo(Boolean activo) {
        this.activo = activo;
    }

    public String getPathEcm() {
        return pathEcm;
    }

    public void setPathEcm(String pathEcm) {
        this.pathEcm = pathEcm;
    }

    public List<DocumentoIODTO> getDocumentosIO() {
        return documentosIO;
    }

    public void setDocumentosIO(List<DocumentoIODTO> documentosIO) {
        this.documentosIO = documentosIO;
    }
}
