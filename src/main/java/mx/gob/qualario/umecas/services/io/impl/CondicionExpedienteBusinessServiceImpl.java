/*
 * Handles an incoming message that carries a list of conditions for a case, and answers the
 * sender. processBusiness hands the message to updateLineamiento and returns the same instance
 * unchanged, while the reply is sent separately. updateLineamiento reads the case id from
 * "numeroCarpetaUEMCSA" and passes it to the repository's updateLinemientosAnteriores. It then
 * saves one condition record per entry of "condicionExpedientes", giving each a new id from the
 * CONDICION_EXPEDIENTE sequence. Finally it builds a reply with origin and destination swapped and
 * sends it through solicitudInteroperabilityService.
 */
package mx.gob.qualario.umecas.services.io.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.seaged.dtos.catalogos_dtos.CatalogoValorDTO;
import com.drarenor.seaged.dtos.io.MensajeIODTO;
import com.drarenor.seaged.enumerations.OperadoresEnum;
import com.drarenor.seaged.enumerations.TipoMensajeEnum;
import com.drarenor.seaged.interoper.services.SolicitudInteroperabilityService;
import com.drarenor.seaged.services.creates.GenericRepository;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import mx.gob.qualario.umecas.dtos.CondicionExpedienteDTO;
import mx.gob.qualario.umecas.dtos.ExpedienteUmecaDTO;
import mx.gob.qualario.umecas.repositories.io.EstatusSolicitudIORepository;
import mx.gob.qualario.umecas.services.creates.CondicionExpedienteCreateService;
import mx.gob.qualario.umecas.services.io.CondicionExpedienteBusinessService;
import mx.gob.qualario.umecas.services.updates.CondicionExpedienteUpdateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CondicionExpedienteBusinessServiceImpl implements CondicionExpedienteBusinessService {
    @Autowired
    CondicionExpedienteUpdateService condicionExpedienteUpdateService;
    @Autowired
    private GenericRepository genericRepository;
    /**
     * This field and the next two are filled by the annotated setters below, and the two above by
     * field injection, so all five are set only when Spring builds the bean.
     */
    SolicitudInteroperabilityService solicitudInteroperabilityService;
    EstatusSolicitudIORepository estatusSolicitudIORepository;
    private CondicionExpedienteCreateService condicionExpedienteCreateService;

    public CondicionExpedienteBusinessServiceImpl() {
    }

    @Autowired
    public void setSolicitudInteroperabilityService(SolicitudInteroperabilityService solicitudInteroperabilityService) {
        this.solicitudInteroperabilityService = solicitudInteroperabilityService;
    }

    @Autowired
    public void setEstatusSolicitudIORepository(EstatusSolicitudIORepository estatusSolicitudIORepository) {
        this.estatusSolicitudIORepository = estatusSolicitudIORepository;
    }

    @Autowired
    private void setCondicionExpedienteCreateService(CondicionExpedienteCreateService condicionExpedienteCreateService) {
        this.condicionExpedienteCreateService = condicionExpedienteCreateService;
    }

    @Override
    public MensajeIODTO processBusiness(MensajeIODTO mensajeIODTO) throws GlobalException {
        updateLineamiento(mensajeIODTO);
        return mensajeIODTO;
    }

    public void updateLineamiento(MensajeIODTO mensajeIODTO) throws GlobalException {
        CondicionExpedienteDTO condicionExpedienteDTO = new CondicionExpedienteDTO();
        Map<String, Object> map = new HashMap<String, Object>();
        ExpedienteUmecaDTO expedienteUmecaDTO = new ExpedienteUmecaDTO();
        CatalogoValorDTO catalogoValorDTO = new CatalogoValorDTO();
        MensajeIODTO mensajeRespuesta = new MensajeIODTO();
        // A missing list gives null, which skips the loop, but the reply is still sent. Each
        // element is cast to LinkedHashMap in the loop, so any other element type raises
        // ClassCastException.
        ArrayList listaLineamientos = (ArrayList) mensajeIODTO.getMensaje().get("condicionExpedientes");
        // The id goes through String.valueOf before parsing, so an Integer 125 becomes "125" and
        // then 125L. A missing key becomes "null", which Long.valueOf rejects with
        // NumberFormatException.
        expedienteUmecaDTO.setId(Long.valueOf(String.valueOf(mensajeIODTO.getMensaje().get("numeroCarpetaUEMCSA"))));
        // This runs before the loop, so it happens even when the list is null or empty.
        estatusSolicitudIORepository.updateLinemientosAnteriores(Long.valueOf(String.valueOf(mensajeIODTO.getMensaje().get("numeroCarpetaUEMCSA"))));
        if (listaLineamientos != null) {
            // The same condicionExpedienteDTO and catalogoValorDTO instances are reused, and each
            // pass overwrites id, lineamiento and condicion before saving. A GlobalException on one
            // item stops the loop and reaches the caller, and no reply is sent.
            for (Object lineamiento : listaLineamientos) {
                try {
                    // The sequence value comes back as a String and is parsed into the record id
                    // at the setId call below.
                    String id = genericRepository.findConsecutivoBySequence(
                            "CONDICION_EXPEDIENTE");
                    // Same String-then-Long parsing as the case id: a "condicion" of 7 becomes
                    // catalogue value id 7L.
                    catalogoValorDTO.setId(Long.valueOf(String.valueOf((((LinkedHashMap) lineamiento).get("condicion")))));
                    condicionExpedienteDTO.setExpediente(expedienteUmecaDTO);
                    condicionExpedienteDTO.setId(Long.valueOf(id));
                    condicionExpedienteDTO.setLineamiento((String) ((LinkedHashMap) lineamiento).get("lineamiento"));
                    condicionExpedienteDTO.setCondicion(catalogoValorDTO);
                    condicionExpedienteCreateService.save(condicionExpedienteDTO);
                } catch (GlobalException e) {
                    throw e;
                }

            }
        }
        // The reply's "numeroCarpetaUEMCSA" gets this value, which is looked up by the incoming
        // message id, not the case id read at the start.
        Integer idSolicitud = estatusSolicitudIORepository.findByIdExpedienteIo(mensajeIODTO.getId());
        Boolean estatusMensaje;
        // A reply to a message from the PJEA is sent inactive. A reply to any other origin is
        // active.
        if (mensajeIODTO.getIdOrigen() == OperadoresEnum.PJEA.getId().longValue()) {
            estatusMensaje = false;
        } else {
            estatusMensaje = true;
        }
        map.put("numeroCarpetaUEMCSA", idSolicitud);
        map.put("estatus", "Respondida");
        map.put("estatusFinalizado", false);
        map.put("mensaje", "Creacion de expediente en UMECAS");
        // Deprecated Date.toLocaleString, so the text depends on the JVM's default locale and time
        // zone.
        map.put("fechaRespuesta", new Date().toLocaleString());
        // Both the id and the name forms of origin and destination are swapped, so the reply goes
        // back to the sender.
        mensajeRespuesta.setIdOrigen(mensajeIODTO.getIdDestino());
        mensajeRespuesta.setIdDestino(mensajeIODTO.getIdOrigen());
        mensajeRespuesta.setOrigen(mensajeIODTO.getDestino());
        mensajeRespuesta.setDestino(mensajeIODTO.getOrigen());
        mensajeRespuesta.setIdTipoMensaje(TipoMensajeEnum.RESPUESTA.getId());
        mensajeRespuesta.setTipoSolicitud(mensajeIODTO.getTipoSolicitud());
        mensajeRespuesta.setIdTipoSolicitud(mensajeIODTO.getIdTipoSolicitud());
        mensajeRespuesta.setMensaje(map);
        mensajeRespuesta.setCreated(new Date());
        mensajeRespuesta.setActivo(estatusMensaje);
        // Links the reply to the request it answers through the incoming message id.
        mensajeRespuesta.setIdSolicitudPadre(mensajeIODTO.getId());
        mensajeRespuesta.setCreatedBy("Administrator");
        solicitudInteroperabilityService.enviar(mensajeRespuesta);
    }


}
