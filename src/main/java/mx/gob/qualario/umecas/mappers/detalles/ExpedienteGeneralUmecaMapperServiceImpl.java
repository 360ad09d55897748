/*
 * Maps an ExpedienteUmeca to the lighter ExpedienteGeneralUmecaDTO and back. The shared
 * ExpedienteMapperService fills the platform's expediente fields, and only tipoExpediente is
 * copied on top. The paths, dates, catalogs and condiciones are not carried, so an entity built by
 * dtoToEntity has them null.
 */
package mx.gob.qualario.umecas.mappers.detalles;

import com.drarenor.seaged.mappers.detalles.ExpedienteMapperService;

import mx.gob.qualario.umecas.dtos.ExpedienteGeneralUmecaDTO;
import mx.gob.qualario.umecas.entities.ExpedienteUmeca;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Implementation of ExpedienteGeneralUmecaMapperService.
 */
@Component
public class ExpedienteGeneralUmecaMapperServiceImpl implements ExpedienteGeneralUmecaMapperService {

    @Autowired
    private ExpedienteMapperService expedienteMapperService;

    @Override
    public ExpedienteGeneralUmecaDTO entityToDto(ExpedienteUmeca entity) {
        if ( entity == null ) {
            return null;
        }

        ExpedienteGeneralUmecaDTO expedienteGeneralUmecaDTO = new ExpedienteGeneralUmecaDTO();

        // Both directions hand the inherited fields to the injected ExpedienteMapperService, which
        // Spring must supply before either method is called.
        expedienteMapperService.fillDto( entity, expedienteGeneralUmecaDTO );
        expedienteGeneralUmecaDTO.setTipoExpediente( entity.getTipoExpediente() );

        return expedienteGeneralUmecaDTO;
    }

    @Override
    public ExpedienteUmeca dtoToEntity(ExpedienteGeneralUmecaDTO dto) {
        if ( dto == null ) {
            return null;
        }

        ExpedienteUmeca expedienteUmeca = new ExpedienteUmeca();

        expedienteMapperService.fillEntity( dto, expedienteUmeca );
        expedienteUmeca.setTipoExpediente( dto.getTipoExpediente() );

        return expedienteUmeca;
    }
}
