package mx.gob.qualario.umecas.mappers.detalles;

import com.drarenor.mappers.BaseMapper;

import mx.gob.qualario.umecas.dtos.FirmaDTO;
import mx.gob.qualario.umecas.entities.Firma;

import org.mapstruct.Mapper;

/**
 * Every property maps by name between Firma and FirmaDTO.
 */
@Mapper(componentModel = "spring", uses = {})
public interface FirmaMapperService extends BaseMapper<FirmaDTO, Firma> {
}
