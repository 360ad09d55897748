/*
 * Extends the generic ShowService for Diligencia, keyed by Long, with one extra lookup that
 * returns a single diligencia DTO by its id.
 */
package mx.gob.qualario.umecas.services.updates;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.seaged.dtos.detalles_dtos.DiligenciaDTO;
import com.drarenor.seaged.entities.detalles.Diligencia;
import com.drarenor.services.ShowService;

public interface DiligenciaGlobalIOShowService extends ShowService<DiligenciaDTO, Long, Diligencia> {
	DiligenciaDTO searchSolicitudDiligencia(Long id)throws GlobalException;
}
