// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.entities.io;

import com.drarenor.models.entities.BaseEntity;
import com.drarenor.seaged.entities.catalogos.CatalogoValor;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * A message exchanged through the interoperability hub; mensaje holds its body as JSON. origen and
 * destino are the catalog values of idOrigen and idDestino.
 */
@Entity
@Table(name = "sdt_mensaje_io")
public class MensajeIO extends BaseEntity {

    @Id
    @Column(name = "id_mensaje_io")
    private String id;

    @Column(name = "id_origen")
    private Long idOrigen;

    @Column(name = "id_destino")
    private Long idDestino;

    @ManyToOne
    @JoinColumn(name = "id_origen", insertable = false, updatable = false)
    private CatalogoValor origen;

    @ManyToOne
    @JoinColumn(name = "id_destino", insertable = false, updatable = false)
    private CatalogoValor destino;

    @Column(name = "id_tipo_mensaje")
    private Long idTipoMensaje;

    @Column(name = "id_tipo_solicitud")
    private Long idTipoSolicitud;

    @ManyToOne
    @JoinColumn(name = "id_cat_tipo_solicitud")
    private CatalogoValor tipoSolicitud;

    @Column(name = "mensaje")
    private String mensaje;

    @Column(name = "id_solicitud_padre")
    private String idSolicitudPadre;

    @Column(name = "path_ecm")
    private String pathEcm;

    @OneToMany(cascade = CascadeType.ALL)
    @JoinColumn(name = "id_mensaje_io", nullable = false)
    private List<DocumentoIO> documentosIO;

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

    public CatalogoValor getOrigen() {
        return origen;
    }

    public void setOrigen(CatalogoValor origen) {
        this.origen = origen;
    }

    public CatalogoValor getDestino() {
        return destino;
    }

    public void setDestino(CatalogoValor destino) {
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

    public CatalogoValor getTipoSolicitud() {
        return tipoSolicitud;
    }

    public void setTipoSolicitud(CatalogoValor tipoSolicitud) {
        this.tipoSolicitud = tipoSolicitud;
    }

    public String getMensaje() {
        return mensaje;
    }

    public void setMensaje(String mensaje) {
        this.mensaje = mensaje;
    }

    public String getIdSolicitudPadre() {
        return idSolicitudPadre;
    }

    public void setIdSolicitudPadre(String idSolicitudPadre) {
        this.idSolicitudPadre = idSolicitudPadre;
    }

    public String getPathEcm() {
        return pathEcm;
    }

    public void setPathEcm(String pathEcm) {
        this.pathEcm = pathEcm;
    }

    public List<DocumentoIO> getDocumentosIO() {
        return documentosIO;
    }

    public void setDocumentosIO(List<DocumentoIO> documentosIO) {
        this.documentosIO = documentosIO;
    }
}
