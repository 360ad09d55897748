/*
 * Uploads each file of a request to the content repository and records one DocumentoUmeca row per
 * file, linked to the expediente named in the DTO. save runs the hooks around a loop that splits
 * each file name, asks getFolderPath for the expediente's Documentos folder, creates a versioned
 * document there and stores its id, content URL, name and extension. getFolderPath creates that
 * folder when the expediente has none and saves the new path on the expediente. Failures are
 * gathered per file as messages, so one bad file does not stop the rest.
 */
package mx.gob.qualario.umecas.services.creates.impl;

import com.drarenor.ecm.AlfrescoDocumentService;
import com.drarenor.ecm.AlfrescoFolderService;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.exceptions.TransaccionalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.models.dtos.DocumentosAdjuntosDTO;
import com.drarenor.services.impl.AttachDocumentBaseServiceImpl;

import java.util.ArrayList;
import java.util.List;

import mx.gob.qualario.umecas.dtos.DocumentoUmecaDTO;
import mx.gob.qualario.umecas.dtos.ExpedienteUmecaDTO;
import mx.gob.qualario.umecas.entities.DocumentoUmeca;
import mx.gob.qualario.umecas.entities.ExpedienteUmeca;
import mx.gob.qualario.umecas.mappers.detalles.DocumentoUmecaMapperService;
import mx.gob.qualario.umecas.mappers.detalles.ExpedienteUmecaMapperService;
import mx.gob.qualario.umecas.repositories.DocumentoUmecaRepository;
import mx.gob.qualario.umecas.repositories.ExpedienteUmecaRepository;
import mx.gob.qualario.umecas.services.creates.DocumentoUmecaCreateService;
import mx.gob.qualario.umecas.services.shows.ExpedienteUmecasShowService;

import org.apache.chemistry.opencmis.client.api.Document;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

