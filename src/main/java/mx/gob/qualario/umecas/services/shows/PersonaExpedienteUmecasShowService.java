/*
 * Declares the show contract that returns a PersonaExpedienteUmeca entity, found by Long id, as a
 * PersonaExpedienteUmecaDTO.
 */
package mx.gob.qualario.umecas.services.shows;

import com.drarenor.services.ShowService;

import mx.gob.qualario.umecas.dtos.PersonaExpedienteUmecaDTO;
import mx.gob.qualario.umecas.entities.PersonaExpedienteUmeca;

public interface PersonaExpedienteUmecasShowService extends ShowService<PersonaExpedienteUmecaDTO, Long, PersonaExpedienteUmeca> {
}
