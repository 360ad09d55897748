// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.mappers.catalogos;

import com.drarenor.seaged.dtos.catalogos_dtos.CatalogoValorDTO;
import com.drarenor.seaged.entities.catalogos.CatalogoValor;

import org.springframework.stereotype.Component;

/**
 * Copies a catalog value field by field.
 */
@Component
public class CatalogoValorMapperServiceImpl implements CatalogoValorMapperService {

    @Override
    public CatalogoValorDTO entityToDto(CatalogoValor entity) {
        if (entity == null) {
            return null;
        }
        CatalogoValorDTO dto = new CatalogoValorDTO();
        dto.setId(entity.getId());
        dto.setIdCatalogo(entity.getIdCatalogo());
        dto.setNombre(entity.getNombre());
        dto.setValor(entity.getValor());
        dto.setActivo(entity.getActivo());
        dto.setCreated(entity.getCreated());
        dto.setUpdated(entity.getUpdated());
        dto.setCreatedBy(entity.getCreatedBy());
        dto.setUpdatedBy(entity.getUpdatedBy());
        return dto;
    }

    @Override
    public CatalogoValor dtoToEntity(CatalogoValorDTO dto) {
        if (dto == null) {
            return null;
        }
        CatalogoValor entity = new CatalogoValor();
        entity.setId(dto.getId());
        entity.setIdCatalogo(dto.getIdCatalogo());
        entity.setNombre(dto.getNombre());
        entity.setValor(dto.getValor());
        entity.setActivo(dto.getActivo());
        entity.setCreated(dto.getCreated());
        entity.setUpdated(dto.getUpdated());
        entity.setCreatedBy(dto.getCreatedBy());
        entity.setUpdatedBy(dto.getUpdatedBy());
        return entity;
    }
}
