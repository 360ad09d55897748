/*
 * Sends an interoperability message about a diligence as a follow-up to the newest message in its
 * request thread. sendMensajeIo finds the latest child of the request id, or the request itself
 * when there is none. It derives type, direction and the activo flag from that message and the
 * diligence's screen id, then adds the body from buildMensajeInterno and Base64 documents from
 * adjuntarDocumentos before sending. Implementations provide the services and the per-input values
 * getMensajeIoId, getIdDiligencia and canAdjuntarDocumentos, while getTraductor and
 * getJsonRemplazado pick and run a JSON-to-JSON translator for a request type.
 */
package mx.gob.qualario.umecas.services.io;

import com.drarenor.ecm.AlfrescoDocumentService;
import com.drarenor.exceptions.DrarenorException;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.exceptions.SeagedException;
import com.drarenor.models.dtos.BaseDTO;
import com.drarenor.seaged.dtos.detalles_dtos.DiligenciaDTO;
import com.drarenor.seaged.dtos.detalles_dtos.DocDiligenciaDTO;
import com.drarenor.seaged.dtos.io.DocumentoIODTO;
import com.drarenor.seaged.dtos.io.MensajeIODTO;
import com.drarenor.seaged.dtos.io.TipoSolicitudTraductorDTO;
import com.drarenor.seaged.dtos.io.TraductorDTO;
import com.drarenor.seaged.enumerations.OperadoresEnum;
import com.drarenor.seaged.enumerations.TipoMensajeEnum;
import com.drarenor.seaged.interoper.services.SolicitudInteroperabilityService;
import com.drarenor.seaged.mappers.DocumentDTOMapperService;
import com.drarenor.seaged.services.io.lists.MensajeIOListService;
import com.drarenor.seaged.services.io.lists.TipoSolicitudTraductorListService;
import com.drarenor.seaged.services.io.shows.SolicitudIOShowService;
import com.drarenor.seaged.services.io.traductor.JsonToJsonTranslateService;
import com.drarenor.seaged.services.lists.DocDiligenciaListService;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.json.JsonObject;

