/*
 * Serves PersonaExpedienteUmeca records by id through ShowBaseServiceImpl with their own
 * repository and mapper. It replaces findById so the place of the expediente is read from the
 * entity before mapping. findById calls beforeShow, loads the entity through getJpaRepository and
 * touches getLugarExpediente when the entity is found. It then maps the result with
 * getMapperService.
 */
package mx.gob.qualario.umecas.services.shows.impl;

import com.drarenor.enumerations.OrderEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.services.impl.ShowBaseServiceImpl;

import java.util.Optional;

import mx.gob.qualario.umecas.dtos.PersonaExpedienteUmecaDTO;
import mx.gob.qualario.umecas.entities.PersonaExpedienteUmeca;
import mx.gob.qualario.umecas.mappers.detalles.PersonaExpedienteUmecaMapperService;
import mx.gob.qualario.umecas.repositories.PersonaExpedienteUmecaRepository;
import mx.gob.qualario.umecas.services.shows.PersonaExpedienteUmecasShowService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class PersonaExpedienteUmecasShowServiceImpl
        extends ShowBaseServiceImpl<PersonaExpedienteUmecaDTO, Long, PersonaExpedienteUmeca>
        implements PersonaExpedienteUmecasShowService {

    @Autowired
    private PersonaExpedienteUmecaRepository    personaExpedienteUmecaRepository;
    @Autowired
    private PersonaExpedienteUmecaMapperService personaExpedienteUmecaMapperService;

    @Override
    public JpaRepository<PersonaExpedienteUmeca, Long> getJpaRepository() {
        return personaExpedienteUmecaRepository;
    }

    @Override
    public BaseMapper<PersonaExpedienteUmecaDTO, PersonaExpedienteUmeca> getMapperService() {
        return personaExpedienteUmecaMapperService;
    }

    @Override
    public void beforeShow(Long id) throws GlobalException {
    }

    @Override
    public void afterShow(PersonaExpedienteUmecaDTO dto) throws GlobalException {
    }

    @Override
    public PersonaExpedienteUmecaDTO findById(Long id) throws GlobalException {
        // Stays null when the id is not found; null is then passed to entityToDto, and the outcome
        // depends on that mapper.
        PersonaExpedienteUmeca data = null;
        JpaRepository<PersonaExpedienteUmeca, Long> repository = this.getJpaRepository();
        // beforeShow runs before the lookup; afterShow is never called on this path, so logic
        // added there would not run for findById.
        beforeShow(id);
        Optional<PersonaExpedienteUmeca> object = repository.findById(id);
        if (object.isPresent()) {
            data = object.get();
        }
        if (data != null) {
            // Fuerza la carga del lugar del expediente antes del mapeo
            data.getLugarExpediente();
        }
        return getMapperService().entityToDto(data);
    }

    @Override
    public OrderEnum getOrdenamiento() {
        return null;
    }
}
