/*
 * Converts between CondicionExpediente and CondicionExpedienteDTO. Scalar fields are copied by
 * name, and the condicion catalogue value is delegated to the injected CatalogoValorMapperService.
 * The nested expediente is rebuilt as a fresh object that holds only its id, read through
 * null-safe helpers. The list methods call the single-item conversions for each element.
 */
package mx.gob.qualario.umecas.mappers.detalles;

import com.drarenor.seaged.dtos.detalles_dtos.ExpedienteDTO;
import com.drarenor.seaged.entities.detalles.Expediente;
import com.drarenor.seaged.mappers.catalogos.CatalogoValorMapperService;

import java.util.ArrayList;
import java.util.List;

import mx.gob.qualario.umecas.dtos.CondicionExpedienteDTO;
import mx.gob.qualario.umecas.entities.CondicionExpediente;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class CondicionExpedienteMapperServiceImpl implements CondicionExpedienteMapperService {

    /**
     * Injected by Spring; a single-item conversion called before injection would throw a
     * NullPointerException at the condicion step.
     */
    @Autowired
    private CatalogoValorMapperService catalogoValorMapperService;

    @Override
    public List<CondicionExpedienteDTO> entityListToDtoList(List<CondicionExpediente> entity) {
        if ( entity == null ) {
            return null;
        }

        List<CondicionExpedienteDTO> list = new ArrayList<CondicionExpedienteDTO>();
        for ( CondicionExpediente condicionExpediente : entity ) {
            // Null elements map to null entries through the null check in entityToDto.
            list.add( entityToDto( condicionExpediente ) );
        }

        return list;
    }

    @Override
    public List<CondicionExpediente> dtoListToEntityList(List<CondicionExpedienteDTO> dto) {
        if ( dto == null ) {
            return null;
        }

        List<CondicionExpediente> list = new ArrayList<CondicionExpediente>();
        for ( CondicionExpedienteDTO condicionExpedienteDTO : dto ) {
            list.add( dtoToEntity( condicionExpedienteDTO ) );
        }

        return list;
    }

    @Override
    public CondicionExpedienteDTO entityToDto(CondicionExpediente entity) {
        if ( entity == null ) {
            return null;
        }

        CondicionExpedienteDTO condicionExpedienteDTO = new CondicionExpedienteDTO();

        // A fresh ExpedienteDTO is always attached, even when the entity has no expediente, so the
        // result never has a null expediente; its id is null in that case.
        ExpedienteDTO expediente = new ExpedienteDTO();
        condicionExpedienteDTO.setExpediente( expediente );
        expediente.setId( entityExpedienteId( entity ) );
        condicionExpedienteDTO.setCreated( entity.getCreated() );
        condicionExpedienteDTO.setUpdated( entity.getUpdated() );
        condicionExpedienteDTO.setCreatedBy( entity.getCreatedBy() );
        condicionExpedienteDTO.setUpdatedBy( entity.getUpdatedBy() );
        condicionExpedienteDTO.setActivo( entity.getActivo() );
        condicionExpedienteDTO.setId( entity.getId() );
        condicionExpedienteDTO.setLineamiento( entity.getLineamiento() );
        // How a null condicion is treated is left to the catalogue mapper.
        condicionExpedienteDTO.setCondicion( catalogoValorMapperService.entityToDto( entity.getCondicion()) );
        condicionExpedienteDTO.setCumplimiento( entity.getCumplimiento() );
        condicionExpedienteDTO.setObservaciones( entity.getObservaciones() );

        return condicionExpedienteDTO;
    }

    @Override
    public CondicionExpediente dtoToEntity(CondicionExpedienteDTO dto) {
        if ( dto == null ) {
            return null;
        }

        CondicionExpediente condicionExpediente = new CondicionExpediente();

        // Likewise builds a new Expediente holding only the id; for example, a DTO whose
        // expediente id is 42 yields an Expediente with id 42 and all other fields unset.
        Expediente expediente = new Expediente();
        condicionExpediente.setExpediente( expediente );
        expediente.setId( dtoExpedienteId( dto ) );
        condicionExpediente.setCreated( dto.getCreated() );
        condicionExpediente.setUpdated( dto.getUpdated() );
        condicionExpediente.setCreatedBy( dto.getCreatedBy() );
        condicionExpediente.setUpdatedBy( dto.getUpdatedBy() );
        condicionExpediente.setActivo( dto.getActivo() );
        condicionExpediente.setId( dto.getId() );
        condicionExpediente.setLineamiento( dto.getLineamiento() );
        // The catalogue value is converted back through the same injected mapper used by
        // entityToDto.
        condicionExpediente.setCondicion( catalogoValorMapperService.dtoToEntity( dto.getCondicion() ) );
        condicionExpediente.setObservaciones( dto.getObservaciones() );
        condicionExpediente.setCumplimiento( dto.getCumplimiento() );

        return condicionExpediente;
    }

    /**
     * Returns null when the condition, its expediente, or that expediente's id is missing, so a
     * partly filled entity does not throw.
     */
    private Long entityExpedienteId(CondicionExpediente condicionExpediente) {
        if ( condicionExpediente == null ) {
            return null;
        }
        Expediente expediente = condicionExpediente.getExpediente();
        if ( expediente == null ) {
            return null;
        }
        Long id = expediente.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    /**
     * DTO-side counterpart of entityExpedienteId, following the same null-safe chain through
     * ExpedienteDTO.
     */
    private Long dtoExpedienteId(CondicionExpedienteDTO condicionExpedienteDTO) {
        if ( condicionExpedienteDTO == null ) {
            return null;
        }
        ExpedienteDTO expediente = condicionExpedienteDTO.getExpediente();
        if ( expediente == null ) {
            return null;
        }
        Long id = expediente.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }
}
