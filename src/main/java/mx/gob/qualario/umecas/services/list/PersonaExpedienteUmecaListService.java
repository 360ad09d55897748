/*
 * List service contract for PersonaExpedienteUmeca. It adds a lookup of the stored persons of one
 * expediente by its id, returning entities rather than DTOs.
 */
package mx.gob.qualario.umecas.services.list;

import com.drarenor.services.ListService;

import java.util.List;

import mx.gob.qualario.umecas.dtos.PersonaExpedienteUmecaDTO;
import mx.gob.qualario.umecas.entities.PersonaExpedienteUmeca;

public interface PersonaExpedienteUmecaListService extends ListService<PersonaExpedienteUmecaDTO, PersonaExpedienteUmeca> {
    List<PersonaExpedienteUmeca> listPersonaExpedienteUmeca(Long idExpediente);
}
