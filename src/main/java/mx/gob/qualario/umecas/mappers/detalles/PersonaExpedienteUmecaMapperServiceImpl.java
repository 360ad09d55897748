/*
 * Maps PersonaExpedienteUmeca to and from its DTO in two steps. First the injected
 * PersonaExpedienteMapperService fills the new target from the same source. Then the three contact
 * fields, telefonoFijo, telefonoMovil and cedulaProfesional, are copied by hand. Both directions
 * return null for null input.
 */
package mx.gob.qualario.umecas.mappers.detalles;

import com.drarenor.seaged.mappers.detalles.PersonaExpedienteMapperService;

import mx.gob.qualario.umecas.dtos.PersonaExpedienteUmecaDTO;
import mx.gob.qualario.umecas.entities.PersonaExpedienteUmeca;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Implementation of PersonaExpedienteUmecaMapperService.
 */
@Component
public class PersonaExpedienteUmecaMapperServiceImpl implements PersonaExpedienteUmecaMapperService {

    /**
     * This injection is required: without a PersonaExpedienteMapperService bean the context fails
     * to start, and both mapping methods depend on it.
     */
    @Autowired
    private PersonaExpedienteMapperService personaExpedienteMapperService;

    @Override
    public PersonaExpedienteUmecaDTO entityToDto(PersonaExpedienteUmeca entity) {
        if ( entity == null ) {
            return null;
        }

        PersonaExpedienteUmecaDTO personaExpedienteUmecaDTO = new PersonaExpedienteUmecaDTO();

        // The target is created first because fillDto receives the object it writes into.
        personaExpedienteMapperService.fillDto( entity, personaExpedienteUmecaDTO );
        personaExpedienteUmecaDTO.setTelefonoFijo( entity.getTelefonoFijo() );
        personaExpedienteUmecaDTO.setTelefonoMovil( entity.getTelefonoMovil() );
        personaExpedienteUmecaDTO.setCedulaProfesional( entity.getCedulaProfesional() );

        return personaExpedienteUmecaDTO;
    }

    @Override
    public PersonaExpedienteUmeca dtoToEntity(PersonaExpedienteUmecaDTO dto) {
        if ( dto == null ) {
            return null;
        }

        PersonaExpedienteUmeca personaExpedienteUmeca = new PersonaExpedienteUmeca();

        // The order matches entityToDto: the shared person fields are filled before the three
        // contact fields.
        personaExpedienteMapperService.fillEntity( dto, personaExpedienteUmeca );
        personaExpedienteUmeca.setTelefonoFijo( dto.getTelefonoFijo() );
        personaExpedienteUmeca.setTelefonoMovil( dto.getTelefonoMovil() );
        personaExpedienteUmeca.setCedulaProfesional( dto.getCedulaProfesional() );

        return personaExpedienteUmeca;
    }
}
