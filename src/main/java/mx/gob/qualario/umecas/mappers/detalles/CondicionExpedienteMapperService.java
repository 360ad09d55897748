/*
 * Declares a Spring-managed MapStruct mapper between CondicionExpediente and its DTO. The nested
 * expediente is reduced to its id in both directions, and the listed catalogue mapper handles the
 * condicion value.
 */
package mx.gob.qualario.umecas.mappers.detalles;

import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.mappers.catalogos.CatalogoValorMapperService;
import com.drarenor.seaged.mappers.detalles.ExpedienteMapperService;

import mx.gob.qualario.umecas.dtos.CondicionExpedienteDTO;
import mx.gob.qualario.umecas.entities.CondicionExpediente;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

@Mapper(componentModel = "spring",
        uses = {CatalogoValorMapperService.class, ExpedienteMapperService.class})
public interface CondicionExpedienteMapperService extends BaseMapper<CondicionExpedienteDTO, CondicionExpediente> {
    @Override
    @Mappings({
            // Only the id is mapped into the nested expediente, so the DTO's expediente carries no
            // other data.
            @Mapping( target = "expediente.id", source = "expediente.id")
    })
    CondicionExpedienteDTO entityToDto(CondicionExpediente entity);

    @Override
    @Mappings({
            // In the reverse direction the entity receives an Expediente that holds only the id
            // taken from the DTO.
            @Mapping( target = "expediente.id", source = "expediente.id")
    })
    CondicionExpediente dtoToEntity(CondicionExpedienteDTO entity);
}
