/*
 * Binds the generic CreateService to EstatusSolicitudIODTO and its EstatusSolicitudIO entity,
 * adding nothing of its own.
 */
package mx.gob.qualario.umecas.services.io;

import com.drarenor.services.CreateService;

import mx.gob.qualario.umecas.io.EstatusSolicitudIO;
import mx.gob.qualario.umecas.io.dtos.EstatusSolicitudIODTO;

public interface EstatusSolicitudIOCreateService extends CreateService<EstatusSolicitudIODTO, EstatusSolicitudIO> {
}
