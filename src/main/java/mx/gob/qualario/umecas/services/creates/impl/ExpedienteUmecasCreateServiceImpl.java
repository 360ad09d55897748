/*
 * Persists an ExpedienteUmeca case file through the shared create-service base, and in afterSave
 * builds everything that hangs off it once it has an id. afterSave saves the person, condition and
 * offense children through their own create services and then clears those lists. It then creates
 * a repository folder named after the id with a Documentos subfolder, stores both paths, and saves
 * the entity a second time. saveAsignacion runs last and either stores the supplied assignments or
 * creates a default one. Every child record and the folder name use input.getId(), so the hook is
 * only meaningful once the case file itself has been saved.
 */
package mx.gob.qualario.umecas.services.creates.impl;

import com.drarenor.ecm.AlfrescoFolderService;
import com.drarenor.exceptions.DrarenorException;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.exceptions.TransaccionalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.asignaciones_dtos.AsignacionDTO;
import com.drarenor.seaged.dtos.login_dtos.RolDTO;
import com.drarenor.seaged.entities.login.Usuario;
import com.drarenor.seaged.services.creates.AsignacionCreateService;
import com.drarenor.seaged.services.creates.DelitoExpedienteCreateService;
import com.drarenor.seaged.services.creates.GenericRepository;
import com.drarenor.services.impl.CreateBaseServiceImpl;

import java.util.Date;

import mx.gob.qualario.umecas.dtos.ExpedienteUmecaDTO;
import mx.gob.qualario.umecas.dtos.PersonaExpedienteUmecaDTO;
import mx.gob.qualario.umecas.entities.ExpedienteUmeca;
import mx.gob.qualario.umecas.mappers.detalles.ExpedienteUmecaMapperService;
import mx.gob.qualario.umecas.repositories.ExpedienteUmecaRepository;
import mx.gob.qualario.umecas.repositories.InfoUsuarioRepository;
import mx.gob.qualario.umecas.services.creates.CondicionExpedienteCreateService;
import mx.gob.qualario.umecas.services.creates.ExpedienteUmecasCreateService;
import mx.gob.qualario.umecas.services.creates.PersonaExpedienteUmecaCreateService;

