package mx.gob.qualario.umecas.mappers.detalles;

import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.mappers.detalles.ExpedienteMapperService;

import mx.gob.qualario.umecas.dtos.ExpedienteGeneralUmecaDTO;
import mx.gob.qualario.umecas.entities.ExpedienteUmeca;

import org.mapstruct.Mapper;

/**
 * The platform's expediente fields go through ExpedienteMapperService; tipoExpediente maps by name.
 */
@Mapper(componentModel = "spring", uses = {ExpedienteMapperService.class})
public interface ExpedienteGeneralUmecaMapperService extends BaseMapper<ExpedienteGeneralUmecaDTO, ExpedienteUmeca> {
}
