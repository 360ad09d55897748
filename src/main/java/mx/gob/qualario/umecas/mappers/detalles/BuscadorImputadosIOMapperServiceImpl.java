/*
 * Converts between BuscadorImputadosIO and BuscadorImputadosIODTO by assigning every same-named
 * property in both directions, with no renaming, formatting or type conversion. Because the two
 * sides use the same property names and assignable types, each value is passed on as the getter
 * returns it. The list methods run the single-item methods element by element.
 */
package mx.gob.qualario.umecas.mappers.detalles;

import java.util.ArrayList;
import java.util.List;

import mx.gob.qualario.umecas.dtos.BuscadorImputadosIODTO;
import mx.gob.qualario.umecas.entities.BuscadorImputadosIO;

import org.springframework.stereotype.Component;

@Component
public class BuscadorImputadosIOMapperServiceImpl implements BuscadorImputadosIOMapperService {
    @Override
    public BuscadorImputadosIODTO entityToDto(BuscadorImputadosIO entity) {
        // A null input gives a null result, and the list method relies on this to place a null
        // entry for each null element.
        if ( entity == null ) {
            return null;
        }

        BuscadorImputadosIODTO buscadorImputadosIODTO = new BuscadorImputadosIODTO();

        // The created, updated, createdBy and updatedBy values are carried over first, as in the
        // other mappers of this package.
        buscadorImputadosIODTO.setCreated( entity.getCreated() );
        buscadorImputadosIODTO.setUpdated( entity.getUpdated() );
        buscadorImputadosIODTO.setCreatedBy( entity.getCreatedBy() );
        buscadorImputadosIODTO.setUpdatedBy( entity.getUpdatedBy() );
        // idBuscador is passed through unchanged, unlike BuscadorIOMapperServiceImpl, which turns
        // a Long id into a String.
        buscadorImputadosIODTO.setIdBuscador( entity.getIdBuscador() );
        buscadorImputadosIODTO.setFotografiaDelImputado( entity.getFotografiaDelImputado() );
        buscadorImputadosIODTO.setNombreDelImputado( entity.getNombreDelImputado() );
        buscadorImputadosIODTO.setDelito( entity.getDelito() );
        buscadorImputadosIODTO.setPartidoJudicial( entity.getPartidoJudicial() );
        buscadorImputadosIODTO.setVictima( entity.getVictima() );
        buscadorImputadosIODTO.setTipo( entity.getTipo() );
        buscadorImputadosIODTO.setEstatus( entity.getEstatus() );
        buscadorImputadosIODTO.setExpediente( entity.getExpediente() );
        buscadorImputadosIODTO.setCurp( entity.getCurp() );
        buscadorImputadosIODTO.setAcciones( entity.getAcciones() );
        buscadorImputadosIODTO.setTipoDeReporte( entity.getTipoDeReporte() );
        // The three date properties are assigned directly, so no locale or pattern is involved and
        // no parse failure can occur here.
        buscadorImputadosIODTO.setFechaDeNacimiento( entity.getFechaDeNacimiento() );
        buscadorImputadosIODTO.setFechaDeRecepcion( entity.getFechaDeRecepcion() );
        buscadorImputadosIODTO.setFechaDeReporte( entity.getFechaDeReporte() );
        buscadorImputadosIODTO.setCarpetaDigital( entity.getCarpetaDigital() );

        return buscadorImputadosIODTO;
    }

    /**
     * Sets the same properties as entityToDto in a different order; every property on one side has
     * its counterpart assigned on the other.
     */
    @Override
    public BuscadorImputadosIO dtoToEntity(BuscadorImputadosIODTO dto) {
        if ( dto == null ) {
            return null;
        }

        BuscadorImputadosIO buscadorImputadosIO = new BuscadorImputadosIO();

        buscadorImputadosIO.setCreated( dto.getCreated() );
        buscadorImputadosIO.setUpdated( dto.getUpdated() );
        buscadorImputadosIO.setCreatedBy( dto.getCreatedBy() );
        buscadorImputadosIO.setUpdatedBy( dto.getUpdatedBy() );
        buscadorImputadosIO.setIdBuscador( dto.getIdBuscador() );
        buscadorImputadosIO.setFotografiaDelImputado( dto.getFotografiaDelImputado() );
        buscadorImputadosIO.setNombreDelImputado( dto.getNombreDelImputado() );
        buscadorImputadosIO.setDelito( dto.getDelito() );
        buscadorImputadosIO.setCarpetaDigital( dto.getCarpetaDigital() );
        buscadorImputadosIO.setPartidoJudicial( dto.getPartidoJudicial() );
        buscadorImputadosIO.setVictima( dto.getVictima() );
        buscadorImputadosIO.setTipo( dto.getTipo() );
        buscadorImputadosIO.setEstatus( dto.getEstatus() );
        buscadorImputadosIO.setExpediente( dto.getExpediente() );
        buscadorImputadosIO.setCurp( dto.getCurp() );
        buscadorImputadosIO.setFechaDeNacimiento( dto.getFechaDeNacimiento() );
        buscadorImputadosIO.setFechaDeRecepcion( dto.getFechaDeRecepcion() );
        buscadorImputadosIO.setAcciones( dto.getAcciones() );
        buscadorImputadosIO.setTipoDeReporte( dto.getTipoDeReporte() );
        // After this last assignment every DTO property has been copied, so fields the DTO leaves
        // null stay null on the entity.
        buscadorImputadosIO.setFechaDeReporte( dto.getFechaDeReporte() );

        return buscadorImputadosIO;
    }

    @Override
    public List<BuscadorImputadosIODTO> entityListToDtoList(List<BuscadorImputadosIO> entity) {
        // A null list returns null and an empty list returns an empty list, so callers must handle
        // both cases separately.
        if ( entity == null ) {
            return null;
        }

        List<BuscadorImputadosIODTO> list = new ArrayList<BuscadorImputadosIODTO>();
        for ( BuscadorImputadosIO buscadorImputadosIO : entity ) {
            list.add( entityToDto( buscadorImputadosIO ) );
        }

        return list;
    }

    @Override
    public List<BuscadorImputadosIO> dtoListToEntityList(List<BuscadorImputadosIODTO> dto) {
        // Mirrors entityListToDtoList, calling dtoToEntity for each element and keeping the input
        // order.
        if ( dto == null ) {
            return null;
        }

        List<BuscadorImputadosIO> list = new ArrayList<BuscadorImputadosIO>();
        for ( BuscadorImputadosIODTO buscadorImputadosIODTO : dto ) {
            list.add( dtoToEntity( buscadorImputadosIODTO ) );
        }

        return list;
    }
}
