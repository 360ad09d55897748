// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.services.impl;

import com.drarenor.ecm.AlfrescoDocumentService;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.entities.Documento;
import com.drarenor.services.DownloadDocumentBaseService;

import java.io.File;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Reads the document by id and fetches its file from the ECM; an id with no row gives null.
 */
public abstract class DownloadDocumentBaseServiceImpl<ID, E extends Documento> extends BaseService
        implements DownloadDocumentBaseService<ID, E> {

    @Autowired
    private AlfrescoDocumentService alfrescoDocumentService;

    @Override
    public File getFile(ID id) throws GlobalException {
        beforeGetFile();
        E documento = getJpaRepository().findById(id).orElse(null);
        File file = null;
        if (documento != null) {
            file = alfrescoDocumentService.getDocument(documento.getUuidEcm(), documento.getNameEcm(), documento.getExtension());
        }
        afterGetFile();
        return file;
    }
}
