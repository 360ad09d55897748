/*
 * Converts between ExpedienteUmeca and BuscadorIODTO. entityToDto follows the declared renames and
 * reads catalogue text through null-safe helpers. dtoToEntity copies only same-named fields, so it
 * does not invert entityToDto. The list methods delegate to these per element. Dates travel as
 * text, formatted and parsed with the default SimpleDateFormat pattern of the default locale.
 */
package mx.gob.qualario.umecas.mappers.detalles;

import com.drarenor.seaged.entities.catalogos.CatalogoValor;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import mx.gob.qualario.umecas.dtos.BuscadorIODTO;
import mx.gob.qualario.umecas.entities.ExpedienteUmeca;

import org.springframework.stereotype.Component;

@Component
public class BuscadorIOMapperServiceImpl implements BuscadorIOMapperService {
    @Override
    public ExpedienteUmeca dtoToEntity(BuscadorIODTO dto) {
        if ( dto == null ) {
            return null;
        }

        ExpedienteUmeca expedienteUmeca = new ExpedienteUmeca();

        expedienteUmeca.setCreated( dto.getCreated() );
        expedienteUmeca.setUpdated( dto.getUpdated() );
        expedienteUmeca.setCreatedBy( dto.getCreatedBy() );
        expedienteUmeca.setUpdatedBy( dto.getUpdatedBy() );
        if ( dto.getId() != null ) {
            // The String id must be numeric; a value such as "12a" throws NumberFormatException
            // out of the mapping.
            expedienteUmeca.setId( Long.parseLong( dto.getId() ) );
        }
        if ( dto.getFechaRecepcion() != null ) {
            try {
                // A string that does not fit the default locale pattern fails here, and the
                // ParseException is rethrown unchecked, aborting the whole mapping and any list
                // mapping that contains it.
                expedienteUmeca.setFechaRecepcion( new SimpleDateFormat().parse( dto.getFechaRecepcion() ) );
            }
            catch ( ParseException e ) {
                throw new RuntimeException( e );
            }
        }
        // The DTO's carpetaDigital goes to the entity property of that name, whereas entityToDto
        // fills carpetaDigital from folioInterno.
        expedienteUmeca.setCarpetaDigital( dto.getCarpetaDigital() );

        return expedienteUmeca;
    }

    @Override
    public List<BuscadorIODTO> entityListToDtoList(List<ExpedienteUmeca> entity) {
        // A null list yields null, an empty list yields an empty list, and null elements become
        // null entries, because entityToDto returns null for them.
        if ( entity == null ) {
            return null;
        }

        List<BuscadorIODTO> list = new ArrayList<BuscadorIODTO>();
        for ( ExpedienteUmeca expedienteUmeca : entity ) {
            list.add( entityToDto( expedienteUmeca ) );
        }

        return list;
    }

    @Override
    public List<ExpedienteUmeca> dtoListToEntityList(List<BuscadorIODTO> dto) {
        if ( dto == null ) {
            return null;
        }

        List<ExpedienteUmeca> list = new ArrayList<ExpedienteUmeca>();
        for ( BuscadorIODTO buscadorIODTO : dto ) {
            list.add( dtoToEntity( buscadorIODTO ) );
        }

        return list;
    }

    @Override
    public BuscadorIODTO entityToDto(ExpedienteUmeca entity) {
        if ( entity == null ) {
            return null;
        }

        BuscadorIODTO buscadorIODTO = new BuscadorIODTO();

        buscadorIODTO.setCarpetaDigital( entity.getFolioInterno() );
        // Both catalogue fields go through helpers, so an unset tipoObligacion or partidoJudicial
        // gives null instead of a NullPointerException.
        buscadorIODTO.setTipo( entityTipoObligacionValor( entity ) );
        buscadorIODTO.setEstatusPendiente( entity.getEstatus() );
        buscadorIODTO.setNombrePartidoJudicial( entityPartidoJudicialValor( entity ) );
        buscadorIODTO.setCarpetaInvestigacion( entity.getFolioExterno() );
        if ( entity.getFechaRecepcion() != null ) {
            // Formatted with the same default pattern that dtoToEntity parses, so the text depends
            // on the JVM locale.
            buscadorIODTO.setFechaRecepcion( new SimpleDateFormat().format( entity.getFechaRecepcion() ) );
        }
        buscadorIODTO.setCreated( entity.getCreated() );
        buscadorIODTO.setUpdated( entity.getUpdated() );
        buscadorIODTO.setCreatedBy( entity.getCreatedBy() );
        buscadorIODTO.setUpdatedBy( entity.getUpdatedBy() );
        if ( entity.getId() != null ) {
            // The Long id is exposed as its decimal string, for example 42 becomes "42", which
            // dtoToEntity parses back.
            buscadorIODTO.setId( String.valueOf( entity.getId() ) );
        }

        return buscadorIODTO;
    }

    /**
     * Walks expediente, then tipoObligacion, then valor, returning null at the first missing link.
     */
    private String entityTipoObligacionValor(ExpedienteUmeca expedienteUmeca) {
        if ( expedienteUmeca == null ) {
            return null;
        }
        CatalogoValor tipoObligacion = expedienteUmeca.getTipoObligacion();
        if ( tipoObligacion == null ) {
            return null;
        }
        String valor = tipoObligacion.getValor();
        if ( valor == null ) {
            return null;
        }
        return valor;
    }

    /**
     * Same null-safe walk as above, but through partidoJudicial.
     */
    private String entityPartidoJudicialValor(ExpedienteUmeca expedienteUmeca) {
        if ( expedienteUmeca == null ) {
            return null;
        }
        CatalogoValor partidoJudicial = expedienteUmeca.getPartidoJudicial();
        if ( partidoJudicial == null ) {
            return null;
        }
        String valor = partidoJudicial.getValor();
        if ( valor == null ) {
            return null;
        }
        return valor;
    }
}
