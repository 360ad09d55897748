/*
 * Spring service that reads Diligencia records through the DiligenciaGlobalIO repository and
 * mapper, which the inherited show logic obtains through the two getters. Both show hooks do
 * nothing and getOrdenamiento supplies null. searchSolicitudDiligencia loads one entity by id and
 * maps it to a DTO.
 */
package mx.gob.qualario.umecas.services.updates.impl;

import com.drarenor.enumerations.OrderEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.detalles_dtos.DiligenciaDTO;
import com.drarenor.seaged.entities.detalles.Diligencia;
import com.drarenor.seaged.mappers.detalles.DiligenciaMapperService;
import com.drarenor.services.impl.ShowBaseServiceImpl;

import mx.gob.qualario.umecas.repositories.DiligenciaGlobalIORepository;
import mx.gob.qualario.umecas.services.updates.DiligenciaGlobalIOShowService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class DiligenciaGlobalIOShowServiceImpl extends ShowBaseServiceImpl <DiligenciaDTO, Long, Diligencia> implements DiligenciaGlobalIOShowService{
	@Autowired
	private DiligenciaGlobalIORepository diligenciaGlobalIORepository;

	@Autowired
	private DiligenciaMapperService diligenciaMapperService;

	@Override
	public JpaRepository<Diligencia, Long> getJpaRepository (){ return diligenciaGlobalIORepository; }

	@Override
	public BaseMapper<DiligenciaDTO, Diligencia> getMapperService (){ return diligenciaMapperService; }

	@Override
	public void beforeShow(Long long1) throws GlobalException { }

	@Override
	public void afterShow(DiligenciaDTO diligenciaDTO) throws GlobalException { }

	@Override
	public OrderEnum getOrdenamiento() {
		return null;
	}

	@Override
	public DiligenciaDTO searchSolicitudDiligencia(Long idDiligencia)throws GlobalException{
		// Optional.get throws NoSuchElementException for an id with no row, so a missing
		// diligencia surfaces as that unchecked exception rather than as a GlobalException.
		return this.getMapperService().entityToDto(diligenciaGlobalIORepository.findById(idDiligencia).get());
	}
}
