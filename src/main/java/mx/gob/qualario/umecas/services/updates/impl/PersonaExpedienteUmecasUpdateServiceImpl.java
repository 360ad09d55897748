/*
 * Spring service that updates PersonaExpedienteUmeca records and then saves the places listed on
 * the incoming DTO as records linked to the stored person. update sets the place list aside,
 * validates and saves the mapped entity, maps it back, restores the list and calls afterUpdate.
 * afterUpdate stamps each place with the person and expediente ids and saves it through the
 * LugarExpediente create service.
 */
package mx.gob.qualario.umecas.services.updates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.exceptions.TransaccionalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.detalles_dtos.LugarExpedienteDTO;
import com.drarenor.seaged.services.creates.LugarExpedienteCreateService;
import com.drarenor.services.impl.UpdateBaseService;

import java.util.List;

import mx.gob.qualario.umecas.dtos.PersonaExpedienteUmecaDTO;
import mx.gob.qualario.umecas.entities.PersonaExpedienteUmeca;
import mx.gob.qualario.umecas.mappers.detalles.PersonaExpedienteUmecaMapperService;
import mx.gob.qualario.umecas.repositories.PersonaExpedienteUmecaRepository;
import mx.gob.qualario.umecas.services.creates.PersonaExpedienteUmecaCreateService;
import mx.gob.qualario.umecas.services.updates.PersonaExpedienteUmecasUpdateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service

public class PersonaExpedienteUmecasUpdateServiceImpl
		extends UpdateBaseService<PersonaExpedienteUmecaDTO, PersonaExpedienteUmeca>
		implements PersonaExpedienteUmecasUpdateService {

	@Autowired
	private PersonaExpedienteUmecaRepository personaExpedienteUmecaRepository;

	@Autowired
	private PersonaExpedienteUmecaMapperService personaExpedienteMapperService;

	private PersonaExpedienteUmecaCreateService personaExpedienteUmecaCreateService;

	@Autowired
	private LugarExpedienteCreateService lugarExpedienteCreateService;

	@Autowired
	private void setPersonaExpedienteUmecaCreateService (PersonaExpedienteUmecaCreateService personaExpedienteUmecaCreateService)
	{
		this.personaExpedienteUmecaCreateService = personaExpedienteUmecaCreateService;
	}

	@Override
	public JpaRepository<PersonaExpedienteUmeca, Long> getJpaRepository() {
		return personaExpedienteUmecaRepository;
	}

	@Override
	public BaseMapper<PersonaExpedienteUmecaDTO, PersonaExpedienteUmeca> getMapperService() {
		return personaExpedienteMapperService;
	}

	@Override
	public void beforeUpdate(PersonaExpedienteUmecaDTO personaExpedienteUmecaDTO) throws GlobalException {
	}

	@Override
	public void afterUpdate(PersonaExpedienteUmecaDTO personaExpedienteUmecaDTO) throws GlobalException {

		// With no list, nothing beyond the person is saved and the update still returns normally.
		if (personaExpedienteUmecaDTO.getLugarExpediente() != null) {
			try {

				for (LugarExpedienteDTO lugarExpedienteDTO : personaExpedienteUmecaDTO.getLugarExpediente()) {
					// These ids come from the DTO rebuilt after saveAndFlush, so each place is
					// linked to the id the stored person actually has.
					lugarExpedienteDTO.setIdPersonaExpediente(personaExpedienteUmecaDTO.getId());
					lugarExpedienteDTO.setIdExpediente(personaExpedienteUmecaDTO.getIdExpediente());
					lugarExpedienteCreateService.save(lugarExpedienteDTO);
				}

			} catch (GlobalException ge) {
				// Any GlobalException from a place save becomes a TransaccionalException with code
				// 500 naming the person id; the original exception is not attached, and places
				// saved earlier in the loop were already handed to the create service.
				throw new TransaccionalException("500", "Ocurrio un error al intentar guardar el lugar de la persona " + personaExpedienteUmecaDTO.getId());
			}
		}

	}

	@Override
	public PersonaExpedienteUmecaDTO update(PersonaExpedienteUmecaDTO input) throws GlobalException {
		JpaRepository<PersonaExpedienteUmeca, ?> jpaRepository = getJpaRepository();
		beforeUpdate(input);
		// The list is read before mapping and set again on the DTO rebuilt from the saved entity,
		// because afterUpdate works from that rebuilt DTO and needs the caller's places.
		List<LugarExpedienteDTO> lugarExpedienteDTOs = input.getLugarExpediente();
		PersonaExpedienteUmeca e = getMapperService().dtoToEntity(input);
		// Validation runs on the mapped entity before saving, so an exception from
		// validateCatalogo stops this call before anything is written.
		personaExpedienteUmecaCreateService.validateCatalogo(e);
		e = jpaRepository.saveAndFlush(e);
		input = getMapperService().entityToDto(e);
		input.setLugarExpediente(lugarExpedienteDTOs);
		afterUpdate(input);
		return input;
	}

}
