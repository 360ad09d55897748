/*
 * Declares the paged service contract for expedientes, typed to ExpedienteUmecaDTO results,
 * ExpedienteUmecaFiltro filters and ExpedienteUmeca entities, adding no methods.
 */
package mx.gob.qualario.umecas.services.pages;

import com.drarenor.services.PageService;

import mx.gob.qualario.umecas.dtos.ExpedienteUmecaDTO;
import mx.gob.qualario.umecas.entities.ExpedienteUmeca;
import mx.gob.qualario.umecas.filters.ExpedienteUmecaFiltro;

public interface ExpedienteUmecaPageService extends PageService<ExpedienteUmecaDTO, ExpedienteUmecaFiltro, ExpedienteUmeca> {
}
