/*
 * Declares the paged service contract for expediente searches, typed to ExpedienteUmecaDTO
 * results, BuscadorExpedienteFiltro filters and ExpedienteUmeca entities.
 */
package mx.gob.qualario.umecas.services.pages;

import com.drarenor.services.PageService;

import mx.gob.qualario.umecas.dtos.ExpedienteUmecaDTO;
import mx.gob.qualario.umecas.entities.ExpedienteUmeca;
import mx.gob.qualario.umecas.filters.BuscadorExpedienteFiltro;

public interface BuscadorExpedientePageService extends PageService<ExpedienteUmecaDTO, BuscadorExpedienteFiltro, ExpedienteUmeca> {
}
