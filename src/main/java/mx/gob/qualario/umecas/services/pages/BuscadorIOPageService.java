/*
 * Declares the paged service contract for the IO search, typed to BuscadorIODTO rows,
 * BuscadorIOFiltro filters and ExpedienteUmeca entities.
 */
package mx.gob.qualario.umecas.services.pages;

import com.drarenor.services.PageService;

import mx.gob.qualario.umecas.dtos.BuscadorIODTO;
import mx.gob.qualario.umecas.entities.ExpedienteUmeca;
import mx.gob.qualario.umecas.filters.BuscadorIOFiltro;

public interface BuscadorIOPageService extends PageService<BuscadorIODTO, BuscadorIOFiltro, ExpedienteUmeca> {
}
