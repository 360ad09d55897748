/*
 * Serves paged lookups of DocumentoUmeca records as DocumentoUmecaDTO. The repository and mapper
 * arrive through the constructor and are handed to the inherited paging logic by the getter
 * overrides. The page hooks do nothing. customConstraints adds an expediente id constraint to the
 * base constraints when the filter carries an id.
 */
package mx.gob.qualario.umecas.services.pages.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.models.pages.BaseConstraint;
import com.drarenor.services.impl.PageBaseServiceImpl;

import java.util.List;

import mx.gob.qualario.umecas.constraints.DocumentoUmecaByExpedienteIdConstraint;
import mx.gob.qualario.umecas.dtos.DocumentoUmecaDTO;
import mx.gob.qualario.umecas.entities.DocumentoUmeca;
import mx.gob.qualario.umecas.filters.DocumentoUmecaFiltro;
import mx.gob.qualario.umecas.mappers.detalles.DocumentoUmecaMapperService;
import mx.gob.qualario.umecas.repositories.DocumentoUmecaRepository;
import mx.gob.qualario.umecas.services.pages.DocumentoUmecaPageService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Service;

@Service
public class DocumentoUmecaPageServiceImpl extends PageBaseServiceImpl<DocumentoUmecaDTO, DocumentoUmecaFiltro, DocumentoUmeca> implements DocumentoUmecaPageService {

    private DocumentoUmecaRepository documentoUmecaRepository;
    private DocumentoUmecaMapperService documentoUmecaMapperService;

    /**
     * Both collaborators are required constructor arguments, so they are set before any getter can
     * be called.
     */
    @Autowired
    public DocumentoUmecaPageServiceImpl(DocumentoUmecaRepository documentoUmecaRepository,
                                         DocumentoUmecaMapperService documentoUmecaMapperService) {
        this.documentoUmecaRepository = documentoUmecaRepository;
        this.documentoUmecaMapperService = documentoUmecaMapperService;
    }

    @Override
    public JpaSpecificationExecutor<DocumentoUmeca> getJpaRepository() {
        return documentoUmecaRepository;
    }

    @Override
    public BaseMapper<DocumentoUmecaDTO, DocumentoUmeca> getMapperService() {
        return documentoUmecaMapperService;
    }

    @Override
    public void beforePage() throws GlobalException {

    }

    @Override
    public void afterPage(Page<DocumentoUmeca> page) throws GlobalException {

    }

    /**
     * Appends to the list returned by the base class. With a null expediente id, no id constraint
     * is added and only the base constraints are returned.
     */
    @Override
    public List<BaseConstraint<DocumentoUmeca>> customConstraints(DocumentoUmecaFiltro filtros) {
        List<BaseConstraint<DocumentoUmeca>> constraints = super.customConstraints(filtros);

        if(filtros.getExpedienteId() != null) {
            constraints.add(new DocumentoUmecaByExpedienteIdConstraint(filtros.getExpedienteId()));
        }

        return constraints;
    }
}
