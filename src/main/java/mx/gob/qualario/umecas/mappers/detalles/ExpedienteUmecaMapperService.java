package mx.gob.qualario.umecas.mappers.detalles;

import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.mappers.catalogos.CatalogoValorMapperService;
import com.drarenor.seaged.mappers.detalles.ExpedienteMapperService;

import mx.gob.qualario.umecas.dtos.ExpedienteUmecaDTO;
import mx.gob.qualario.umecas.entities.ExpedienteUmeca;

import org.mapstruct.Mapper;

/**
 * The platform's expediente fields go through ExpedienteMapperService, the catalogs through
 * CatalogoValorMapperService and the condiciones through CondicionExpedienteMapperService.
 */
@Mapper(componentModel = "spring", uses = {ExpedienteMapperService.class, CatalogoValorMapperService.class, CondicionExpedienteMapperService.class})
public interface ExpedienteUmecaMapperService extends BaseMapper<ExpedienteUmecaDTO, ExpedienteUmeca> {
}
