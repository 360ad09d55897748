/*
 * Declares a BusinessService typed on MensajeIODTO that adds no methods of its own.
 */
package mx.gob.qualario.umecas.services.io;

import com.drarenor.seaged.dtos.io.MensajeIODTO;
import com.drarenor.seaged.interoper.services.BusinessService;

public interface CondicionExpedienteBusinessService extends BusinessService<MensajeIODTO> {
}