import org.apache.commons.codec.binary.Base64;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public interface RespuestaInteroperabilidadService<I> {

    /**
     * Logger named after the implementing runtime class, fetched on each call.
     */
    default Logger getLogger() {
        return LoggerFactory.getLogger(getClass());
    }

    SolicitudInteroperabilityService getSolicitudInteroperabilityService();

    SolicitudIOShowService getMensajeIoShowService();

    MensajeIOListService getMensajeIoListService();

    AlfrescoDocumentService getAlfrescoDocumentService();

    DocumentDTOMapperService getDocumentDTOMapperService();

    DocDiligenciaListService getDocDiligenciaListService();

    /**
     * Body of the outgoing message, placed in its mensaje field.
     */
    Map<String, Object> buildMensajeInterno(I input) throws GlobalException, IOException;



    JsonToJsonTranslateService getJsonToJsonTranslateService();

    TipoSolicitudTraductorListService getTipoSolicitudTraductorListService();

    /**
     * Id of the request being answered; it is the parent searched for and, when no status is
     * given, the parent id written on the reply.
     */
    String getMensajeIoId(I input);

    Long getIdDiligencia(I input);

    /**
     * adjuntarDocumentos throws IO-DOC-ERROR whenever this returns true; false lets attachment go
     * ahead, even with no documents.
     */
    boolean canAdjuntarDocumentos(I input);



    default MensajeIODTO sendMensajeIo(I input, String diligenciaEstatus)
            throws GlobalException, IOException {

        // Later messages in the thread carry this id as parent.
        List<MensajeIODTO> mensajeIoDTOList =
                getMensajeIoListService()
                        .findByListIdPadre(getMensajeIoId(input));
        MensajeIODTO mensajeIoDTOOld;
        if (!mensajeIoDTOList.isEmpty()) {
            // Sorting by created date in descending order puts the newest message first; a null
            // created date makes the comparator throw NullPointerException.
            Collections.sort(mensajeIoDTOList, Comparator.comparing(BaseDTO::getCreated).reversed());
            mensajeIoDTOOld = mensajeIoDTOList.get(0);
        } else {
            // With no follow-ups yet, the request itself is the message answered.
            mensajeIoDTOOld = getMensajeIoShowService().findById(getMensajeIoId(input));
        }
        String idPadreResult = null;

        // A non-null diligenciaEstatus becomes the reply's parent id in place of the request id.
        if (diligenciaEstatus != null){
            idPadreResult = diligenciaEstatus;
        }else{
            idPadreResult = getMensajeIoId(input);
        }
        Boolean estausMensajeIo = null;

        // A message that came from PJEA gets a reply with activo false; any other origin gives
        // true.
        if (mensajeIoDTOOld.getOrigen().getId().longValue() == OperadoresEnum.PJEA.getId()){
            estausMensajeIo = false;
        }else {
            estausMensajeIo = true;
        }

        Long valueTipoSolicitud=null;
        if(((DiligenciaDTO)input).getPantalla().getId().equals("UMEPAN00383")){
            valueTipoSolicitud=TipoMensajeEnum.SOLICITUD.getId();
        }else if(((DiligenciaDTO)input).getPantalla().getId().equals("UMEPAN00384")){
            valueTipoSolicitud=TipoMensajeEnum.SOLICITUD.getId();
        }else {
            valueTipoSolicitud=TipoMensajeEnum.RESPUESTA.getId();
        }

        Long idOrigenRespuesta;
        Long idDestinoRespuesta;

        // Screens UMEPAN00381 and UMEPAN00401 keep the old message's direction. Every other screen
        // reverses it, so a message from PJEA to UMECAS is answered from UMECAS to PJEA.
        if(((DiligenciaDTO)input).getPantalla().getId().equals("UMEPAN00381")){
            idOrigenRespuesta = mensajeIoDTOOld.getOrigen().getId();
            idDestinoRespuesta = mensajeIoDTOOld.getDestino().getId();
        }else if (((DiligenciaDTO)input).getPantalla().getId().equals("UMEPAN00401")) {
            idOrigenRespuesta = mensajeIoDTOOld.getOrigen().getId();
            idDestinoRespuesta = mensajeIoDTOOld.getDestino().getId();
        }else {
            idOrigenRespuesta = mensajeIoDTOOld.getDestino().getId();
            idDestinoRespuesta = mensajeIoDTOOld.getOrigen().getId();
        }

        MensajeIODTO mensajeRespuesta = new MensajeIODTO();
        mensajeRespuesta.setIdOrigen(idOrigenRespuesta);
        mensajeRespuesta.setIdDestino(idDestinoRespuesta);
        // The origin and destination objects are always the reversed pair, whichever branch set
        // the ids above.
        mensajeRespuesta.setOrigen(mensajeIoDTOOld.getDestino());
        mensajeRespuesta.setDestino(mensajeIoDTOOld.getOrigen());
        mensajeRespuesta.setIdTipoMensaje(valueTipoSolicitud);
        mensajeRespuesta.setTipoSolicitud(mensajeIoDTOOld.getTipoSolicitud());
        // The request type is carried over from the old message, with its valor read as a Long.
        mensajeRespuesta.setIdTipoSolicitud(Long.valueOf(mensajeIoDTOOld.getTipoSolicitud().getValor()));
        mensajeRespuesta.setMensaje(buildMensajeInterno(input));
        mensajeRespuesta.setCreated(new Date());
        mensajeRespuesta.setActivo(estausMensajeIo);
        mensajeRespuesta.setIdSolicitudPadre(idPadreResult);
        mensajeRespuesta.setCreatedBy("Administrator");

        // Runs before sending, so a document or file error stops the message from going out.
        mensajeRespuesta.setDocumentosIO(adjuntarDocumentos(input));


        MensajeIODTO mensajeEnviado = new MensajeIODTO();

        try {
            // The send's result replaces the placeholder DTO; a SeagedException is logged and
            // rethrown to the caller.
            mensajeEnviado = getSolicitudInteroperabilityService().enviar(mensajeRespuesta);
        } catch (SeagedException e) {
            getLogger().error(e.getMessage(), e);
            throw e;
        }

        return  mensajeEnviado;
    }

    default List<DocumentoIODTO> adjuntarDocumentos(I input) throws GlobalException {
        // Each of the diligence's document records is fetched from Alfresco by uuid, name and
        // extension, and its bytes are Base64 encoded into contenido. No records give an empty
        // list.
        List<DocDiligenciaDTO> docDiligencias =
                getDocDiligenciaListService().findByIdDiligencia(getIdDiligencia(input));

        if (canAdjuntarDocumentos(input)) {
            throw new GlobalException("IO-DOC-ERROR", "Se debe generar o adjuntar un documento para responder la solicitud");
        }

        List<DocumentoIODTO> documentosAEnviar =
                getDocumentDTOMapperService().leftListToRightList(docDiligencias);
        List<DocumentoIODTO> documentosAEnviarAux = new ArrayList<>();
        for (DocumentoIODTO doc :
                documentosAEnviar) {
            File file = getAlfrescoDocumentService()
                    .getDocument(doc.getUuidEcm(), doc.getNameEcm(), doc.getExtension());
            try {
                byte[] encoded = Base64.encodeBase64(loadFile(file));
                String encodedString = new String(encoded, StandardCharsets.UTF_8);
                doc.setContenido(encodedString);
            } catch (IOException e) {
                // A read failure on any document aborts the whole list with GlobalException
                // FILE-001.
                throw new GlobalException("FILE-001", "Error: " + e.getMessage());
            }
            documentosAEnviarAux.add(doc);
        }
        documentosAEnviar = documentosAEnviarAux;

        return documentosAEnviar;
    }

    /**
     * Sizes the array from file.length(), so files longer than Integer.MAX_VALUE bytes overflow
     * the int cast.
     */
    default byte[] loadFile(File file) throws IOException {
        InputStream is = new FileInputStream(file);
        long length = file.length();
        byte[] bytes = new byte[(int) length];
        int offset = 0;
        int numRead = 0;
        // read may return fewer bytes than asked, so offset advances until the array is full or
        // read returns -1; a 10-byte file read as 6 then 4 bytes ends with offset 10.
        while (offset < bytes.length
                && (numRead =
                is.read(bytes, offset, bytes.length - offset)) >= 0) {
            offset += numRead;
        }

        // Hitting end of file early, for example after 6 of 10 bytes, leaves offset short and
        // raises IOException.
        if (offset < bytes.length) {
            throw new IOException("Could not completely read file "+file.getName());
        }
        is.close();
        return bytes;
    }

    /**
     * Takes the first translator configured for the request type; when none is configured it
     * throws DrarenorException with code 500.
     */
    default TraductorDTO getTraductor(Long tipoSolicitud) throws DrarenorException {
        List<TipoSolicitudTraductorDTO> tipoSolicitudTraductorList = getTipoSolicitudTraductorListService().findByIdIdTipoSolicitud(tipoSolicitud);
        if(tipoSolicitudTraductorList.isEmpty()){
            throw new DrarenorException("500", "No se encontro un traductor para la solicitud");
        }
        return tipoSolicitudTraductorList.get(0).getTraductor();
    }

    /**
     * Stores the source JSON on the translator, lets the translate service fill its target and
     * returns that target as a string, changing the passed translator in place.
     */
    default String getJsonRemplazado(TraductorDTO traductor, JsonObject source) {
        traductor.setSource(source.toString());
        getJsonToJsonTranslateService().translate(traductor);
        return traductor.getTarget().toString();
    }

}
