/*
 * Reads EstatusSolicitudIO records keyed by Long through ShowService and adds a lookup of one
 * status DTO by request id.
 */
package mx.gob.qualario.umecas.services.io;

import com.drarenor.services.ShowService;

import mx.gob.qualario.umecas.io.EstatusSolicitudIO;
import mx.gob.qualario.umecas.io.dtos.EstatusSolicitudIODTO;

public interface EstatusSolicitudIOShowService extends ShowService<EstatusSolicitudIODTO, Long, EstatusSolicitudIO> {
    EstatusSolicitudIODTO findByIdSolicitudIo(String idSolicitudIo);
}
