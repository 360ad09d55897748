// Stand-in for Alfresco, the ECM server, which is not rebuilt: documents of the OpenCMIS InMemory
// repository that AlfrescoFolderService reaches.
package com.drarenor.ecm;

import com.drarenor.exceptions.DrarenorException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.apache.chemistry.opencmis.client.api.Document;
import org.apache.chemistry.opencmis.client.api.Folder;
import org.apache.chemistry.opencmis.client.api.Session;
import org.apache.chemistry.opencmis.commons.PropertyIds;
import org.apache.chemistry.opencmis.commons.data.ContentStream;
import org.apache.chemistry.opencmis.commons.enums.BaseTypeId;
import org.apache.chemistry.opencmis.commons.enums.VersioningState;
import org.apache.chemistry.opencmis.commons.exceptions.CmisBaseException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Documents of the ECM, named by their ids.
 */
@Service
public class AlfrescoDocumentService {

    @Autowired
    private AlfrescoFolderService alfrescoFolderService;

    /**
     * Stores the content as document name of the folder. The repository keeps no versions of its
     * documents, so when the folder already holds a document of that name, the content replaces
     * that document's content.
     */
    public Document createDocumentWithVersioning(String folderPath, String name, InputStream content, String contentType)
            throws DrarenorException {
        Session session = alfrescoFolderService.getSession();
        try {
            ContentStream stream = session.getObjectFactory().createContentStream(name, -1, contentType, content);
            String path = folderPath.endsWith("/") ? folderPath + name : folderPath + "/" + name;
            if (session.existsPath(path)) {
                Document document = (Document) session.getObjectByPath(path);
                document.setContentStream(stream, true);
                return document;
            }
            Map<String, Object> properties = new HashMap<>();
            properties.put(PropertyIds.OBJECT_TYPE_ID, BaseTypeId.CMIS_DOCUMENT.value());
            properties.put(PropertyIds.NAME, name);
            return ((Folder) session.getObjectByPath(folderPath)).createDocument(properties, stream, VersioningState.NONE);
        } catch (CmisBaseException e) {
            throw new DrarenorException("ECM-002", "No se pudo guardar el documento " + name + " en " + folderPath + ": " + e.getMessage());
        }
    }

    /**
     * The content of the document, written to a new temporary file named nameEcm + extension.
     */
    public File getDocument(String uuid, String nameEcm, String extension) throws DrarenorException {
        try {
            Document document = (Document) alfrescoFolderService.getSession().getObject(uuid);
            File file = new File(Files.createTempDirectory("ecm").toFile(), nameEcm + extension);
            try (InputStream content = document.getContentStream().getStream()) {
                Files.copy(content, file.toPath());
            }
            return file;
        } catch (CmisBaseException | IOException e) {
            throw new DrarenorException("ECM-003", "No se pudo leer el documento " + uuid + ": " + e.getMessage());
        }
    }
}
