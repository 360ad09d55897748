/*
 * Spring service that updates Diligencia records using the DiligenciaGlobalIO repository and
 * mapper returned by its getters, with both update hooks empty and update inherited unchanged. Its
 * one added operation, addIdSolicitudIoDiligencia, skips mapping and hands its three identifiers
 * straight to a repository method of the same name.
 */
package mx.gob.qualario.umecas.services.updates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.detalles_dtos.DiligenciaDTO;
import com.drarenor.seaged.entities.detalles.Diligencia;
import com.drarenor.seaged.mappers.detalles.DiligenciaMapperService;
import com.drarenor.services.impl.UpdateBaseService;

import mx.gob.qualario.umecas.repositories.DiligenciaGlobalIORepository;
import mx.gob.qualario.umecas.services.updates.DiligenciaGlobalIOUpdateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class DiligenciaGlobalIOUpdateServiceImpl extends UpdateBaseService<DiligenciaDTO, Diligencia> implements DiligenciaGlobalIOUpdateService {
	@Autowired
	private DiligenciaGlobalIORepository diligenciaGlobalIORepository;

	@Autowired
	private DiligenciaMapperService diligenciaGlobalIOMapperService;

	@Autowired
	private DiligenciaGlobalIOUpdateService diligenciaGlobalIOUpdateService;

	@Override
	public JpaRepository<Diligencia, Long> getJpaRepository (){ return diligenciaGlobalIORepository; }

	@Override
	public BaseMapper<DiligenciaDTO, Diligencia> getMapperService (){ return diligenciaGlobalIOMapperService; }

	@Override
	public void beforeUpdate(DiligenciaDTO diligenciaDTO) throws GlobalException { }

	@Override
	public void afterUpdate(DiligenciaDTO diligenciaDTO) throws GlobalException { }

	@Override
	public int addIdSolicitudIoDiligencia(String idSolicitudIo, Long idExpediente, String idDiligencia) throws GlobalException{
		// Arguments pass through in the same order and the repository's int result is returned
		// unchanged, so no DTO is mapped and no hook runs on this path.
		return diligenciaGlobalIORepository.addIdSolicitudIoDiligencia(idSolicitudIo, idExpediente, idDiligencia);
	}

}
