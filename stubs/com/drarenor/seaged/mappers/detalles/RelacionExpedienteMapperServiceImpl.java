// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.mappers.detalles;

import com.drarenor.seaged.dtos.detalles_dtos.RelacionExpedienteDTO;
import com.drarenor.seaged.entities.detalles.RelacionExpediente;

import org.springframework.stereotype.Component;

/**
 * Copies a relation between expedientes field by field.
 */
@Component
public class RelacionExpedienteMapperServiceImpl implements RelacionExpedienteMapperService {

    @Override
    public RelacionExpedienteDTO entityToDto(RelacionExpediente entity) {
        if (entity == null) {
            return null;
        }
        RelacionExpedienteDTO dto = new RelacionExpedienteDTO();
        dto.setId(entity.getId());
        dto.setIdExpediente(entity.getIdExpediente());
        dto.setIdExpedienteRelacionado(entity.getIdExpedienteRelacionado());
        dto.setTipoRelacion(entity.getTipoRelacion());
        dto.setCreated(entity.getCreated());
        dto.setUpdated(entity.getUpdated());
        dto.setCreatedBy(entity.getCreatedBy());
        dto.setUpdatedBy(entity.getUpdatedBy());
        return dto;
    }

    @Override
    public RelacionExpediente dtoToEntity(RelacionExpedienteDTO dto) {
        if (dto == null) {
            return null;
        }
        RelacionExpediente entity = new RelacionExpediente();
        entity.setId(dto.getId());
        entity.setIdExpediente(dto.getIdExpediente());
        entity.setIdExpedienteRelacionado(dto.getIdExpedienteRelacionado());
        entity.setTipoRelacion(dto.getTipoRelacion());
        entity.setCreated(dto.getCreated());
        entity.setUpdated(dto.getUpdated());
        entity.setCreatedBy(dto.getCreatedBy());
        entity.setUpdatedBy(dto.getUpdatedBy());
        return entity;
    }
}
