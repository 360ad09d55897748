// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.mappers.detalles;

import com.drarenor.seaged.dtos.detalles_dtos.ExpedienteDTO;
import com.drarenor.seaged.entities.detalles.Expediente;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Copies an expediente with its personas, delitos and asignaciones.
 */
@Component
public class ExpedienteMapperServiceImpl implements ExpedienteMapperService {

    @Autowired
    private PersonaExpedienteMapperService personaExpedienteMapperService;
    @Autowired
    private DelitoExpedienteMapperService delitoExpedienteMapperService;
    @Autowired
    private AsignacionMapperService asignacionMapperService;

    @Override
    public ExpedienteDTO entityToDto(Expediente entity) {
        if (entity == null) {
            return null;
        }
        ExpedienteDTO dto = new ExpedienteDTO();
        fillDto(entity, dto);
        return dto;
    }

    @Override
    public Expediente dtoToEntity(ExpedienteDTO dto) {
        if (dto == null) {
            return null;
        }
        Expediente entity = new Expediente();
        fillEntity(dto, entity);
        return entity;
    }

    @Override
    public void fillDto(Expediente entity, ExpedienteDTO dto) {
        dto.setId(entity.getId());
        dto.setFolioInterno(entity.getFolioInterno());
        dto.setFolioExterno(entity.getFolioExterno());
        dto.setEstatus(entity.getEstatus());
        dto.setActivo(entity.getActivo());
        dto.setPersonasExpediente(personaExpedienteMapperService.entityListToDtoList(entity.getPersonasExpediente()));
        dto.setDelitoExpedientes(delitoExpedienteMapperService.entityListToDtoList(entity.getDelitoExpedientes()));
        dto.setAsignacion(asignacionMapperService.entityListToDtoList(entity.getAsignacion()));
        dto.setCreated(entity.getCreated());
        dto.setUpdated(entity.getUpdated());
        dto.setCreatedBy(entity.getCreatedBy());
        dto.setUpdatedBy(entity.getUpdatedBy());
    }

    @Override
    public void fillEntity(ExpedienteDTO dto, Expediente entity) {
        entity.setId(dto.getId());
        entity.setFolioInterno(dto.getFolioInterno());
        entity.setFolioExterno(dto.getFolioExterno());
        entity.setEstatus(dto.getEstatus());
        entity.setActivo(dto.getActivo());
        entity.setPersonasExpediente(personaExpedienteMapperService.dtoListToEntityList(dto.getPersonasExpediente()));
        entity.setDelitoExpedientes(delitoExpedienteMapperService.dtoListToEntityList(dto.getDelitoExpedientes()));
        entity.setAsignacion(asignacionMapperService.dtoListToEntityList(dto.getAsignacion()));
        entity.setCreated(dto.getCreated());
        entity.setUpdated(dto.getUpdated());
        entity.setCreatedBy(dto.getCreatedBy());
        entity.setUpdatedBy(dto.getUpdatedBy());
    }
}
