/*
 * Create service for PersonaExpedienteUmeca entities that adds validateCatalogo, a check on an
 * entity that reports problems by throwing TransaccionalException.
 */
package mx.gob.qualario.umecas.services.creates;

import com.drarenor.exceptions.TransaccionalException;
import com.drarenor.services.CreateService;

import mx.gob.qualario.umecas.dtos.PersonaExpedienteUmecaDTO;
import mx.gob.qualario.umecas.entities.PersonaExpedienteUmeca;

public interface PersonaExpedienteUmecaCreateService extends CreateService<PersonaExpedienteUmecaDTO, PersonaExpedienteUmeca> {
    void validateCatalogo(PersonaExpedienteUmeca entity) throws TransaccionalException;
}
