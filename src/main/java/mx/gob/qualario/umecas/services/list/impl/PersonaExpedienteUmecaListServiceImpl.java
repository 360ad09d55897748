package mx.gob.qualario.umecas.services.list.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.mappers.detalles.PersonaExpedienteMapperService;
import com.drarenor.services.impl.ListBaseServiceImpl;

import java.util.List;

import mx.gob.qualario.umecas.dtos.PersonaExpedienteUmecaDTO;
import mx.gob.qualario.umecas.entities.PersonaExpedienteUmeca;
import mx.gob.qualario.umecas.repositories.PersonaExpedienteUmecaRepository;
import mx.gob.qualario.umecas.services.list.PersonaExpedienteUmecaListService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

/**
 * Implementación del servicio List para
 * la entidad PersonaExpedienteUmeca.
 */
@Service
public class PersonaExpedienteUmecaListServiceImpl extends ListBaseServiceImpl<PersonaExpedienteUmecaDTO, PersonaExpedienteUmeca>
        implements PersonaExpedienteUmecaListService {

    //region ===== dependencias ======
    /**
     * Inyección de dependencia del mapper service de la entidad PersonaExpediente.
     */
    private PersonaExpedienteMapperService personaExpedienteMapperService;
    /**
     * Inyección de dependencia del repositorio de la entidad PersonaExpedienteUmeca.
     */
    private PersonaExpedienteUmecaRepository personaExpedienteUmecaRepository;
    //endregion
    //region ===== setters para inyección de dependencias ====

    /**
     * Inyección de dependencia del mapper personaExpediente por setter.
     *
     * @param personaExpedienteMapperService mapper service de la entidad PersonaExpediente.
     */
    @Autowired
    public void setPersonaExpedienteMapperService(PersonaExpedienteMapperService personaExpedienteMapperService) {
        this.personaExpedienteMapperService = personaExpedienteMapperService;
    }

    /**
     * Inyección de dependencia del repositorio personaExpedienteUmeca por setter.
     *
     * @param personaExpedienteUmecaRepository repositorio de la entidad PersonaExpedienteUmeca.
     */
    @Autowired
    public void setPersonaExpedienteUmecaRepository(PersonaExpedienteUmecaRepository personaExpedienteUmecaRepository) {
        // The repository is the only dependency listPersonaExpedienteUmeca uses.
        this.personaExpedienteUmecaRepository = personaExpedienteUmecaRepository;
    }

    //endregion

    /**
     * Este servicio no expone repositorio.
     *
     * @return null
     */
    @Override
    public JpaRepository<PersonaExpedienteUmeca, ?> getJpaRepository() {
        // Both getters return null, so the inherited generic operations get no repository or
        // mapper. In this class only listPersonaExpedienteUmeca reads data.
        return null;
    }

    /**
     * Este servicio no expone mapper service.
     *
     * @return null
     */
    @Override
    public BaseMapper<PersonaExpedienteUmecaDTO, PersonaExpedienteUmeca> getMapperService() {
        return null;
    }

    /**
     * The read hooks are empty. listPersonaExpedienteUmeca calls the repository directly and does
     * not invoke them.
     */
    @Override
    public void beforeRead() throws GlobalException {

    }

    @Override
    public void afterRead() throws GlobalException {

    }


    /**
     * Lista las personas del expediente indicado.
     */
    @Override
    public List<PersonaExpedienteUmeca> listPersonaExpedienteUmeca(Long idExpediente) {
        // Entities are returned unmapped. A Spring Data list query yields an empty list, not null,
        // when no person belongs to the expediente.
        return personaExpedienteUmecaRepository.findByIdExpediente(idExpediente);
    }

}
