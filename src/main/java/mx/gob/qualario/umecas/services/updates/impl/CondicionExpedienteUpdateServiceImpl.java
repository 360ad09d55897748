/*
 * Spring service that updates CondicionExpediente records by converting the DTO to an entity,
 * persisting it through the injected repository and returning the DTO rebuilt from the saved
 * entity. The repository and mapper getters feed that flow. Both hooks are left empty, so update
 * amounts to map, save, flush and map back.
 */
package mx.gob.qualario.umecas.services.updates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.services.impl.UpdateBaseService;

import mx.gob.qualario.umecas.dtos.CondicionExpedienteDTO;
import mx.gob.qualario.umecas.entities.CondicionExpediente;
import mx.gob.qualario.umecas.mappers.detalles.CondicionExpedienteMapperService;
import mx.gob.qualario.umecas.repositories.CondicionExpedienteRepository;
import mx.gob.qualario.umecas.services.updates.CondicionExpedienteUpdateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class CondicionExpedienteUpdateServiceImpl extends UpdateBaseService<CondicionExpedienteDTO, CondicionExpediente>
		implements CondicionExpedienteUpdateService {

	@Autowired
	private CondicionExpedienteRepository condicionExpedienteRepository;

	@Autowired
	private CondicionExpedienteMapperService expedienteMapperService;

	@Override
	public JpaRepository<CondicionExpediente, Long> getJpaRepository() {
		return condicionExpedienteRepository;
	}

	@Override
	public BaseMapper<CondicionExpedienteDTO, CondicionExpediente> getMapperService() {
		return expedienteMapperService;
	}

	@Override
	public void beforeUpdate(CondicionExpedienteDTO condicionExpedienteDTO) throws GlobalException {

	}

	@Override
	public void afterUpdate(CondicionExpedienteDTO condicionExpedienteDTO) throws GlobalException {

	}

	@Override
	public CondicionExpedienteDTO update(CondicionExpedienteDTO input) throws GlobalException {
		JpaRepository<CondicionExpediente, ?> jpaRepository = getJpaRepository();
		beforeUpdate(input);
		CondicionExpediente e = getMapperService().dtoToEntity(input);
		// saveAndFlush writes to the database at once, so constraint errors surface inside this
		// call rather than at commit; the returned instance is kept because it carries the stored
		// state.
		e = jpaRepository.saveAndFlush(e);
		input = getMapperService().entityToDto(e);
		afterUpdate(input);

		return input;
	}
}
