// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.services.catalogos.shows;

import com.drarenor.seaged.dtos.catalogos_dtos.CatalogoValorDTO;
import com.drarenor.seaged.entities.catalogos.CatalogoValor;
import com.drarenor.services.ShowService;

/**
 * Reads a catalog value by id.
 */
public interface CatalogoValorShowService extends ShowService<CatalogoValorDTO, Long, CatalogoValor> {
}
