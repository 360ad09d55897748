/*
 * Deletes DocumentoUmeca records by Long id. The shared delete logic lives in
 * DeleteBaseServiceImpl, and this class gives it two things through its getters: the repository
 * and the mapper between entity and DTO. It leaves both delete hooks empty.
 */
package mx.gob.qualario.umecas.services.deletes.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.services.impl.DeleteBaseServiceImpl;

import mx.gob.qualario.umecas.dtos.DocumentoUmecaDTO;
import mx.gob.qualario.umecas.entities.DocumentoUmeca;
import mx.gob.qualario.umecas.mappers.detalles.DocumentoUmecaMapperService;
import mx.gob.qualario.umecas.repositories.DocumentoUmecaRepository;
import mx.gob.qualario.umecas.services.deletes.DocumentoUmecaDeleteService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class DocumentoUmecaDeleteServiceImpl extends DeleteBaseServiceImpl<DocumentoUmecaDTO, Long, DocumentoUmeca>
    implements DocumentoUmecaDeleteService {
    /**
     * Both collaborators are set once through constructor injection and are then only handed out
     * by the getters below.
     */
    private DocumentoUmecaRepository documentoUmecaRepository;
    private DocumentoUmecaMapperService documentoUmecaMapperService;

    @Autowired
    public DocumentoUmecaDeleteServiceImpl(DocumentoUmecaRepository documentoUmecaRepository, DocumentoUmecaMapperService documentoUmecaMapperService) {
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
     * Both hooks are empty, so no extra work runs before or after a delete.
     */
    @Override
    public void beforeDelete() throws GlobalException {
    }

    @Override
    public void afterDelete() throws GlobalException {
    }
}
