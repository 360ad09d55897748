/*
 * Declares a Spring-managed MapStruct mapper from ExpedienteUmeca to BuscadorIODTO. It renames the
 * folio fields, reduces the two catalogue relations to their valor text, and exposes estatus as
 * estatusPendiente.
 */
package mx.gob.qualario.umecas.mappers.detalles;

import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.mappers.catalogos.CatalogoValorMapperService;
import com.drarenor.seaged.mappers.detalles.AsignacionMapperService;
import com.drarenor.seaged.mappers.detalles.DelitoExpedienteMapperService;
import com.drarenor.seaged.mappers.detalles.PersonaExpedienteMapperService;

import mx.gob.qualario.umecas.dtos.BuscadorIODTO;
import mx.gob.qualario.umecas.entities.ExpedienteUmeca;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

@Mapper(componentModel = "spring", uses = {CatalogoValorMapperService.class, PersonaExpedienteMapperService.class, CondicionExpedienteMapperService.class,
        AsignacionMapperService.class, DelitoExpedienteMapperService.class})
public interface BuscadorIOMapperService extends BaseMapper<BuscadorIODTO, ExpedienteUmeca> {

    @Override
    @Mappings({
            // These renames apply only to entityToDto, since dtoToEntity is not redeclared here;
            // the reverse direction therefore copies only properties whose names match on both
            // sides.
            @Mapping(target = "carpetaInvestigacion", source ="folioExterno"),
            @Mapping(target = "carpetaDigital", source ="folioInterno"),
            @Mapping(target = "nombrePartidoJudicial", source ="partidoJudicial.valor"),
            @Mapping(target = "tipo", source ="tipoObligacion.valor"),
            @Mapping(target = "estatusPendiente", source ="estatus"),
            @Mapping(target = "fechaRecepcion", source ="fechaRecepcion")
    })
    BuscadorIODTO entityToDto(ExpedienteUmeca entity);

}