import org.apache.chemistry.opencmis.client.api.Folder;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class ExpedienteUmecasCreateServiceImpl
        extends CreateBaseServiceImpl<ExpedienteUmecaDTO, ExpedienteUmeca> implements ExpedienteUmecasCreateService {

    @Autowired
    private AlfrescoFolderService alfrescoFolderService;
    @Autowired
    private ExpedienteUmecaRepository expedienteUmecaRepository;
    @Autowired
    private InfoUsuarioRepository infoUsuarioRepository;
    @Autowired
    private ExpedienteUmecaMapperService expedienteUmecaMapperService;
    /**
     * These three services are injected through the setters below rather than on the field, and
     * afterSave is the only place that uses them.
     */
    private CondicionExpedienteCreateService condicionExpedienteCreateService;
    private PersonaExpedienteUmecaCreateService personaExpedienteUmecaCreateService;
    private DelitoExpedienteCreateService delitoExpedienteCreateService;
    @Autowired
    private GenericRepository genericRepository;
    @Autowired
    private AsignacionCreateService asignacionCreateService;

    @Override
    public JpaRepository<ExpedienteUmeca, ?> getJpaRepository() {
        return expedienteUmecaRepository;
    }

    @Override
    public BaseMapper<ExpedienteUmecaDTO, ExpedienteUmeca> getMapperService() {
        return expedienteUmecaMapperService;
    }

    @Autowired
    private void setCondicionExpedienteCreateService(CondicionExpedienteCreateService condicionExpedienteCreateService) {
        this.condicionExpedienteCreateService = condicionExpedienteCreateService;
    }

    @Autowired
    private void setPersonaExpedienteUmecaCreateService(PersonaExpedienteUmecaCreateService personaExpedienteUmecaCreateService) {
        this.personaExpedienteUmecaCreateService = personaExpedienteUmecaCreateService;
    }

    @Autowired
    public void setDelitoExpedienteCreateService(DelitoExpedienteCreateService delitoExpedienteCreateService) {
        this.delitoExpedienteCreateService = delitoExpedienteCreateService;
    }

    @Override
    public void beforeSave(ExpedienteUmecaDTO input) throws GlobalException {

    }

    @Override
    public void afterSave(ExpedienteUmecaDTO input) throws GlobalException {
        // The person list must not be null here. Each person DTO is copied into a new
        // PersonaExpedienteUmecaDTO, where BeanUtils carries over only same-named properties with
        // compatible types. The copy is linked to this case file by id and saved, and the person
        // service in turn saves that person's places.
        input.getPersonasExpediente().stream().forEach(
                personaExpedienteDTO -> {
                    try {
                        PersonaExpedienteUmecaDTO personaExpedienteUmecaDTO = new PersonaExpedienteUmecaDTO();
                        BeanUtils.copyProperties(personaExpedienteDTO, personaExpedienteUmecaDTO);
                        personaExpedienteUmecaDTO.setIdExpediente(input.getId());
                        personaExpedienteUmecaCreateService.save(personaExpedienteUmecaDTO);
                    } catch (GlobalException e1) {
                        // A forEach lambda cannot throw the checked GlobalException, so it is
                        // wrapped in a RuntimeException, which stops the loop and leaves afterSave
                        // unchecked.
                        throw new RuntimeException(e1);
                    }
                }
        );
        if (input.getCondicionExpedientes() != null) {
            input.getCondicionExpedientes().stream().forEach(
                    condicionExpedienteDTO -> {
                        try {
                            // Condition ids come from the CONDICION_EXPEDIENTE sequence as a
                            // String. A non-numeric value would make Long.valueOf throw
                            // NumberFormatException, which this catch does not handle.
                            String idConsecutivo = genericRepository.findConsecutivoBySequence("CONDICION_EXPEDIENTE");
                            condicionExpedienteDTO.setExpediente(input);
                            condicionExpedienteDTO.setId(Long.valueOf(idConsecutivo));
                            condicionExpedienteCreateService.save(condicionExpedienteDTO);
                        } catch (GlobalException e1) {
                            throw new RuntimeException(e1);
                        }
                    }
            );
        }
        // Offenses only need the case-file id, and a null offense list is skipped, as a null
        // condition list is above.
        if (input.getDelitoExpedientes() != null) {
            input.getDelitoExpedientes().stream().forEach(
                    delitoExpedienteDTO -> {
                        try {
                            delitoExpedienteDTO.setIdExpediente(input.getId());
                            delitoExpedienteCreateService.save(delitoExpedienteDTO);
                        } catch (GlobalException e1) {
                            e1.getStackTrace();
                            throw new RuntimeException(e1);
                        }
                    }
            );
        }
        // The child lists are cleared after their items are persisted, so the DTO mapped for the
        // second save below carries only the header data plus the new repository paths.
        input.setPersonasExpediente(null);
        input.setCondicionExpedientes(null);
        input.setDelitoExpedientes(null);
        try {
            // For id 42 this creates folder Expediente_42 under the root parent folder, then
            // Documentos inside it. pathEcm and pathDocumento receive those paths before the
            // entity is saved again with them.
            Folder folder = alfrescoFolderService.createFolder("Expediente_" + input.getId(), alfrescoFolderService.getRootParentFolder());
            input.setPathEcm(folder.getPath());
            input.setPathDocumento(alfrescoFolderService.createFolder("Documentos", folder.getPath()).getPath());
            expedienteUmecaRepository.save(expedienteUmecaMapperService.dtoToEntity(input));
        } catch (DrarenorException e) {
            // Repository errors are rethrown as TransaccionalException with the original code and
            // message, and saveAsignacion is then never reached.
            throw new TransaccionalException(e.getCode(), e.getMessage());
        }
        saveAsignacion(input);
    }

    /**
     * When assignments are supplied, each one is given this case file's id and saved in list
     * order, with no other field changed.
     */
    private void saveAsignacion(ExpedienteUmecaDTO input) throws GlobalException {
        // sin asignaciones, el expediente se asigna al usuario "administrador" con su primer rol
        if (input.getAsignacion() == null || input.getAsignacion().isEmpty()) {
            // The user named administrador must exist and have at least one role, since its first
            // role fills both the assigned and the owning role below.
            Usuario userAdmin = infoUsuarioRepository.findByUsername("administrador");
            RolDTO rolDTO = new RolDTO();
            rolDTO.setId(userAdmin.getRoles().get(0).getId());
            rolDTO.setName(userAdmin.getRoles().get(0).getName());

            AsignacionDTO asignacionDTO = new AsignacionDTO();
            // The default assignment is dated now, is marked current and active, and names the
            // administrator as both assigned user and owner.
            asignacionDTO.setFechaAsignacion(new Date());
            asignacionDTO.setUsuarioAsignado(userAdmin.getUsername());
            asignacionDTO.setUsuarioPropietario(userAdmin.getUsername());
            asignacionDTO.setVigente(true);
            asignacionDTO.setActivo(true);
            asignacionDTO.setIdExpediente(input.getId());
            asignacionDTO.setRolAsignado(rolDTO);
            asignacionDTO.setRolPropietario(rolDTO);
            asignacionCreateService.save(asignacionDTO);
        } else {
            for (AsignacionDTO asignacionDTO : input.getAsignacion()) {
                asignacionDTO.setIdExpediente(input.getId());
                asignacionCreateService.save(asignacionDTO);
            }
        }
    }
}
