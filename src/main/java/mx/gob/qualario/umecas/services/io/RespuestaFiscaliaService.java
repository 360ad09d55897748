/*
 * Applies the shared interoperability response workflow to DiligenciaDTO input.
 */
package mx.gob.qualario.umecas.services.io;

import com.drarenor.seaged.dtos.detalles_dtos.DiligenciaDTO;

public interface RespuestaFiscaliaService extends RespuestaInteroperabilidadService<DiligenciaDTO> {
}
