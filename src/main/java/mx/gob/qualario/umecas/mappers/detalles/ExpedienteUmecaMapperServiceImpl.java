/*
 * Maps an ExpedienteUmeca to an ExpedienteUmecaDTO and back in full. Each direction first lets
 * ExpedienteMapperService fill the platform's expediente fields. It then copies the UMECA text and
 * date fields, maps the four catalog values through CatalogoValorMapperService, and maps the
 * condiciones list through CondicionExpedienteMapperService. Null input gives null output, and
 * each call builds a new object.
 */
package mx.gob.qualario.umecas.mappers.detalles;

import com.drarenor.seaged.mappers.catalogos.CatalogoValorMapperService;
import com.drarenor.seaged.mappers.detalles.ExpedienteMapperService;

import mx.gob.qualario.umecas.dtos.ExpedienteUmecaDTO;
import mx.gob.qualario.umecas.entities.ExpedienteUmeca;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Implementation of ExpedienteUmecaMapperService. Both directions carry the child lists
 * (personas, delitos, asignaciones and condiciones).
 */
@Component
public class ExpedienteUmecaMapperServiceImpl implements ExpedienteUmecaMapperService {

    @Autowired
    private ExpedienteMapperService expedienteMapperService;
    @Autowired
    private CatalogoValorMapperService catalogoValorMapperService;
    @Autowired
    private CondicionExpedienteMapperService condicionExpedienteMapperService;

    @Override
    public ExpedienteUmecaDTO entityToDto(ExpedienteUmeca entity) {
        if ( entity == null ) {
            return null;
        }

        ExpedienteUmecaDTO expedienteUmecaDTO = new ExpedienteUmecaDTO();

        expedienteMapperService.fillDto( entity, expedienteUmecaDTO );
        expedienteUmecaDTO.setTipoExpediente( entity.getTipoExpediente() );
        expedienteUmecaDTO.setIdSolicitudIo( entity.getIdSolicitudIo() );
        expedienteUmecaDTO.setPathEcm( entity.getPathEcm() );
        expedienteUmecaDTO.setPathDocumento( entity.getPathDocumento() );
        expedienteUmecaDTO.setCarpetaDigital( entity.getCarpetaDigital() );
        expedienteUmecaDTO.setFechaRecepcion( entity.getFechaRecepcion() );
        // getPartidoJudicial returns the linked CatalogoValor, not the text column, so the DTO
        // gets the catalog value loaded through id_partido_judicial.
        expedienteUmecaDTO.setPartidoJudicial( catalogoValorMapperService.entityToDto( entity.getPartidoJudicial() ) );
        expedienteUmecaDTO.setTipoObligacion( catalogoValorMapperService.entityToDto( entity.getTipoObligacion() ) );
        expedienteUmecaDTO.setOrigenSolicitud( catalogoValorMapperService.entityToDto( entity.getOrigenSolicitud() ) );
        expedienteUmecaDTO.setTipoEntrevista( catalogoValorMapperService.entityToDto( entity.getTipoEntrevista() ) );
        // Maps the list as loaded through the entity's read-only join on id_expediente.
        expedienteUmecaDTO.setCondicionExpedientes( condicionExpedienteMapperService.entityListToDtoList( entity.getCondicionExpedientes() ) );

        return expedienteUmecaDTO;
    }

    @Override
    public ExpedienteUmeca dtoToEntity(ExpedienteUmecaDTO dto) {
        if ( dto == null ) {
            return null;
        }

        ExpedienteUmeca expedienteUmeca = new ExpedienteUmeca();

        expedienteMapperService.fillEntity( dto, expedienteUmeca );
        expedienteUmeca.setTipoExpediente( dto.getTipoExpediente() );
        expedienteUmeca.setIdSolicitudIo( dto.getIdSolicitudIo() );
        expedienteUmeca.setPathEcm( dto.getPathEcm() );
        expedienteUmeca.setPathDocumento( dto.getPathDocumento() );
        expedienteUmeca.setCarpetaDigital( dto.getCarpetaDigital() );
        expedienteUmeca.setFechaRecepcion( dto.getFechaRecepcion() );
        // setPartidoJudicial fills the text column as well. A DTO value with id 42 yields
        // partido_judicial "42", and a null value or a null id yields null text, so saving writes
        // the partido judicial through that column.
        expedienteUmeca.setPartidoJudicial( catalogoValorMapperService.dtoToEntity( dto.getPartidoJudicial() ) );
        expedienteUmeca.setTipoObligacion( catalogoValorMapperService.dtoToEntity( dto.getTipoObligacion() ) );
        expedienteUmeca.setOrigenSolicitud( catalogoValorMapperService.dtoToEntity( dto.getOrigenSolicitud() ) );
        expedienteUmeca.setTipoEntrevista( catalogoValorMapperService.dtoToEntity( dto.getTipoEntrevista() ) );
        // The list is stored on the entity, but its join column is neither insertable nor
        // updatable and no cascade is set, so saving this expediente does not save these
        // condiciones.
        expedienteUmeca.setCondicionExpedientes( condicionExpedienteMapperService.dtoListToEntityList( dto.getCondicionExpedientes() ) );

        return expedienteUmeca;
    }
}