@Service
public class DocumentoUmecaCreateServiceImpl extends AttachDocumentBaseServiceImpl<DocumentoUmecaDTO, DocumentoUmeca>
        implements DocumentoUmecaCreateService {

    private DocumentoUmecaRepository documentoUmecaRepository;

    private DocumentoUmecaMapperService documentoUmecaMapperService;

    private ExpedienteUmecasShowService expedienteUmecasShowService;

    private AlfrescoFolderService alfrescoFolderService;

    private ExpedienteUmecaRepository expedienteUmecaRepository;

    private ExpedienteUmecaMapperService expedienteUmecaMapperService;

    private AlfrescoDocumentService alfrescoDocumenService;

    /**
     * Builds the logger from getClass on each call instead of holding it in a field.
     */
    private Logger getLogger() { return LoggerFactory.getLogger(this.getClass()); }

    @Autowired
    public DocumentoUmecaCreateServiceImpl(DocumentoUmecaRepository documentoUmecaRepository,
                                           DocumentoUmecaMapperService documentoUmecaMapperService,
                                           ExpedienteUmecasShowService expedienteUmecasShowService,
                                           AlfrescoFolderService alfrescoFolderService,
                                           ExpedienteUmecaRepository expedienteUmecaRepository,
                                           ExpedienteUmecaMapperService expedienteUmecaMapperService,
                                           AlfrescoDocumentService alfrescoDocumenService) {
        this.documentoUmecaRepository = documentoUmecaRepository;
        this.documentoUmecaMapperService = documentoUmecaMapperService;
        this.expedienteUmecasShowService = expedienteUmecasShowService;
        this.alfrescoFolderService = alfrescoFolderService;
        this.expedienteUmecaRepository = expedienteUmecaRepository;
        this.expedienteUmecaMapperService = expedienteUmecaMapperService;
        this.alfrescoDocumenService = alfrescoDocumenService;
    }

    public Class<DocumentoUmeca> getClazz() {
        return DocumentoUmeca.class;
    }

    /**
     * Looks up the expediente by the DTO's expediente id, so data.getExpediente() must not be
     * null; a missing expediente raises GlobalException with code DOC-ERROR.
     */
    @Override
    public String getFolderPath(DocumentoUmecaDTO data) throws GlobalException {
        ExpedienteUmecaDTO expedienteUmecaDTO = expedienteUmecasShowService.findById(data.getExpediente().getId());
        String pathDocumento = "";
        if (expedienteUmecaDTO != null) {
            // A stored path is reused as is; only an expediente without one gets a new folder.
            if (expedienteUmecaDTO.getPathDocumento() != null) {
                pathDocumento = expedienteUmecaDTO.getPathDocumento();
            } else {
                // Creates a Documentos folder under the expediente's pathEcm and saves the new
                // path on the expediente, so later lookups can reuse it instead of creating the
                // folder again.
                expedienteUmecaDTO.setPathDocumento(alfrescoFolderService.createFolder("Documentos", expedienteUmecaDTO.getPathEcm()).getPath());
                expedienteUmecaRepository.save(expedienteUmecaMapperService.dtoToEntity(expedienteUmecaDTO));
                pathDocumento = expedienteUmecaDTO.getPathDocumento();
            }
            return pathDocumento;
        } else {
            throw new GlobalException("DOC-ERROR", "No se encontró el expediente para el documento");
        }
    }

    @Override
    public void setRelationId(DocumentoUmecaDTO data) throws TransaccionalException {
        getLogger().info("Entro en la función setRelacionId");
    }

    public JpaRepository<DocumentoUmeca, ?> getJpaRepository() {
        return documentoUmecaRepository;
    }

    public BaseMapper<DocumentoUmecaDTO, DocumentoUmeca> getMapperService() {
        return documentoUmecaMapperService;
    }

    /**
     * Both hooks are empty, but save calls them once per batch, not once per file, so logic added
     * here runs that often.
     */
    @Override
    public void beforeSave(DocumentoUmecaDTO data) throws GlobalException {

    }

    @Override
    public void afterSave(DocumentoUmecaDTO data) throws GlobalException {

    }

    @Override
    public DocumentosAdjuntosDTO save(DocumentoUmecaDTO data, List<MultipartFile> files) throws GlobalException {
        DocumentosAdjuntosDTO documentos = new DocumentosAdjuntosDTO();
        beforeSave(data);
        List<DocumentoUmecaDTO> documentsSaved = new ArrayList<>();
        List<String> documentsError = new ArrayList<>();
        // With an empty list no upload happens and both result lists stay empty; the hooks still
        // run.
        for (MultipartFile file : files) {
            // each file gets its own entity so every upload is stored as a separate row
            DocumentoUmeca newDocument = new DocumentoUmeca();
            // Splits the name at the last dot. For example, "acta.final.pdf" gives 10, so the name
            // is "acta.final" and the extension is ".pdf", with the dot kept in the extension. A name
            // without a dot is kept whole, with an empty extension.
            int lastIndex = file.getOriginalFilename().lastIndexOf('.');
            // A name whose only dot comes first, such as ".env", gives 0 here, so the name part is
            // empty and the whole name becomes the extension.
            if (lastIndex < 0) {
                lastIndex = file.getOriginalFilename().length();
            }
            // The splitting runs outside the try, so an exception here ends the whole call instead
            // of being recorded for this file.
            String[] name = new String[]{file.getOriginalFilename().substring(0, lastIndex), file.getOriginalFilename().substring(lastIndex)};
            try {
                // getFolderPath runs once per file, repeating the expediente lookup each time;
                // only the name without its extension is sent as the document name.
                Document document = alfrescoDocumenService.createDocumentWithVersioning(getFolderPath(data), name[0], file.getInputStream(), file.getContentType());
                newDocument.setContentType(file.getContentType());
                newDocument.setNameEcm(name[0]);
                newDocument.setExtension(name[1]);
                newDocument.setTipo("Documento");
                // The repository's document id and content URL are what tie this row to the stored
                // file.
                newDocument.setUuidEcm(document.getId());
                newDocument.setPathEcm(document.getContentUrl());
                newDocument.setCompartido(false);
                setRelationId(data);
                newDocument.setNombre(data.getNombre());
                newDocument.setObservaciones(data.getObservaciones());
                // References the expediente through a new object that holds only its id, without
                // loading it.
                ExpedienteUmeca expedienteUmeca = new ExpedienteUmeca();
                expedienteUmeca.setId(data.getExpediente().getId());
                newDocument.setExpediente(expedienteUmeca);
                documentoUmecaRepository.save(newDocument);
                // Maps newDocument, the instance handed to save, not a value returned by save.
                documentsSaved.add(documentoUmecaMapperService.entityToDto(newDocument));
            } catch (Exception e) {
                logger.debug(e.getMessage());
                documentsError.add("El documento " + file.getOriginalFilename() + " presentó el error:" + e.getMessage());
            }
        }
        // Both lists are set even when empty, so callers see successes and failures side by side.
        documentos.setErrorDocument(documentsError);
        documentos.setSuccessDocuments(documentsSaved);
        afterSave(data);
        return documentos;
    }
}
