/*
 * Binds the generic ShowService to RelacionExpedienteDTO and its RelacionExpediente entity keyed
 * by Long, with no extra operations.
 */
package mx.gob.qualario.umecas.services.io;

import com.drarenor.seaged.dtos.detalles_dtos.RelacionExpedienteDTO;
import com.drarenor.seaged.entities.detalles.RelacionExpediente;
import com.drarenor.services.ShowService;

public interface RelacionShowService extends ShowService<RelacionExpedienteDTO, Long, RelacionExpediente> {
}
