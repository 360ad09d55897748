/*
 * Implements RespuestaFiscaliaService on top of BaseService. Most methods hand back injected
 * collaborators: the interoperability service, request show and list services, the document store,
 * mappers and translation services. The remaining methods make per-diligence choices: which ids to
 * use, whether a screen allows attachments, and which single document to attach. The attachment
 * path lists the diligence's documents, picks the newest, and maps it to a DocumentoIODTO. It then
 * fetches the file from the Alfresco store and stores its Base64 text in contenido.
 */
package mx.gob.qualario.umecas.services.io.impl;

import com.drarenor.ecm.AlfrescoDocumentService;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.models.dtos.BaseDTO;
import com.drarenor.seaged.dtos.detalles_dtos.DiligenciaDTO;
import com.drarenor.seaged.dtos.detalles_dtos.DocDiligenciaDTO;
import com.drarenor.seaged.dtos.io.DocumentoIODTO;
import com.drarenor.seaged.interoper.services.SolicitudInteroperabilityService;
import com.drarenor.seaged.mappers.DocumentDTOMapperService;
import com.drarenor.seaged.services.io.lists.MensajeIOListService;
import com.drarenor.seaged.services.io.lists.TipoSolicitudTraductorListService;
import com.drarenor.seaged.services.io.shows.SolicitudIOShowService;
import com.drarenor.seaged.services.io.traductor.JsonToJsonTranslateService;
import com.drarenor.seaged.services.lists.DocDiligenciaListService;
import com.drarenor.services.impl.BaseService;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import mx.gob.qualario.umecas.services.io.RespuestaFiscaliaService;

import org.apache.commons.codec.binary.Base64;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RespuestaFiscaliaServiceImpl  extends BaseService
        implements RespuestaFiscaliaService {

    private SolicitudInteroperabilityService solicitudInteroperabilityService;
    private SolicitudIOShowService solicitudIOShowService;
    /**
     * This field is injected directly, while the other seven come through the single setter below.
     */
    @Autowired
    private MensajeIOListService mensajeIOListService;
    private AlfrescoDocumentService alfrescoDocumentService;
    private DocumentDTOMapperService documentDTOMapperService;
    private DocDiligenciaListService docDiligenciaListService;
    private JsonToJsonTranslateService jsonToJsonTranslateService;
    private TipoSolicitudTraductorListService tipoSolicitudTraductorListService;

    /**
     * One setter receives seven collaborators. Spring resolves every parameter before the call, so
     * all seven fields are set together. The name refers only to the first one.
     */
    @Autowired
    public void setSolicitudInteroperabilityService(SolicitudInteroperabilityService solicitudInteroperabilityService,
                                                    SolicitudIOShowService solicitudIOShowService,
                                                    AlfrescoDocumentService alfrescoDocumentService, DocumentDTOMapperService documentDTOMapperService,
                                                    DocDiligenciaListService docDiligenciaListService, JsonToJsonTranslateService jsonToJsonTranslateService,
                                                    TipoSolicitudTraductorListService tipoSolicitudTraductorListService) {
        this.solicitudInteroperabilityService = solicitudInteroperabilityService;
        this.solicitudIOShowService = solicitudIOShowService;
        this.alfrescoDocumentService = alfrescoDocumentService;
        this.documentDTOMapperService = documentDTOMapperService;
        this.docDiligenciaListService = docDiligenciaListService;
        this.jsonToJsonTranslateService = jsonToJsonTranslateService;
        this.tipoSolicitudTraductorListService = tipoSolicitudTraductorListService;
    }

    @Override
    public SolicitudInteroperabilityService getSolicitudInteroperabilityService() {
        return solicitudInteroperabilityService;
    }

    @Override
    public SolicitudIOShowService getMensajeIoShowService() {
        return solicitudIOShowService;
    }

    @Override
    public MensajeIOListService getMensajeIoListService() {
        return mensajeIOListService;
    }

    @Override
    public AlfrescoDocumentService getAlfrescoDocumentService() {
        return alfrescoDocumentService;
    }

    @Override
    public DocumentDTOMapperService getDocumentDTOMapperService() {
        return documentDTOMapperService;
    }

    @Override
    public DocDiligenciaListService getDocDiligenciaListService() {
        return docDiligenciaListService;
    }

    @Override
    public JsonToJsonTranslateService getJsonToJsonTranslateService() {
        return jsonToJsonTranslateService;
    }

    @Override
    public TipoSolicitudTraductorListService getTipoSolicitudTraductorListService() {
        return tipoSolicitudTraductorListService;
    }

    /**
     * The diligence's stored interoperability request id is returned unchanged, and it may be null
     * if the diligence has none.
     */
    @Override
    public String getMensajeIoId(DiligenciaDTO diligenciaDTO) {
        return diligenciaDTO.getIdSolicitudIO();
    }

    @Override
    public Long getIdDiligencia(DiligenciaDTO diligenciaDTO) {
        return diligenciaDTO.getId();
    }

    /**
     * No internal message is built here; callers receive null.
     */
    @Override
    public Map<String, Object> buildMensajeInterno(DiligenciaDTO diligenciaDTO) throws GlobalException, IOException {
        return null;
    }

    /**
     * Only the screen ids UMEPAN00141, UMEPAN00261 and UMEPAN00241 allow attachments, and any
     * other id gives false. A null screen or a null screen id throws NullPointerException.
     */
    @Override
    public boolean canAdjuntarDocumentos(DiligenciaDTO diligenciaDTO) {
        boolean can = false;
        switch (diligenciaDTO.getPantalla().getId()) {
            case "UMEPAN00141":
                can = true;
                break;
            case "UMEPAN00261":
                can = true;
                break;
            case "UMEPAN00241":
                can = true;
                break;
            default:
                can = false;
                break;
        }
        return can;
    }

    @Override
    public List<DocumentoIODTO> adjuntarDocumentos(DiligenciaDTO diligenciaDTO) throws GlobalException {
        // The list is sorted in place by created date, newest first, so index 0 is the most recent
        // document. The list must be mutable, and a null created date makes the comparator throw.
        // With no documents, get(0) throws IndexOutOfBoundsException.
        List<DocDiligenciaDTO> docDiligencias = docDiligenciaListService.findByIdDiligencia(diligenciaDTO.getId());
        Collections.sort(docDiligencias, Comparator.comparing(BaseDTO::getCreated).reversed());
        // Esto es porque solo se envia 1 documento (el primero del listado ordenado)
        DocumentoIODTO documentoIODTO = documentDTOMapperService.leftToRight(docDiligencias.get(0));
        // The file is fetched from the document store using the ECM uuid, name and extension that
        // the mapper copied from the document record.
        File file = alfrescoDocumentService.getDocument(documentoIODTO.getUuidEcm(), documentoIODTO.getNameEcm(),
                documentoIODTO.getExtension());
        try {
            // The Base64 output is pure ASCII, so decoding it as UTF-8 gives the exact text. For
            // example, 3 bytes become 4 characters and 10 bytes become 16 with padding.
            byte[] encoded = Base64.encodeBase64(loadFile(file));
            String encodedString = new String(encoded, StandardCharsets.UTF_8);
            documentoIODTO.setContenido(encodedString);
        } catch (IOException ioException) {
            // A read failure surfaces as GlobalException with code FILE-001 and the IO message
            // appended.
            throw new GlobalException("FILE-001", "Error: " + ioException.getMessage());
        }
        // The result always holds exactly one document.
        List<DocumentoIODTO> documentoIODTOList = new ArrayList<>();
        documentoIODTOList.add(documentoIODTO);
        return documentoIODTOList;
    }


}
