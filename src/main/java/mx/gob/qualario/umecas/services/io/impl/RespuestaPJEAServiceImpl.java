/*
 * Builds the outgoing response message for a diligencia and attaches its newest document, choosing
 * behaviour by the pantalla id. buildMensajeInterno matches the id, generarValores builds a JSON
 * object of status fields, and generarMensajeRespuesta loads the translator for a fixed numeric id
 * and fills it through getJsonRemplazado. The resulting JSON text is then parsed back into a
 * HashMap. canAdjuntarDocumentos accepts the same seven pantalla ids, and adjuntarDocumentos
 * fetches the latest linked document from Alfresco and returns it Base64-encoded. The other
 * methods expose the injected collaborators through getters.
 */
package mx.gob.qualario.umecas.services.io.impl;

import com.drarenor.ecm.AlfrescoDocumentService;
import com.drarenor.exceptions.DrarenorException;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.exceptions.TransaccionalException;
import com.drarenor.models.dtos.BaseDTO;
import com.drarenor.seaged.dtos.detalles_dtos.DiligenciaDTO;
import com.drarenor.seaged.dtos.detalles_dtos.DocDiligenciaDTO;
import com.drarenor.seaged.dtos.io.DocumentoIODTO;
import com.drarenor.seaged.dtos.io.TraductorDTO;
import com.drarenor.seaged.interoper.services.SolicitudInteroperabilityService;
import com.drarenor.seaged.mappers.DocumentDTOMapperService;
import com.drarenor.seaged.services.io.lists.MensajeIOListService;
import com.drarenor.seaged.services.io.lists.TipoSolicitudTraductorListService;
import com.drarenor.seaged.services.io.shows.SolicitudIOShowService;
import com.drarenor.seaged.services.io.traductor.JsonToJsonTranslateService;
import com.drarenor.seaged.services.lists.DocDiligenciaListService;
import com.drarenor.services.impl.BaseService;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.json.Json;
import javax.json.JsonObject;
import javax.json.JsonObjectBuilder;

import mx.gob.qualario.umecas.services.io.RespuestaPJEAService;

import org.apache.commons.codec.binary.Base64;
import org.json.JSONObject;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * RespuestaIO service class
 *
 */
@Service
public class RespuestaPJEAServiceImpl extends BaseService implements RespuestaPJEAService {

  private SolicitudInteroperabilityService solicitudInteroperabilityService;

  private MensajeIOListService mensajeIOListService;

  private SolicitudIOShowService solicitudIOShowService;

  private AlfrescoDocumentService alfrescoDocumentService;

  private DocumentDTOMapperService documentDTOMapperService;

  private DocDiligenciaListService docDiligenciaListService;

  private JsonToJsonTranslateService jsonToJsonTranslateService;

  private TipoSolicitudTraductorListService tipoSolicitudTraductorListService;

  /**
   * All eight collaborators arrive through this constructor. Spring may later replace
   * jsonToJsonTranslateService through the autowired setter below.
   */
  @Autowired
  public RespuestaPJEAServiceImpl(
    SolicitudInteroperabilityService solicitudInteroperabilityService,
      MensajeIOListService mensajeIOListService,
      SolicitudIOShowService solicitudIOShowService,
      AlfrescoDocumentService alfrescoDocumentService,
      DocumentDTOMapperService documentDTOMapperService,
      DocDiligenciaListService docDiligenciaListService,
      JsonToJsonTranslateService jsonToJsonTranslateService,
      TipoSolicitudTraductorListService tipoSolicitudTraductorListService) {
    this.solicitudInteroperabilityService = solicitudInteroperabilityService;
    this.mensajeIOListService = mensajeIOListService;
    this.solicitudIOShowService = solicitudIOShowService;
    this.alfrescoDocumentService = alfrescoDocumentService;
    this.documentDTOMapperService = documentDTOMapperService;
    this.docDiligenciaListService = docDiligenciaListService;
    this.jsonToJsonTranslateService = jsonToJsonTranslateService;
    this.tipoSolicitudTraductorListService = tipoSolicitudTraductorListService;
  }

