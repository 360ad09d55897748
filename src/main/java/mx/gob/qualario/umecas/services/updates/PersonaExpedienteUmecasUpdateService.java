/*
 * Binds the generic UpdateService to the PersonaExpedienteUmeca DTO and entity, adding no methods
 * of its own.
 */
package mx.gob.qualario.umecas.services.updates;

import com.drarenor.services.UpdateService;

import mx.gob.qualario.umecas.dtos.PersonaExpedienteUmecaDTO;
import mx.gob.qualario.umecas.entities.PersonaExpedienteUmeca;

public interface PersonaExpedienteUmecasUpdateService extends UpdateService<PersonaExpedienteUmecaDTO, PersonaExpedienteUmeca> {

}
