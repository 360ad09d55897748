/*
 * Extends the generic UpdateService for Diligencia with addIdSolicitudIoDiligencia, which takes a
 * string id, an expediente id and a diligencia id and returns an int result.
 */
package mx.gob.qualario.umecas.services.updates;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.seaged.dtos.detalles_dtos.DiligenciaDTO;
import com.drarenor.seaged.entities.detalles.Diligencia;
import com.drarenor.services.UpdateService;

public interface DiligenciaGlobalIOUpdateService extends UpdateService<DiligenciaDTO, Diligencia>{
	int addIdSolicitudIoDiligencia(String idSolicitudIo, Long idExpediente, String idDiligencia)throws GlobalException;
}
