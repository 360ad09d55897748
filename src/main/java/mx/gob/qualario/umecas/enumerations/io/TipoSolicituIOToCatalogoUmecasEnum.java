/*
 * Copies the ids of two platform request types from TipoSolicitudIOEnum when this enum class
 * loads, so each constant's getIdIO matches the platform id of the same name.
 */
package mx.gob.qualario.umecas.enumerations.io;

import com.drarenor.seaged.enumerations.TipoSolicitudIOEnum;

/**
 * Interoperability request types that the UMECA answers, by their interoperability id.
 */
public enum TipoSolicituIOToCatalogoUmecasEnum {
    OTRAS_AUDIENCIAS_IDAPEA_PJEA(TipoSolicitudIOEnum.OTRAS_AUDIENCIAS_IDAPEA_PJEA.getId()),
    OTRAS_AUDIENCIAS_ODAJAVOD_PJEA(TipoSolicitudIOEnum.OTRAS_AUDIENCIAS_ODAJAVOD_PJEA.getId());

    private final Long idIO;

    TipoSolicituIOToCatalogoUmecasEnum(Long idIO) {
        this.idIO = idIO;
    }

    public Long getIdIO() {
        return idIO;
    }
}
