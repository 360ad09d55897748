/*
 * Spring-managed MapStruct mapper for BuscadorImputadosIO with no custom mappings, so properties
 * pair up by name alone.
 */
package mx.gob.qualario.umecas.mappers.detalles;

import com.drarenor.mappers.BaseMapper;

import mx.gob.qualario.umecas.dtos.BuscadorImputadosIODTO;
import mx.gob.qualario.umecas.entities.BuscadorImputadosIO;

import org.mapstruct.Mapper;

@Mapper(componentModel = "spring", uses = {})
public interface BuscadorImputadosIOMapperService extends BaseMapper<BuscadorImputadosIODTO, BuscadorImputadosIO> {
}
