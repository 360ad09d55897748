// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.dtos.io;

/**
 * The translator of a request type.
 */
public class TipoSolicitudTraductorDTO {

    private Long idTipoSolicitud;
    private TraductorDTO traductor;

    public Long getIdTipoSolicitud() {
        return idTipoSolicitud;
    }

    public void setIdTipoSolicitud(Long idTipoSolicitud) {
        this.idTipoSolicitud = idTipoSolicitud;
    }

    public TraductorDTO getTraductor() {
        return traductor;
    }

    public void setTraductor(TraductorDTO traductor) {
        this.traductor = traductor;
    }
}
