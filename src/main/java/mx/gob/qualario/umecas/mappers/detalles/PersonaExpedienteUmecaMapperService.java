package mx.gob.qualario.umecas.mappers.detalles;

import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.mappers.detalles.PersonaExpedienteMapperService;

import mx.gob.qualario.umecas.dtos.PersonaExpedienteUmecaDTO;
import mx.gob.qualario.umecas.entities.PersonaExpedienteUmeca;

import org.mapstruct.Mapper;

/**
 * The platform's person fields go through PersonaExpedienteMapperService; the contact data maps
 * by name.
 */
@Mapper(componentModel = "spring", uses = {PersonaExpedienteMapperService.class})
public interface PersonaExpedienteUmecaMapperService extends BaseMapper<PersonaExpedienteUmecaDTO, PersonaExpedienteUmeca> {
}
