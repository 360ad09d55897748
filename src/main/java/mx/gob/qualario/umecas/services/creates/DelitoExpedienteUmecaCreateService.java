/*
 * Contract for saving a batch of DelitoExpedienteDTO items and returning the saved results,
 * raising GlobalException on failure.
 */
package mx.gob.qualario.umecas.services.creates;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.seaged.dtos.detalles_dtos.DelitoExpedienteDTO;

import java.util.List;

public interface DelitoExpedienteUmecaCreateService {

    List<DelitoExpedienteDTO> saveList(List<DelitoExpedienteDTO> delitoExpedienteDTOS) throws GlobalException;

}
