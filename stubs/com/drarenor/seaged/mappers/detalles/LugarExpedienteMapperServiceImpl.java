// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.mappers.detalles;

import com.drarenor.seaged.dtos.catalogos_dtos.ColoniaDTO;
import com.drarenor.seaged.dtos.detalles_dtos.LugarExpedienteDTO;
import com.drarenor.seaged.entities.detalles.LugarExpediente;

import org.springframework.stereotype.Component;

/**
 * Copies a place field by field; the colonia is carried by its id.
 */
@Component
public class LugarExpedienteMapperServiceImpl implements LugarExpedienteMapperService {

    @Override
    public LugarExpedienteDTO entityToDto(LugarExpediente entity) {
        if (entity == null) {
            return null;
        }
        LugarExpedienteDTO dto = new LugarExpedienteDTO();
        dto.setId(entity.getId());
        dto.setIdPersonaExpediente(entity.getIdPersonaExpediente());
        dto.setIdExpediente(entity.getIdExpediente());
        dto.setCalle(entity.getCalle());
        dto.setNumero(entity.getNumero());
        if (entity.getIdColonia() != null) {
            ColoniaDTO colonia = new ColoniaDTO();
            colonia.setId(entity.getIdColonia());
            dto.setColonia(colonia);
        }
        dto.setCreated(entity.getCreated());
        dto.setUpdated(entity.getUpdated());
        dto.setCreatedBy(entity.getCreatedBy());
        dto.setUpdatedBy(entity.getUpdatedBy());
        return dto;
    }

    @Override
    public LugarExpediente dtoToEntity(LugarExpedienteDTO dto) {
        if (dto == null) {
            return null;
        }
        LugarExpediente entity = new LugarExpediente();
        entity.setId(dto.getId());
        entity.setIdPersonaExpediente(dto.getIdPersonaExpediente());
        entity.setIdExpediente(dto.getIdExpediente());
        entity.setCalle(dto.getCalle());
        entity.setNumero(dto.getNumero());
        entity.setIdColonia(dto.getColonia() != null ? dto.getColonia().getId() : null);
        entity.setCreated(dto.getCreated());
        entity.setUpdated(dto.getUpdated());
        entity.setCreatedBy(dto.getCreatedBy());
        entity.setUpdatedBy(dto.getUpdatedBy());
        return entity;
    }
}
