/*
 * Saves people linked to a case file, then the places attached to each person. save replaces the
 * base flow: it runs beforeSave, maps the DTO, and nulls out catalog references that have no id in
 * validateCatalogo. It then stores the entity with saveAndFlush and rebuilds the DTO from it,
 * keeping the original place list. afterSave gives each place the new person id and the case-file
 * id and saves it through the place service.
 */
package mx.gob.qualario.umecas.services.creates.impl;

import com.drarenor.enumerations.ErrorResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.exceptions.TransaccionalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.detalles_dtos.ExpedienteDTO;
import com.drarenor.seaged.dtos.detalles_dtos.LugarExpedienteDTO;
import com.drarenor.seaged.enumerations.PersonaExpedienteErrorEnum;
import com.drarenor.seaged.services.creates.LugarExpedienteCreateService;
import com.drarenor.services.impl.CreateBaseServiceImpl;
import com.drarenor.utilities.BeanUtil;

import java.util.Arrays;
import java.util.List;

import mx.gob.qualario.umecas.dtos.PersonaExpedienteUmecaDTO;
import mx.gob.qualario.umecas.entities.PersonaExpedienteUmeca;
import mx.gob.qualario.umecas.enumerations.PersonaExpedienteUmecasErrorEnum;
import mx.gob.qualario.umecas.mappers.detalles.PersonaExpedienteUmecaMapperService;
import mx.gob.qualario.umecas.repositories.PersonaExpedienteUmecaRepository;
import mx.gob.qualario.umecas.services.creates.PersonaExpedienteUmecaCreateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.NestedExceptionUtils;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class PersonaExpedienteUmecaCreateServiceImpl
        extends CreateBaseServiceImpl<PersonaExpedienteUmecaDTO, PersonaExpedienteUmeca> implements PersonaExpedienteUmecaCreateService {

    @Autowired
    private PersonaExpedienteUmecaRepository personaExpedienteUmecaRepository;
    @Autowired
    private PersonaExpedienteUmecaMapperService personaExpedienteUmecaMapperService;
    @Autowired
    private BeanUtil beanUtil;
    @Autowired
    private LugarExpedienteCreateService lugarExpedienteCreateService;

    @Override
    public JpaRepository<PersonaExpedienteUmeca, ?> getJpaRepository() {
        return personaExpedienteUmecaRepository;
    }

    @Override
    public BaseMapper<PersonaExpedienteUmecaDTO, PersonaExpedienteUmeca> getMapperService() {
        return personaExpedienteUmecaMapperService;
    }

    @Override
    public void beforeSave(PersonaExpedienteUmecaDTO input) throws GlobalException {
        // The case-file id is passed through an ExpedienteDTO and written back with the same
        // value, and a null id is left as it is.
        if (input.getIdExpediente() != null) {
            ExpedienteDTO expedienteDTO = new ExpedienteDTO();
            expedienteDTO.setId(input.getIdExpediente());
            input.setIdExpediente(expedienteDTO.getId());
        }
    }

    @Override
    public void afterSave(PersonaExpedienteUmecaDTO input) throws GlobalException {
        // A null place list is skipped. The first place that fails stops the loop and is reported
        // as a generic "500" error naming the person id, without the original message.
        if (input.getLugarExpediente() != null) {
            try {
                for (LugarExpedienteDTO lugarExpedienteDTO : input.getLugarExpediente()) {
                    lugarExpedienteDTO.setIdPersonaExpediente(input.getId());
                    lugarExpedienteDTO.setIdExpediente(input.getIdExpediente());
                    lugarExpedienteCreateService.save(lugarExpedienteDTO);
                }
            } catch (GlobalException e) {
                throw new TransaccionalException("500", "Ocurrio un error al intentar guardar el lugar de la persona "+ input.getId());
            }
        }
    }

    @Override
    public PersonaExpedienteUmecaDTO save(PersonaExpedienteUmecaDTO dto) throws GlobalException {
        JpaRepository<PersonaExpedienteUmeca, ?> repository = getJpaRepository();
        beforeSave(dto);
        try {
            PersonaExpedienteUmeca entity = getMapperService().dtoToEntity(dto);
            validateCatalogo(entity);
            // The place list is read before saving and set again on the rebuilt DTO, so afterSave
            // still sees the places even though the DTO now comes from the stored entity.
            List<LugarExpedienteDTO> lugarExpedienteDTOList = dto.getLugarExpediente();
            entity = repository.saveAndFlush(entity);
            dto = getMapperService().entityToDto(entity);
            dto.setLugarExpediente(lugarExpedienteDTOList);
        } catch (Exception e) {
            // Errors from mapping, catalog checks or saving all become a SAVE error ending with
            // the most specific cause's text, so a TransaccionalException from validateCatalogo is
            // wrapped here as well.
            throw new TransaccionalException(ErrorResponseEnum.SAVE.getCodigo(), ErrorResponseEnum.SAVE.getMensaje() + NestedExceptionUtils.getMostSpecificCause(e).toString());
        }
        afterSave(dto);
        return dto;
    }

    @Override
    public void validateCatalogo(PersonaExpedienteUmeca entity) throws TransaccionalException {
        // Each of these 22 paths names the id of one catalog association on the entity.
        List<String> catalogos = Arrays.asList("religion.id", "familiaLinguistica.id", "lenguaIndigena.id", "hablaEspaniol.id",
                "identificacion.id", "nacionalidad.id", "paisNacimiento.id", "estadoNacimiento.id", "municipioNacimiento.id",
                "interprete.id", "sexo.id", "escolaridad.id", "ocupacion.id", "estadoCivil.id", "grupoEtnico.id",
                "alfabetismo.id", "adiccion.id", "estadoPsicofisico.id", "tipoInterviniente.id", "tipoDetencion.id",
                "tipoReincidencia.id",  "cereso.id"
        );
        for (String catalogo : catalogos) {
            try {
                // When a catalog's id is null, the association itself is set to null; for example,
                // a null sexo.id clears sexo, so no reference without an id reaches saveAndFlush.
                if (beanUtil.getPropertyValue(entity, catalogo) == null) {
                    beanUtil.setPropertyValue(entity, catalogo.replace(".id", ""), null);
                }
            } catch (Exception e) {
                // A failed property read or write stops the check. The code comes from
                // PersonaExpedienteUmecasErrorEnum but the message comes from
                // PersonaExpedienteErrorEnum, followed by the exception's message.
                throw new TransaccionalException(PersonaExpedienteUmecasErrorEnum.CATALOGO_VALOR.getCodigo(),
                        PersonaExpedienteErrorEnum.CATALOGO_VALOR.getMensaje()+ e.getMessage());
            }
        }
    }
}
