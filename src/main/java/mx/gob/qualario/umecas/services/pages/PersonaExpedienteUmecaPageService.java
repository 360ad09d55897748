/*
 * Declares the paged service contract for expediente persons, typed to PersonaExpedienteUmecaDTO
 * results, PersonaExpedienteUmecaFiltro filters and PersonaExpedienteUmeca entities.
 */
package mx.gob.qualario.umecas.services.pages;

import com.drarenor.services.PageService;

import mx.gob.qualario.umecas.dtos.PersonaExpedienteUmecaDTO;
import mx.gob.qualario.umecas.entities.PersonaExpedienteUmeca;
import mx.gob.qualario.umecas.filters.PersonaExpedienteUmecaFiltro;

public interface PersonaExpedienteUmecaPageService extends PageService<PersonaExpedienteUmecaDTO, PersonaExpedienteUmecaFiltro, PersonaExpedienteUmeca> {
}
