/*
 * Extends UpdateService for EstatusSolicitudIO with updateEstatusEnvio, which takes a record id
 * and a sending-status string and returns an Integer.
 */
package mx.gob.qualario.umecas.services.io;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.services.UpdateService;

import mx.gob.qualario.umecas.io.EstatusSolicitudIO;
import mx.gob.qualario.umecas.io.dtos.EstatusSolicitudIODTO;

public interface EstatusSolicitudIOUpdateService extends UpdateService<EstatusSolicitudIODTO, EstatusSolicitudIO> {
    Integer updateEstatusEnvio(Long id, String statusEnviado) throws GlobalException;
}
