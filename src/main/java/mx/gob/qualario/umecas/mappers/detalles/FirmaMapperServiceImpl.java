/*
 * Converts between the Firma entity and FirmaDTO as the Spring bean behind FirmaMapperService.
 * Each direction builds a new object and sets the same ten properties: the four audit fields,
 * activo, id, the diligencia id, fechaInicio, presento and orden.
 */
package mx.gob.qualario.umecas.mappers.detalles;

import mx.gob.qualario.umecas.dtos.FirmaDTO;
import mx.gob.qualario.umecas.entities.Firma;

import org.springframework.stereotype.Component;

/**
 * Straight property copy in both directions.
 */
@Component
public class FirmaMapperServiceImpl implements FirmaMapperService {

    @Override
    public FirmaDTO entityToDto(Firma entity) {
        // A null source yields null rather than an empty DTO, so callers must check the result.
        if ( entity == null ) {
            return null;
        }

        FirmaDTO firmaDTO = new FirmaDTO();

        firmaDTO.setCreated( entity.getCreated() );
        firmaDTO.setUpdated( entity.getUpdated() );
        firmaDTO.setCreatedBy( entity.getCreatedBy() );
        firmaDTO.setUpdatedBy( entity.getUpdatedBy() );
        firmaDTO.setActivo( entity.getActivo() );
        // The id is carried across as well, so an entity built from a DTO that has one keeps
        // pointing at that record.
        firmaDTO.setId( entity.getId() );
        firmaDTO.setIdDiligencia( entity.getIdDiligencia() );
        firmaDTO.setFechaInicio( entity.getFechaInicio() );
        firmaDTO.setPresento( entity.getPresento() );
        firmaDTO.setOrden( entity.getOrden() );

        return firmaDTO;
    }

    @Override
    public Firma dtoToEntity(FirmaDTO dto) {
        if ( dto == null ) {
            return null;
        }

        Firma firma = new Firma();

        firma.setCreated( dto.getCreated() );
        firma.setUpdated( dto.getUpdated() );
        firma.setCreatedBy( dto.getCreatedBy() );
        firma.setUpdatedBy( dto.getUpdatedBy() );
        firma.setActivo( dto.getActivo() );
        firma.setId( dto.getId() );
        firma.setIdDiligencia( dto.getIdDiligencia() );
        firma.setFechaInicio( dto.getFechaInicio() );
        firma.setPresento( dto.getPresento() );
        firma.setOrden( dto.getOrden() );

        return firma;
    }
}
