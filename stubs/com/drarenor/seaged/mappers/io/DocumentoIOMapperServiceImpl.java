// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.mappers.io;

import com.drarenor.seaged.dtos.io.DocumentoIODTO;
import com.drarenor.seaged.entities.io.DocumentoIO;

import org.springframework.stereotype.Component;

/**
 * Copies a document of a message field by field.
 */
@Component
public class DocumentoIOMapperServiceImpl implements DocumentoIOMapperService {

    @Override
    public DocumentoIODTO entityToDto(DocumentoIO entity) {
        if (entity == null) {
            return null;
        }
        DocumentoIODTO dto = new DocumentoIODTO();
        dto.setId(entity.getId());
        dto.setUuidEcm(entity.getUuidEcm());
        dto.setNameEcm(entity.getNameEcm());
        dto.setExtension(entity.getExtension());
        dto.setContentType(entity.getContentType());
        dto.setContenido(entity.getContenido());
        dto.setCreated(entity.getCreated());
        dto.setUpdated(entity.getUpdated());
        dto.setCreatedBy(entity.getCreatedBy());
        dto.setUpdatedBy(entity.getUpdatedBy());
        return dto;
    }

    @Override
    public DocumentoIO dtoToEntity(DocumentoIODTO dto) {
        if (dto == null) {
            return null;
        }
        DocumentoIO entity = new DocumentoIO();
        entity.setId(dto.getId());
        entity.setUuidEcm(dto.getUuidEcm());
        entity.setNameEcm(dto.getNameEcm());
        entity.setExtension(dto.getExtension());
        entity.setContentType(dto.getContentType());
        entity.setContenido(dto.getContenido());
        entity.setCreated(dto.getCreated());
        entity.setUpdated(dto.getUpdated());
        entity.setCreatedBy(dto.getCreatedBy());
        entity.setUpdatedBy(dto.getUpdatedBy());
        return entity;
    }
}
