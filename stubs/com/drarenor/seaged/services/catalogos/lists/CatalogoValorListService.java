// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.services.catalogos.lists;

import com.drarenor.seaged.dtos.catalogos_dtos.CatalogoValorDTO;

import java.util.List;

/**
 * Lists the values of a catalog.
 */
public interface CatalogoValorListService {

    /**
     * The values of catalog idCatalogo whose nombre is exactly the one given.
     */
    List<CatalogoValorDTO> listByNombre(String idCatalogo, String nombre);
}
