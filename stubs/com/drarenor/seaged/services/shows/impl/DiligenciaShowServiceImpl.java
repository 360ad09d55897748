// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.services.shows.impl;

import com.drarenor.enumerations.OrderEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.detalles_dtos.DiligenciaDTO;
import com.drarenor.seaged.entities.detalles.Diligencia;
import com.drarenor.seaged.mappers.detalles.DiligenciaMapperService;
import com.drarenor.seaged.repositories.DiligenciaRepository;
import com.drarenor.seaged.services.shows.DiligenciaShowService;
import com.drarenor.services.impl.ShowBaseServiceImpl;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

/**
 * Reads diligencias from sdt_diligencia.
 */
@Service
public class DiligenciaShowServiceImpl extends ShowBaseServiceImpl<DiligenciaDTO, Long, Diligencia> implements DiligenciaShowService {

    @Autowired
    private DiligenciaRepository repository;
    @Autowired
    private DiligenciaMapperService mapperService;

    @Override
    public JpaRepository<Diligencia, Long> getJpaRepository() {
        return repository;
    }

    @Override
    public BaseMapper<DiligenciaDTO, Diligencia> getMapperService() {
        return mapperService;
    }

    @Override
    public void beforeShow(Long id) throws GlobalException {
    }

    @Override
    public void afterShow(DiligenciaDTO dto) throws GlobalException {
    }

    @Override
    public OrderEnum getOrdenamiento() {
        return null;
    }

    @Override
    public List<DiligenciaDTO> findByExpediente(Long idExpediente) {
        return mapperService.entityListToDtoList(repository.findByExpedienteId(idExpediente));
    }
}
