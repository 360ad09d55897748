/*
 * Binds the generic UpdateService to the CondicionExpediente DTO and entity, adding no methods of
 * its own.
 */
package mx.gob.qualario.umecas.services.updates;

import com.drarenor.services.UpdateService;

import mx.gob.qualario.umecas.dtos.CondicionExpedienteDTO;
import mx.gob.qualario.umecas.entities.CondicionExpediente;

public interface CondicionExpedienteUpdateService extends UpdateService<CondicionExpedienteDTO, CondicionExpediente> {



}