  @Override
  public TipoSolicitudTraductorListService getTipoSolicitudTraductorListService() {
    return this.tipoSolicitudTraductorListService;
  }

  /**
   * Because this setter is also autowired, Spring calls it after construction, and the instance it
   * supplies overwrites the one passed to the constructor.
   */
  @Autowired
  public void setJsonToJsonTranslateService(JsonToJsonTranslateService jsonToJsonTranslateService) {
    this.jsonToJsonTranslateService = jsonToJsonTranslateService;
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

  /*
  * Funcion para cada uno de los casos
  * */
  @Override
  public Map<String, Object> buildMensajeInterno(DiligenciaDTO diligenciaDTO) throws GlobalException, IOException {
    // There is no default case, so for any pantalla id outside the seven listed the method returns
    // null rather than an empty map. A null pantalla id makes the String switch throw
    // NullPointerException.
    HashMap<String, Object> result = null;
    switch (diligenciaDTO.getPantalla().getId()){
      // Each case pairs a pantalla id with a translator id. For example, "UMEPAN00141" uses 2398,
      // while 00381 and 00383 share 2436, and 00401 and 00384 share 2416. Jackson parses the
      // translated JSON text into a raw HashMap, with nested objects becoming maps.
      case "UMEPAN00141" :
        result = new ObjectMapper().readValue(
          generarMensajeRespuesta(generarValores("UMEPAN00141", diligenciaDTO), 2398L),
          HashMap.class);
        break;
      case "UMEPAN00261" :
        result = new ObjectMapper().readValue(
          generarMensajeRespuesta(generarValores("UMEPAN00261", diligenciaDTO), 2391L),
          HashMap.class);
        break;
      case "UMEPAN00241" :
        result = new ObjectMapper().readValue(
          generarMensajeRespuesta(generarValores("UMEPAN00241", diligenciaDTO), 2390L),
          HashMap.class);
        break;
      case "UMEPAN00381" :
        result = new ObjectMapper().readValue(
          generarMensajeRespuesta(generarValores("UMEPAN00381", diligenciaDTO), 2436L),
          HashMap.class);
        break;
      case "UMEPAN00401" :
        result = new ObjectMapper().readValue(
          generarMensajeRespuesta(generarValores("UMEPAN00401", diligenciaDTO), 2416L),
          HashMap.class);
        break;
      case "UMEPAN00383" :
        result = new ObjectMapper().readValue(
          generarMensajeRespuesta(generarValores("UMEPAN00383", diligenciaDTO), 2436L),
          HashMap.class);
        break;
      case "UMEPAN00384" :
        result = new ObjectMapper().readValue(
          generarMensajeRespuesta(generarValores("UMEPAN00384", diligenciaDTO), 2416L),
          HashMap.class);
        break;
    }
    return result;
  }

  @Override
  public String getMensajeIoId(DiligenciaDTO diligenciaDTO) {
    return diligenciaDTO.getIdSolicitudIO();
  }

  @Override
  public AlfrescoDocumentService getAlfrescoDocumentService() {
    return alfrescoDocumentService;
  }

  @Override
  public Long getIdDiligencia(DiligenciaDTO diligenciaDTO) {
    return diligenciaDTO.getId();
  }

  @Override
  public boolean canAdjuntarDocumentos(DiligenciaDTO diligenciaDTO) {
    boolean can = false;
    // The true cases are the same seven ids that buildMensajeInterno handles, so attachments are
    // offered exactly when a message can be built. Every other id falls to false.
    switch (diligenciaDTO.getPantalla().getId()){
      case "UMEPAN00141" :
        can = true;
        break;
      case "UMEPAN00261" :
        can = true;
        break;
      case "UMEPAN00241" :
        can = true;
        break;
      case "UMEPAN00381" :
        can = true;
        break;
      case "UMEPAN00401" :
        can = true;
        break;
      case "UMEPAN00383" :
        can = true;
        break;
      case "UMEPAN00384" :
        can = true;
        break;
      default:
        can = false;
    }
    return can;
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

  /**
   * Takes the values built by generarValores and a translator id from buildMensajeInterno. It
   * returns the JSON text produced by getJsonRemplazado from that translator and a rebuilt copy of
   * the values.
   */
  public String generarMensajeRespuesta(JsonObject values, Long idTradutor) throws DrarenorException, TransaccionalException {
    TraductorDTO traductorDTO = getTraductor(idTradutor);
    try {
      // The loop copies values key by key through an org.json view of the same map. getTraductor
      // runs before the try, so its exceptions propagate unchanged. Any failure inside the try,
      // including from getJsonRemplazado, becomes the same TransaccionalException with code 500
      // and no cause attached.
      JSONObject jsonObject = new JSONObject(values);
      Iterator<String> keys = jsonObject.keys();
      JsonObjectBuilder propiedades = Json.createObjectBuilder();
      while(keys.hasNext()){
        String key = keys.next();
        propiedades.add(key, values.get(key));
      }
      JsonObject result = propiedades.build();
      return getJsonRemplazado(traductorDTO, result);
    } catch (Exception e) {
      throw new TransaccionalException("500", "Error al generar data");
    }
  }

  /**
   * Each matched case adds the same five keys and differs only in two values. The first three set
   * "Respondida" with estatusFinalizado fixed at true. 00381 and 00401 set "Respondida" with a
   * computed flag, and 00383 and 00384 set "Enviada" with a computed flag. An unmatched id yields
   * an empty object.
   */
  private JsonObject generarValores(String idPantalla, DiligenciaDTO diligenciaDTO) {
    JsonObjectBuilder propiedades = Json.createObjectBuilder();
    switch (idPantalla) {
      case "UMEPAN00141":
        // Requires a non-null expediente and id, since longValue() is called on the id directly.
        propiedades.add("numeroCarpetaUEMCSA", diligenciaDTO.getExpediente().getId().longValue());
        propiedades.add("estatus", "Respondida");
        propiedades.add("estatusFinalizado", true);
        propiedades.add("mensaje", diligenciaDTO.getPantalla().getNombre());
        // Date.toLocaleString formats with the JVM's default locale and time zone, so the text of
        // fechaRespuesta depends on the server's settings.
        propiedades.add("fechaRespuesta", new Date().toLocaleString());
        break;
      case "UMEPAN00261":
        propiedades.add("numeroCarpetaUEMCSA", diligenciaDTO.getExpediente().getId().longValue());
        propiedades.add("estatus", "Respondida");
        propiedades.add("estatusFinalizado", true);
        propiedades.add("mensaje", diligenciaDTO.getPantalla().getNombre());
        propiedades.add("fechaRespuesta", new Date().toLocaleString());
        break;
      case "UMEPAN00241":
        propiedades.add("numeroCarpetaUEMCSA", diligenciaDTO.getExpediente().getId().longValue());
        propiedades.add("estatus", "Respondida");
        propiedades.add("estatusFinalizado", true);
        propiedades.add("mensaje", diligenciaDTO.getPantalla().getNombre());
        propiedades.add("fechaRespuesta", new Date().toLocaleString());
        break;
      case "UMEPAN00381":
        propiedades.add("numeroCarpetaUEMCSA", diligenciaDTO.getExpediente().getId().longValue());
        propiedades.add("estatus", "Respondida");
        //Estado de expediente.
        propiedades.add("estatusFinalizado", isExpedienteFinalizado(diligenciaDTO));
        propiedades.add("mensaje", diligenciaDTO.getPantalla().getNombre());
        propiedades.add("fechaRespuesta", new Date().toLocaleString());
        break;
      case "UMEPAN00401":
        propiedades.add("numeroCarpetaUEMCSA", diligenciaDTO.getExpediente().getId().longValue());
        propiedades.add("estatus", "Respondida");
        //Estado de expediente.
        propiedades.add("estatusFinalizado", isExpedienteFinalizado(diligenciaDTO));
        propiedades.add("mensaje", diligenciaDTO.getPantalla().getNombre());
        propiedades.add("fechaRespuesta", new Date().toLocaleString());
        break;
      case "UMEPAN00383":
        propiedades.add("numeroCarpetaUEMCSA", diligenciaDTO.getExpediente().getId().longValue());
        propiedades.add("estatus", "Enviada");
        //Estado de expediente.
        propiedades.add("estatusFinalizado", isExpedienteFinalizado(diligenciaDTO));
        propiedades.add("mensaje", diligenciaDTO.getPantalla().getNombre());
        propiedades.add("fechaRespuesta", new Date().toLocaleString());
        break;
      case "UMEPAN00384":
        propiedades.add("numeroCarpetaUEMCSA", diligenciaDTO.getExpediente().getId().longValue());
        propiedades.add("estatus", "Enviada");
        //Estado de expediente.
        propiedades.add("estatusFinalizado", isExpedienteFinalizado(diligenciaDTO));
        propiedades.add("mensaje", diligenciaDTO.getPantalla().getNombre());
        propiedades.add("fechaRespuesta", new Date().toLocaleString());
        break;
    }
    return propiedades.build();
  }

  /**
   * Matching is exact and case-sensitive. Only "Finalizado", "Concluido" and "Suspendido" give
   * true. For example, "Vigente", "Por Autorizar" or an unknown label like "vigente" all give
   * false. A null status throws NullPointerException in the String switch.
   */
  public boolean isExpedienteFinalizado(DiligenciaDTO diligenciaDTO){
    boolean isFinalizado = false;
    switch (diligenciaDTO.getExpediente().getEstatus()) {
      case "Por Autorizar":
        isFinalizado = false;
        break;
      case "Finalizado":
        isFinalizado = true;
        break;
      case "Vigente":
        isFinalizado = false;
        break;
      case "Concluido":
        isFinalizado = true;
        break;
      case "Suspendido":
        isFinalizado = true;
        break;
      default:
        isFinalizado = false;
    }
    return isFinalizado;
  }


  @Override
  public List<DocumentoIODTO> adjuntarDocumentos(DiligenciaDTO diligenciaDTO) throws GlobalException {
    // The list is sorted in place by creation date, newest first, so only the most recent document
    // is sent. An empty list makes get(0) throw IndexOutOfBoundsException, and a null created date
    // makes the comparator throw NullPointerException.
    List<DocDiligenciaDTO> docDiligencias = docDiligenciaListService.findByIdDiligencia(diligenciaDTO.getId());
    Collections.sort(docDiligencias, Comparator.comparing(BaseDTO::getCreated).reversed());
    DocumentoIODTO documentoIODTO = documentDTOMapperService.leftToRight(docDiligencias.get(0));
    // The file is located in Alfresco by the ECM uuid, name and extension carried on the mapped
    // DTO.
    File file = alfrescoDocumentService.getDocument(documentoIODTO.getUuidEcm(), documentoIODTO.getNameEcm(), documentoIODTO.getExtension());
    try {
      // Base64 output contains only ASCII characters, so decoding it as UTF-8 reproduces the
      // encoded text exactly. An IOException while reading the file is rethrown as GlobalException
      // "FILE-001", carrying the original message.
      byte[] encoded = Base64.encodeBase64(loadFile(file));
      String encodedString = new String(encoded, StandardCharsets.UTF_8);
      documentoIODTO.setContenido(encodedString);
    } catch (IOException e) {
      throw new GlobalException("FILE-001", "Error: " + e.getMessage());
    }
    // The returned list always holds exactly one document.
    List<DocumentoIODTO> documentoIODTOList = new ArrayList<>();
    documentoIODTOList.add(documentoIODTO);
    return documentoIODTOList;
  }
}
