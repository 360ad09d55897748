/*
 * Spring service that updates ExpedienteUmeca records. update runs beforeUpdate, maps the DTO to
 * an entity, saves and flushes it through the injected repository, maps the saved entity back and
 * runs afterUpdate on that result. Both hooks are empty, so only mapping and persistence take
 * effect.
 */
package mx.gob.qualario.umecas.services.updates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.services.impl.UpdateBaseService;

import mx.gob.qualario.umecas.dtos.ExpedienteUmecaDTO;
import mx.gob.qualario.umecas.entities.ExpedienteUmeca;
import mx.gob.qualario.umecas.mappers.detalles.ExpedienteUmecaMapperService;
import mx.gob.qualario.umecas.repositories.ExpedienteUmecaRepository;
import mx.gob.qualario.umecas.services.updates.ExpedienteUmecasUpdateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class ExpedienteUmecasUpdateServiceImpl extends UpdateBaseService<ExpedienteUmecaDTO, ExpedienteUmeca>
		implements ExpedienteUmecasUpdateService {

	@Autowired
	private ExpedienteUmecaRepository expedienteUmecaRepository;

	@Autowired
	private ExpedienteUmecaMapperService expedienteMapperService;

	@Override
	public JpaRepository<ExpedienteUmeca, Long> getJpaRepository() {
		return expedienteUmecaRepository;
	}

	@Override
	public BaseMapper<ExpedienteUmecaDTO, ExpedienteUmeca> getMapperService() {
		return expedienteMapperService;
	}

	@Override
	public void beforeUpdate(ExpedienteUmecaDTO expedienteUmecaDTO) throws GlobalException {

	}

	@Override
	public void afterUpdate(ExpedienteUmecaDTO expedienteUmecaDTO) throws GlobalException {

	}

	@Override
	public ExpedienteUmecaDTO update(ExpedienteUmecaDTO input) throws GlobalException {
		JpaRepository<ExpedienteUmeca, ?> jpaRepository = getJpaRepository();
		beforeUpdate(input);
		// saveAndFlush inserts when the mapped entity counts as new, for example with a null id,
		// and merges otherwise, so an update call whose DTO has no id creates a row.
		ExpedienteUmeca e = getMapperService().dtoToEntity(input);
		e = jpaRepository.saveAndFlush(e);
		// afterUpdate receives this DTO rebuilt from the saved entity, not the caller's input, so
		// it sees values filled in by the database.
		input = getMapperService().entityToDto(e);
		afterUpdate(input);

		return input;
	}
}
