/*
 * Spring service that updates DocumentoUmeca records through the inherited update flow, supplying
 * it with a repository and a mapper and leaving both update hooks empty.
 */
package mx.gob.qualario.umecas.services.updates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.services.impl.UpdateBaseService;

import mx.gob.qualario.umecas.dtos.DocumentoUmecaDTO;
import mx.gob.qualario.umecas.entities.DocumentoUmeca;
import mx.gob.qualario.umecas.mappers.detalles.DocumentoUmecaMapperService;
import mx.gob.qualario.umecas.repositories.DocumentoUmecaRepository;
import mx.gob.qualario.umecas.services.updates.DocumentoUmecaUpdateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class DocumentoUmecaUpdateServiceImpl extends UpdateBaseService<DocumentoUmecaDTO, DocumentoUmeca>
		implements DocumentoUmecaUpdateService {

	private DocumentoUmecaRepository documentoUmecaRepository;

	private DocumentoUmecaMapperService documentoUmecaMapperService;

	/**
	 * Constructor injection sets both dependencies once, before any getter can be called, so
	 * getJpaRepository and getMapperService return the same instances for the life of the bean.
	 */
	@Autowired
	public DocumentoUmecaUpdateServiceImpl(DocumentoUmecaRepository documentoUmecaRepository,
			DocumentoUmecaMapperService documentoUmecaMapperService) {
		this.documentoUmecaRepository = documentoUmecaRepository;
		this.documentoUmecaMapperService = documentoUmecaMapperService;
	}

	@Override
	public JpaRepository<DocumentoUmeca, Long> getJpaRepository() {
		return this.documentoUmecaRepository;
	}

	@Override
	public BaseMapper<DocumentoUmecaDTO, DocumentoUmeca> getMapperService() {
		return this.documentoUmecaMapperService;
	}

	/**
	 * Both hooks are empty, so this class adds no checks or side effects around an update.
	 */
	@Override
	public void beforeUpdate(DocumentoUmecaDTO dto) throws GlobalException {

	}

	@Override
	public void afterUpdate(DocumentoUmecaDTO dto) throws GlobalException {

	}

}
