/*
 * Upserts the interoperability status of a request. It looks the row up by request id and creates
 * one when it is absent. It then sets both statuses and the linked ids and saves through the
 * create service, returning the saved result.
 */
package mx.gob.qualario.umecas.utils;

import com.drarenor.exceptions.GlobalException;

import mx.gob.qualario.umecas.io.dtos.EstatusSolicitudIODTO;
import mx.gob.qualario.umecas.services.io.EstatusSolicitudIOCreateService;
import mx.gob.qualario.umecas.services.io.EstatusSolicitudIOShowService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Helpers of the interoperability services.
 */
@Component
public class IOUtils {

    @Autowired
    private EstatusSolicitudIOShowService estatusSolicitudIOShowService;

    @Autowired
    private EstatusSolicitudIOCreateService estatusSolicitudIOCreateService;

    /**
     * Records the status of request idSolicitudIo, with the diligencia and the expediente that it
     * opened. A request keeps one status row: a later call overwrites it.
     */
    public EstatusSolicitudIODTO createEstatus(String idSolicitudIo, String estatusRecepcion, String estatusEnvio,
                                               Long idDiligencia, Integer idExpediente) throws GlobalException {
        EstatusSolicitudIODTO estatus = estatusSolicitudIOShowService.findByIdSolicitudIo(idSolicitudIo);
        if (estatus == null) {
            estatus = new EstatusSolicitudIODTO();
            estatus.setIdSolicitudIo(idSolicitudIo);
            // Only a new row is marked active; an existing row keeps the activo value it already
            // had.
            estatus.setActivo(true);
        }
        estatus.setEstatusRecepcion(estatusRecepcion);
        estatus.setEstatusEnvio(estatusEnvio);
        // Without the guard, String.valueOf would turn a null Long into the text "null"; 42L
        // becomes "42".
        estatus.setIdDiligencia(idDiligencia == null ? null : String.valueOf(idDiligencia));
        // The check avoids an unboxing NullPointerException; 7 becomes 7L.
        estatus.setIdExpediente(idExpediente == null ? null : idExpediente.longValue());
        return estatusSolicitudIOCreateService.save(estatus);
    }
}
