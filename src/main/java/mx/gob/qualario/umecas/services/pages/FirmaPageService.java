/*
 * Declares the paged service contract for signatures, typed to FirmaDTO results, FirmaFiltro
 * filters and Firma entities.
 */
package mx.gob.qualario.umecas.services.pages;

import com.drarenor.services.PageService;

import mx.gob.qualario.umecas.dtos.FirmaDTO;
import mx.gob.qualario.umecas.entities.Firma;
import mx.gob.qualario.umecas.filters.FirmaFiltro;

public interface FirmaPageService extends
        PageService<FirmaDTO,
                FirmaFiltro, Firma> {
}
