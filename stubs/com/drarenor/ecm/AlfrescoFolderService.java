// Stand-in for Alfresco, the ECM server, which is not rebuilt: the OpenCMIS client reaches the
// OpenCMIS InMemory repository through the LOCAL binding, in this process, so its folders and
// documents last as long as the process.
package com.drarenor.ecm;

import com.drarenor.exceptions.DrarenorException;

import java.util.HashMap;
import java.util.Map;

import org.apache.chemistry.opencmis.client.api.Folder;
import org.apache.chemistry.opencmis.client.api.Session;
import org.apache.chemistry.opencmis.client.runtime.SessionFactoryImpl;
import org.apache.chemistry.opencmis.commons.PropertyIds;
import org.apache.chemistry.opencmis.commons.SessionParameter;
import org.apache.chemistry.opencmis.commons.enums.BaseTypeId;
import org.apache.chemistry.opencmis.commons.enums.BindingType;
import org.apache.chemistry.opencmis.commons.exceptions.CmisBaseException;
import org.apache.chemistry.opencmis.inmemory.ConfigConstants;
import org.apache.chemistry.opencmis.inmemory.server.InMemoryServiceFactoryImpl;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * Folders of the ECM, named by their paths ("/Expediente_42/Documentos").
 */
@Service
public class AlfrescoFolderService {

    @Value("${ecm.repository-id:umecas}")
    private String repositoryId;

    @Value("${ecm.root-folder:/}")
    private String rootParentFolder;

    private Session session;

    public synchronized Session getSession() {
        if (session == null) {
            Map<String, String> parameters = new HashMap<>();
            parameters.put(SessionParameter.BINDING_TYPE, BindingType.LOCAL.value());
            parameters.put(SessionParameter.LOCAL_FACTORY, InMemoryServiceFactoryImpl.class.getName());
            parameters.put(SessionParameter.REPOSITORY_ID, repositoryId);
            parameters.put(ConfigConstants.REPOSITORY_ID, repositoryId);
            session = SessionFactoryImpl.newInstance().createSession(parameters);
        }
        return session;
    }

    /**
     * The path of the folder under which the folders of the expedientes are made.
     */
    public String getRootParentFolder() {
        return rootParentFolder;
    }

    public Folder createFolder(String name, String parentPath) throws DrarenorException {
        try {
            Folder parent = (Folder) getSession().getObjectByPath(parentPath);
            Map<String, Object> properties = new HashMap<>();
            properties.put(PropertyIds.OBJECT_TYPE_ID, BaseTypeId.CMIS_FOLDER.value());
            properties.put(PropertyIds.NAME, name);
            return parent.createFolder(properties);
        } catch (CmisBaseException e) {
            throw new DrarenorException("ECM-001", "No se pudo crear la carpeta " + name + " en " + parentPath + ": " + e.getMessage());
        }
    }
}
