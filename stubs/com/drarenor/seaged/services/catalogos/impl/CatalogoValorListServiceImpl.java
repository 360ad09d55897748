// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.services.catalogos.impl;

import com.drarenor.seaged.dtos.catalogos_dtos.CatalogoValorDTO;
import com.drarenor.seaged.mappers.catalogos.CatalogoValorMapperService;
import com.drarenor.seaged.repositories.CatalogoValorRepository;
import com.drarenor.seaged.services.catalogos.lists.CatalogoValorListService;
import com.drarenor.services.impl.BaseService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Lists values of a catalog from sct_catalogo_valor.
 */
@Service
public class CatalogoValorListServiceImpl extends BaseService implements CatalogoValorListService {

    @Autowired
    private CatalogoValorRepository catalogoValorRepository;
    @Autowired
    private CatalogoValorMapperService catalogoValorMapperService;

    @Override
    public List<CatalogoValorDTO> listByNombre(String idCatalogo, String nombre) {
        return catalogoValorMapperService.entityListToDtoList(catalogoValorRepository.findByIdCatalogoAndNombre(idCatalogo, nombre));
    }
}
