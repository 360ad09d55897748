// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.services.creates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.asignaciones_dtos.AsignacionDTO;
import com.drarenor.seaged.entities.asignaciones.Asignacion;
import com.drarenor.seaged.mappers.detalles.AsignacionMapperService;
import com.drarenor.seaged.repositories.AsignacionRepository;
import com.drarenor.seaged.services.creates.AsignacionCreateService;
import com.drarenor.services.impl.CreateBaseServiceImpl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

/**
 * Stores an asignación in sdt_asignacion.
 */
@Service
public class AsignacionCreateServiceImpl extends CreateBaseServiceImpl<AsignacionDTO, Asignacion> implements AsignacionCreateService {

    @Autowired
    private AsignacionRepository repository;
    @Autowired
    private AsignacionMapperService mapperService;

    @Override
    public JpaRepository<Asignacion, ?> getJpaRepository() {
        return repository;
    }

    @Override
    public BaseMapper<AsignacionDTO, Asignacion> getMapperService() {
        return mapperService;
    }

    @Override
    public void beforeSave(AsignacionDTO input) throws GlobalException {
    }

    @Override
    public void afterSave(AsignacionDTO input) throws GlobalException {
    }
}
