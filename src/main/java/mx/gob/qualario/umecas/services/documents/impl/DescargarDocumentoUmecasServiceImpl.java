/*
 * Serves DocumentoUmeca file downloads by Long id. The download logic lives in
 * DownloadDocumentBaseServiceImpl, and this class only supplies the injected
 * DocumentoUmecaRepository through getJpaRepository.
 */
package mx.gob.qualario.umecas.services.documents.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.services.impl.DownloadDocumentBaseServiceImpl;

import mx.gob.qualario.umecas.entities.DocumentoUmeca;
import mx.gob.qualario.umecas.repositories.DocumentoUmecaRepository;
import mx.gob.qualario.umecas.services.documents.DescargarDocumentoUmecasService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class DescargarDocumentoUmecasServiceImpl extends DownloadDocumentBaseServiceImpl<Long, DocumentoUmeca>
    implements DescargarDocumentoUmecasService {

    private DocumentoUmecaRepository documentoUmecaRepository;

    @Autowired
    public DescargarDocumentoUmecasServiceImpl(DocumentoUmecaRepository documentoUmecaRepository){
        this.documentoUmecaRepository = documentoUmecaRepository;
    }

    @Override
    public JpaRepository<DocumentoUmeca, Long> getJpaRepository() {
        return this.documentoUmecaRepository;
    }

    /**
     * Both download hooks are empty, so nothing runs before or after a file is fetched.
     */
    @Override
    public void beforeGetFile() throws GlobalException {

    }

    @Override
    public void afterGetFile() throws GlobalException {

    }
}
