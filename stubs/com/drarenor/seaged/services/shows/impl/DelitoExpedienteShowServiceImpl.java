// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.services.shows.impl;

import com.drarenor.enumerations.OrderEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.detalles_dtos.DelitoExpedienteDTO;
import com.drarenor.seaged.entities.detalles.DelitoExpediente;
import com.drarenor.seaged.mappers.detalles.DelitoExpedienteMapperService;
import com.drarenor.seaged.repositories.DelitoExpedienteRepository;
import com.drarenor.seaged.services.shows.DelitoExpedienteShowService;
import com.drarenor.services.impl.ShowBaseServiceImpl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

/**
 * Reads a delito of an expediente by id.
 */
@Service
public class DelitoExpedienteShowServiceImpl extends ShowBaseServiceImpl<DelitoExpedienteDTO, Long, DelitoExpediente> implements DelitoExpedienteShowService {

    @Autowired
    private DelitoExpedienteRepository repository;
    @Autowired
    private DelitoExpedienteMapperService mapperService;

    @Override
    public JpaRepository<DelitoExpediente, Long> getJpaRepository() {
        return repository;
    }

    @Override
    public BaseMapper<DelitoExpedienteDTO, DelitoExpediente> getMapperService() {
        return mapperService;
    }

    @Override
    public void beforeShow(Long id) throws GlobalException {
    }

    @Override
    public void afterShow(DelitoExpedienteDTO dto) throws GlobalException {
    }

    @Override
    public OrderEnum getOrdenamiento() {
        return null;
    }
}
