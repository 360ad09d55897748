// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.services.catalogos.impl;

import com.drarenor.enumerations.OrderEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.catalogos_dtos.CatalogoValorDTO;
import com.drarenor.seaged.entities.catalogos.CatalogoValor;
import com.drarenor.seaged.mappers.catalogos.CatalogoValorMapperService;
import com.drarenor.seaged.repositories.CatalogoValorRepository;
import com.drarenor.seaged.services.catalogos.shows.CatalogoValorShowService;
import com.drarenor.services.impl.ShowBaseServiceImpl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

/**
 * Reads a catalog value by id from sct_catalogo_valor.
 */
@Service
public class CatalogoValorShowServiceImpl extends ShowBaseServiceImpl<CatalogoValorDTO, Long, CatalogoValor> implements CatalogoValorShowService {

    @Autowired
    private CatalogoValorRepository repository;
    @Autowired
    private CatalogoValorMapperService mapperService;

    @Override
    public JpaRepository<CatalogoValor, Long> getJpaRepository() {
        return repository;
    }

    @Override
    public BaseMapper<CatalogoValorDTO, CatalogoValor> getMapperService() {
        return mapperService;
    }

    @Override
    public void beforeShow(Long id) throws GlobalException {
    }

    @Override
    public void afterShow(CatalogoValorDTO dto) throws GlobalException {
    }

    @Override
    public OrderEnum getOrdenamiento() {
        return null;
    }
}
