// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.services.creates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.detalles_dtos.LugarExpedienteDTO;
import com.drarenor.seaged.entities.detalles.LugarExpediente;
import com.drarenor.seaged.mappers.detalles.LugarExpedienteMapperService;
import com.drarenor.seaged.repositories.LugarExpedienteRepository;
import com.drarenor.seaged.services.creates.LugarExpedienteCreateService;
import com.drarenor.services.impl.CreateBaseServiceImpl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

/**
 * Stores a place of a person in sdt_lugar_expediente.
 */
@Service
public class LugarExpedienteCreateServiceImpl extends CreateBaseServiceImpl<LugarExpedienteDTO, LugarExpediente> implements LugarExpedienteCreateService {

    @Autowired
    private LugarExpedienteRepository repository;
    @Autowired
    private LugarExpedienteMapperService mapperService;

    @Override
    public JpaRepository<LugarExpediente, ?> getJpaRepository() {
        return repository;
    }

    @Override
    public BaseMapper<LugarExpedienteDTO, LugarExpediente> getMapperService() {
        return mapperService;
    }

    @Override
    public void beforeSave(LugarExpedienteDTO input) throws GlobalException {
    }

    @Override
    public void afterSave(LugarExpedienteDTO input) throws GlobalException {
    }
}
