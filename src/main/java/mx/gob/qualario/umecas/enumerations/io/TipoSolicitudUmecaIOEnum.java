package mx.gob.qualario.umecas.enumerations.io;

import com.drarenor.seaged.enumerations.TipoSolicitudIOEnum;

/**
 * Types of the notifications that the UMECA sends, by their interoperability id.
 */
public enum TipoSolicitudUmecaIOEnum {
    NOTIFICACION_ACEPTACION(TipoSolicitudIOEnum.NOTIFICACION_ACEPTACION.getId()),
    NOTIFICACION_RECHAZO(TipoSolicitudIOEnum.NOTIFICACION_RECHAZO.getId());

    private final Long id;

    TipoSolicitudUmecaIOEnum(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }
}
