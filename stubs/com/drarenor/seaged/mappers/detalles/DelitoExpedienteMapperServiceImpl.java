// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.mappers.detalles;

import com.drarenor.seaged.dtos.catalogos_dtos.DelitoDTO;
import com.drarenor.seaged.dtos.detalles_dtos.DelitoExpedienteDTO;
import com.drarenor.seaged.entities.catalogos.Delito;
import com.drarenor.seaged.entities.detalles.DelitoExpediente;

import org.springframework.stereotype.Component;

/**
 * Copies a delito of an expediente field by field.
 */
@Component
public class DelitoExpedienteMapperServiceImpl implements DelitoExpedienteMapperService {

    @Override
    public DelitoExpedienteDTO entityToDto(DelitoExpediente entity) {
        if (entity == null) {
            return null;
        }
        DelitoExpedienteDTO dto = new DelitoExpedienteDTO();
        dto.setId(entity.getId());
        dto.setIdExpediente(entity.getIdExpediente());
        dto.setActivo(entity.getActivo());
        if (entity.getDelito() != null) {
            DelitoDTO delito = new DelitoDTO();
            delito.setId(entity.getDelito().getId());
            delito.setNombre(entity.getDelito().getNombre());
            dto.setDelito(delito);
        }
        dto.setCreated(entity.getCreated());
        dto.setUpdated(entity.getUpdated());
        dto.setCreatedBy(entity.getCreatedBy());
        dto.setUpdatedBy(entity.getUpdatedBy());
        return dto;
    }

    @Override
    public DelitoExpediente dtoToEntity(DelitoExpedienteDTO dto) {
        if (dto == null) {
            return null;
        }
        DelitoExpediente entity = new DelitoExpediente();
        entity.setId(dto.getId());
        entity.setIdExpediente(dto.getIdExpediente());
        entity.setActivo(dto.getActivo());
        if (dto.getDelito() != null) {
            Delito delito = new Delito();
            delito.setId(dto.getDelito().getId());
            delito.setNombre(dto.getDelito().getNombre());
            entity.setDelito(delito);
        }
        entity.setCreated(dto.getCreated());
        entity.setUpdated(dto.getUpdated());
        entity.setCreatedBy(dto.getCreatedBy());
        entity.setUpdatedBy(dto.getUpdatedBy());
        return entity;
    }
}
