/*
 * Serves Firma records by id through ShowBaseServiceImpl, supplying the Firma repository and
 * FirmaMapperService for loading the entity and turning it into a FirmaDTO. The hooks add no work,
 * and no ordering is set.
 */
package mx.gob.qualario.umecas.services.shows.impl;

import com.drarenor.enumerations.OrderEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.services.impl.ShowBaseServiceImpl;

import mx.gob.qualario.umecas.dtos.FirmaDTO;
import mx.gob.qualario.umecas.entities.Firma;
import mx.gob.qualario.umecas.mappers.detalles.FirmaMapperService;
import mx.gob.qualario.umecas.repositories.FirmaRepository;
import mx.gob.qualario.umecas.services.shows.FirmaShowService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class FirmaShowServiceImpl extends ShowBaseServiceImpl<FirmaDTO, Long, Firma> implements FirmaShowService {


    @Autowired
    private FirmaRepository firmaRepository;

    @Autowired
    private FirmaMapperService firmaMapperService;

    @Override
    public JpaRepository<Firma, Long> getJpaRepository() {
        return firmaRepository;
    }

    @Override
    public BaseMapper<FirmaDTO, Firma> getMapperService() {
        return firmaMapperService;
    }

    /**
     * Empty: the id gets no check, and no exception is thrown.
     */
    @Override
    public void beforeShow(Long aLong) throws GlobalException {
    }

    @Override
    public void afterShow(FirmaDTO dto) throws GlobalException {

    }

    /**
     * Returns null, so this class supplies no ordering.
     */
    @Override
    public OrderEnum getOrdenamiento() {
        return null;
    }
}
