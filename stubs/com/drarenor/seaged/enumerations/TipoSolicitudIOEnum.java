// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.enumerations;

/**
 * Types of interoperability request, by the id that messages carry.
 */
public enum TipoSolicitudIOEnum {
    SOLICITUD_DE_EVALUACION_DE_RIESGOS_FGE_UMECAS(1L),
    SOLICITUD_DE_EVALUACION_DE_RIESGOS_PJEA_UMECAS(2L),
    SOLICITUD_DE_SUPERVICION_DE_MEDIDA_CAUTELAR(3L),
    SOLICITUD_DE_EVALUACION_PREVIA(4L),
    SOLICITUD_DE_SUPERVISION_DE_SUSPENSION_CONDICIONAL_DEL_PROCESO(5L),
    OTRAS_SOLICITUDES_UMECAS_PJEA(6L),
    OTRAS_SOLICITUDES_FGE_UMECAS(7L),
    ACTUALIZAR_ESTATUS_SOLICITUD(8L),
    NOTIFICACION_ACEPTACION(9L),
    NOTIFICACION_RECHAZO(10L),
    OTRAS_AUDIENCIAS_IDAPEA_PJEA(11L),
    OTRAS_AUDIENCIAS_ODAJAVOD_PJEA(12L);

    private final Long id;

    TipoSolicitudIOEnum(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    /**
     * The constant with that id, or null when there is none.
     */
    public static TipoSolicitudIOEnum getById(Long id) {
        for (TipoSolicitudIOEnum value : values()) {
            if (value.id.equals(id)) {
                return value;
            }
        }
        return null;
    }
}
