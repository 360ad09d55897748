// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.mappers.detalles;

import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.detalles_dtos.PersonaExpedienteDTO;
import com.drarenor.seaged.entities.detalles.PersonaExpediente;

/**
 * Conversion between PersonaExpedienteDTO and PersonaExpediente. The fill methods copy the
 * fields of the platform's person, so that the persons of a module can reuse them.
 */
public interface PersonaExpedienteMapperService extends BaseMapper<PersonaExpedienteDTO, PersonaExpediente> {

    void fillDto(PersonaExpediente entity, PersonaExpedienteDTO dto);

    void fillEntity(PersonaExpedienteDTO dto, PersonaExpediente entity);
}
