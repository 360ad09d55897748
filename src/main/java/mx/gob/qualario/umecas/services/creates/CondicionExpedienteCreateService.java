/*
 * Create service contract for CondicionExpediente entities taking CondicionExpedienteDTO input; it
 * adds nothing to CreateService.
 */
package mx.gob.qualario.umecas.services.creates;

import com.drarenor.services.CreateService;

import mx.gob.qualario.umecas.dtos.CondicionExpedienteDTO;
import mx.gob.qualario.umecas.entities.CondicionExpediente;

public interface CondicionExpedienteCreateService extends CreateService<CondicionExpedienteDTO, CondicionExpediente> {
}
