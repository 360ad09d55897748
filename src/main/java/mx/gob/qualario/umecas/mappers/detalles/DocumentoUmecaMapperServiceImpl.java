/*
 * Copies a DocumentoUmeca to a DocumentoUmecaDTO and back, field by field, including the audit and
 * ECM fields inherited from the base classes. Each direction returns null for null input and
 * builds a fresh object. The expediente is not mapped in full: the other side gets only a new
 * shell that holds its id.
 */
package mx.gob.qualario.umecas.mappers.detalles;

import mx.gob.qualario.umecas.dtos.DocumentoUmecaDTO;
import mx.gob.qualario.umecas.dtos.ExpedienteUmecaDTO;
import mx.gob.qualario.umecas.entities.DocumentoUmeca;
import mx.gob.qualario.umecas.entities.ExpedienteUmeca;

import org.springframework.stereotype.Component;

/**
 * Implementation of DocumentoUmecaMapperService. The expediente crosses over by its id only.
 */
@Component
public class DocumentoUmecaMapperServiceImpl implements DocumentoUmecaMapperService {

    @Override
    public DocumentoUmecaDTO entityToDto(DocumentoUmeca entity) {
        // Null in, null out, so callers that map optional documents need no check of their own.
        if ( entity == null ) {
            return null;
        }

        DocumentoUmecaDTO documentoUmecaDTO = new DocumentoUmecaDTO();

        documentoUmecaDTO.setCreated( entity.getCreated() );
        documentoUmecaDTO.setUpdated( entity.getUpdated() );
        documentoUmecaDTO.setCreatedBy( entity.getCreatedBy() );
        documentoUmecaDTO.setUpdatedBy( entity.getUpdatedBy() );
        documentoUmecaDTO.setActivo( entity.getActivo() );
        documentoUmecaDTO.setId( entity.getId() );
        documentoUmecaDTO.setNombre( entity.getNombre() );
        documentoUmecaDTO.setObservaciones( entity.getObservaciones() );
        // For an expediente with id 7, the DTO gets a new ExpedienteUmecaDTO whose id is 7 and
        // whose other fields are null. With no expediente, the DTO's expediente stays unset. This
        // avoids mapping the whole expediente and its lists.
        if ( entity.getExpediente() != null ) {
            ExpedienteUmecaDTO expediente = new ExpedienteUmecaDTO();
            expediente.setId( entity.getExpediente().getId() );
            documentoUmecaDTO.setExpediente( expediente );
        }
        // ECM location fields, copied unchanged so that the DTO refers to the same stored content
        // as the entity.
        documentoUmecaDTO.setContentType( entity.getContentType() );
        documentoUmecaDTO.setNameEcm( entity.getNameEcm() );
        documentoUmecaDTO.setExtension( entity.getExtension() );
        documentoUmecaDTO.setTipo( entity.getTipo() );
        documentoUmecaDTO.setUuidEcm( entity.getUuidEcm() );
        documentoUmecaDTO.setPathEcm( entity.getPathEcm() );
        documentoUmecaDTO.setCompartido( entity.getCompartido() );

        return documentoUmecaDTO;
    }

    @Override
    public DocumentoUmeca dtoToEntity(DocumentoUmecaDTO dto) {
        // Follows the same null rule as entityToDto.
        if ( dto == null ) {
            return null;
        }

        DocumentoUmeca documentoUmeca = new DocumentoUmeca();

        documentoUmeca.setCreated( dto.getCreated() );
        documentoUmeca.setUpdated( dto.getUpdated() );
        documentoUmeca.setCreatedBy( dto.getCreatedBy() );
        documentoUmeca.setUpdatedBy( dto.getUpdatedBy() );
        documentoUmeca.setActivo( dto.getActivo() );
        documentoUmeca.setId( dto.getId() );
        documentoUmeca.setNombre( dto.getNombre() );
        documentoUmeca.setObservaciones( dto.getObservaciones() );
        // Builds an unloaded ExpedienteUmeca with only the id, which is enough for JPA to write
        // id_expediente; reading any other field from it gives null.
        if ( dto.getExpediente() != null ) {
            ExpedienteUmeca expediente = new ExpedienteUmeca();
            expediente.setId( dto.getExpediente().getId() );
            documentoUmeca.setExpediente( expediente );
        }
        documentoUmeca.setContentType( dto.getContentType() );
        documentoUmeca.setNameEcm( dto.getNameEcm() );
        documentoUmeca.setExtension( dto.getExtension() );
        documentoUmeca.setTipo( dto.getTipo() );
        documentoUmeca.setUuidEcm( dto.getUuidEcm() );
        documentoUmeca.setPathEcm( dto.getPathEcm() );
        documentoUmeca.setCompartido( dto.getCompartido() );

        return documentoUmeca;
    }
}
