// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.services.creates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.detalles_dtos.DelitoExpedienteDTO;
import com.drarenor.seaged.entities.detalles.DelitoExpediente;
import com.drarenor.seaged.mappers.detalles.DelitoExpedienteMapperService;
import com.drarenor.seaged.repositories.DelitoExpedienteRepository;
import com.drarenor.seaged.services.creates.DelitoExpedienteCreateService;
import com.drarenor.services.impl.CreateBaseServiceImpl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

/**
 * Stores a delito of an expediente in sdt_delito_expediente.
 */
@Service
public class DelitoExpedienteCreateServiceImpl extends CreateBaseServiceImpl<DelitoExpedienteDTO, DelitoExpediente> implements DelitoExpedienteCreateService {

    @Autowired
    private DelitoExpedienteRepository repository;
    @Autowired
    private DelitoExpedienteMapperService mapperService;

    @Override
    public JpaRepository<DelitoExpediente, ?> getJpaRepository() {
        return repository;
    }

    @Override
    public BaseMapper<DelitoExpedienteDTO, DelitoExpediente> getMapperService() {
        return mapperService;
    }

    @Override
    public void beforeSave(DelitoExpedienteDTO input) throws GlobalException {
    }

    @Override
    public void afterSave(DelitoExpedienteDTO input) throws GlobalException {
    }
}
