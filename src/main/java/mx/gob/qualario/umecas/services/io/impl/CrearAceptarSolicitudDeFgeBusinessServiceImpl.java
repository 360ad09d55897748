/*
 * Accepts an incoming request by creating a case and a linked diligence, then recording its
 * status. processBusiness converts the generic MensajeIODTO into a MensajeUmecasIODTO with Jackson
 * and passes it to save. save calls saveExpediente and then beforeSave, which is empty here, and
 * stops with null when no case comes back. Otherwise it calls crearDiligencia, reads the new
 * diligence id from the returned data and records an accepted, to-be-attended status through
 * IOUtils. It then copies the case's internal folio onto the message. The getters return the
 * injected collaborators, and createMapDiligencia builds the form data for the diligence from the
 * message fields.
 */
package mx.gob.qualario.umecas.services.io.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.seaged.dtos.detalles_dtos.MapDTO;
import com.drarenor.seaged.dtos.detalles_dtos.RelacionExpedienteDTO;
import com.drarenor.seaged.dtos.io.MensajeIODTO;
import com.drarenor.seaged.interoper.services.SolicitudInteroperabilityService;
import com.drarenor.seaged.services.creates.DiligenciaCreateService;
import com.drarenor.seaged.services.io.lists.ExpedienteInteroperListService;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mx.gob.qualario.umecas.dtos.ExpedienteUmecaDTO;
import mx.gob.qualario.umecas.enumerations.io.EstatusSolicitudIOEnum;
import mx.gob.qualario.umecas.io.dtos.MensajeUmecasIODTO;
import mx.gob.qualario.umecas.mappers.detalles.ExpedienteUmecaMapperService;
import mx.gob.qualario.umecas.repositories.ExpedienteUmecaRepository;
import mx.gob.qualario.umecas.services.creates.ExpedienteUmecasCreateService;
import mx.gob.qualario.umecas.services.io.CrearAceptarSolicitudDeFgeBusinessService;
import mx.gob.qualario.umecas.services.io.RechazarSolicitudIOCreateService;
import mx.gob.qualario.umecas.utils.IOUtils;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.stereotype.Service;

@Service
public class CrearAceptarSolicitudDeFgeBusinessServiceImpl implements CrearAceptarSolicitudDeFgeBusinessService {

    /**
     * All nine collaborators are set by the annotated constructor, and two of them are also
     * assigned again by the setters below.
     */
    private ExpedienteUmecasCreateService expedienteUmecasCreateService;
    private ExpedienteUmecaRepository expedienteUmecaRepository;
    private ExpedienteUmecaMapperService expedienteUmecaMapperService;
    private SolicitudInteroperabilityService solicitudInteroperabilityService;
    private DiligenciaCreateService diligenciaCreateService;
    private ExpedienteInteroperListService expedienteInteroperListService;
    private RechazarSolicitudIOCreateService rechazarSolicitudIOCreateService;
    private UserDetailsService userDetailsService;
    private IOUtils ioUtils;
    SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

    @Override
    public ExpedienteUmecasCreateService getCarpetaService() {
        return expedienteUmecasCreateService;
    }

    @Override
    public ExpedienteUmecaRepository getExpedienteUmecasRepository() {
        return expedienteUmecaRepository;
    }

    @Override
    public ExpedienteUmecaMapperService getExpedienteUmecasMapperService() {
        return expedienteUmecaMapperService;
    }

    @Override
    public SolicitudInteroperabilityService getSolicitudInteroperabilityService() {
        return solicitudInteroperabilityService;
    }

    @Override
    public DiligenciaCreateService getDiligenciasCreateServices() {
        return diligenciaCreateService;
    }

    @Override
    public ExpedienteInteroperListService getExpedienteInteroperListService() {
        return expedienteInteroperListService;
    }

    @Override
    public RechazarSolicitudIOCreateService getRechazarSolicitudIOCreateService() {
        return rechazarSolicitudIOCreateService;
    }

    @Override
    public UserDetailsService getUserDetailsService() {
        return userDetailsService;
    }

    @Override
    public IOUtils getIoUtils() {
        return ioUtils;
    }

    /**
     * Spring calls this setter and the next one after the constructor, so they overwrite the
     * values the constructor already stored in these two fields.
     */
    @Autowired
    public void setSolicitudInteroperabilityService(SolicitudInteroperabilityService solicitudInteroperabilityService) {
        this.solicitudInteroperabilityService = solicitudInteroperabilityService;
    }

    @Autowired
    public void setDiligenciaCreateService(DiligenciaCreateService diligenciaCreateService) {
        this.diligenciaCreateService = diligenciaCreateService;
    }

    @Autowired
    public CrearAceptarSolicitudDeFgeBusinessServiceImpl(ExpedienteUmecasCreateService expedienteUmecasCreateService,
                                                         ExpedienteUmecaRepository expedienteUmecaRepository,
                                                         ExpedienteUmecaMapperService expedienteUmecaMapperService,
                                                         SolicitudInteroperabilityService solicitudInteroperabilityService,
                                                         DiligenciaCreateService diligenciaCreateService,
                                                         ExpedienteInteroperListService expedienteInteroperListService,
                                                         RechazarSolicitudIOCreateService rechazarSolicitudIOCreateService,
                                                         UserDetailsService userDetailsService,
                                                         IOUtils ioUtils) {
        this.expedienteUmecasCreateService = expedienteUmecasCreateService;
        this.expedienteUmecaRepository = expedienteUmecaRepository;
        this.expedienteUmecaMapperService = expedienteUmecaMapperService;
        this.solicitudInteroperabilityService = solicitudInteroperabilityService;
        this.diligenciaCreateService = diligenciaCreateService;
        this.expedienteInteroperListService = expedienteInteroperListService;
        this.rechazarSolicitudIOCreateService = rechazarSolicitudIOCreateService;
        this.userDetailsService = userDetailsService;
        this.ioUtils = ioUtils;
    }

    /**
     * Does nothing, and in save it runs only after saveExpediente has already been called.
     */
    @Override
    public void beforeSave(MensajeUmecasIODTO mensajeUmecasIODTO) throws ParseException, GlobalException, IOException {

    }

    /**
     * Returns a MapDTO whose data holds the case number under "expediente", the screen code under
     * "pantalla", and form values under the UMEPAT keys. Only the folio comes from the saved case;
     * the rest are read from the message or are constants. idExpedienteUmecas is not read here.
     */
    @Override
    public MapDTO createMapDiligencia(MensajeUmecasIODTO mensajeUmecasIODTO, Integer idExpedienteUmecas, ExpedienteUmecaDTO expedienteUmecaSaved)
            throws IOException, GlobalException, ParseException {
        MapDTO mapDTO = new MapDTO();
        Map<String, Object> mensaje = mensajeUmecasIODTO.getMensaje();
        Map<String, Object> diligenciaMap = new HashMap<>();
        // solicitud is the same map object as mensaje, and it is only read.
        Map<String, Object> solicitud = mensaje;
        String modPant = "UMEPAN00401";
        // These two constants, 2479 and 1, go into the form data unchanged whatever the message
        // holds.
        Integer flujoDIli = 2479;
        // The folio stored in the diligence is the saved case's external folio, not a value from
        // the message.
        String folio = expedienteUmecaSaved.getFolioExterno();
        Integer fechaSolicitud = 1;
        diligenciaMap.put("expediente",  solicitud.get("numeroCarpetaUEMCSA"));
        diligenciaMap.put("pantalla", modPant);
        diligenciaMap.put("UMEPAT01388", flujoDIli);
        diligenciaMap.put("UMEPAT01389", folio);
        diligenciaMap.put("UMEPAT01379", solicitud.get("asunto"));
        diligenciaMap.put("UMEPAT01374", solicitud.get("nombreSolicitante"));
        diligenciaMap.put("UMEPAT01375", solicitud.get("cargoSolicitante"));
        diligenciaMap.put("UMEPAT01376", fechaSolicitud);
        diligenciaMap.put("UMEPAT01377", solicitud.get("municipio"));
        diligenciaMap.put("UMEPAT01380", solicitud.get("fundamentacion"));
        diligenciaMap.put("UMEPAT01381", solicitud.get("descripcionSolicitud"));
        mapDTO.setData(diligenciaMap);
        return mapDTO;
    }

    @Override
    public String construirMensajeRechazo(RelacionExpedienteDTO relacionExpedienteDTO, List<Map<String,Object>> rels, List<Map<String,Object>> personas, Integer total) {
       // Ignores every argument and always returns an empty string.
       return ""; }

    @Override
    public MensajeUmecasIODTO save(MensajeUmecasIODTO mensajeUmecasIODTO) throws GlobalException, IOException, ParseException {
        Map<String,Object> solMap = mensajeUmecasIODTO.getMensaje();
        // A direct cast, so the value must be an Integer: a Long or a String under this key raises
        // ClassCastException, and a missing key passes null on.
        Integer exp = (Integer) solMap.get("numeroCarpetaUEMCSA");
        ExpedienteUmecaDTO carpeta = saveExpediente(mensajeUmecasIODTO);
        beforeSave(mensajeUmecasIODTO);
        // With no case saved, no diligence or status is created, and the caller gets null.
        if(carpeta==null) {
            return null;
        }
        MapDTO mapDTO = crearDiligencia(mensajeUmecasIODTO, exp, carpeta);
        // The assert is checked only when assertions are enabled with -ea. Without it, a missing
        // "id" gives a null diligenciaId that is passed to createEstatus.
        assert mapDTO.getData().get("id")!=null;
        // The id must be stored as a Long; an Integer would raise ClassCastException here.
        Long diligenciaId = (Long) mapDTO.getData().get("id");
        // Records the status for the incoming message id, with ACEPTADO and POR_ATENDER values,
        // the new diligence id and the case number read at the start.
        getIoUtils().createEstatus(mensajeUmecasIODTO.getId(), EstatusSolicitudIOEnum.ACEPTADO.getValor(), EstatusSolicitudIOEnum.POR_ATENDER.getValor(), diligenciaId, exp);
        mensajeUmecasIODTO.setFolioInterno(carpeta.getFolioInterno());
        return mensajeUmecasIODTO;
    }

    /**
     * IOException and ParseException are printed and reach the caller as a GlobalException, as
     * GlobalException itself does. On success the original message is returned unchanged.
     */
    @Override
    public MensajeIODTO processBusiness(MensajeIODTO mensajeIODTO) throws GlobalException {
        try {
            crearAceptacion(mensajeIODTO);
        } catch (IOException e) {
            e.printStackTrace();
            throw new GlobalException("IO-ERROR", e.getMessage());
        } catch (ParseException e) {
            e.printStackTrace();
            throw new GlobalException("IO-ERROR", e.getMessage());
        }
        return mensajeIODTO;
    }

    public void crearAceptacion(MensajeIODTO mensajeIODTO) throws GlobalException, IOException, ParseException {
        // A new ObjectMapper is built on each call. convertValue copies properties by name between
        // the two DTO types, and by Jackson's default a property unknown to MensajeUmecasIODTO
        // makes it throw IllegalArgumentException, which is neither of the two exceptions
        // processBusiness wraps.
        ObjectMapper mapper = new ObjectMapper();
        MensajeUmecasIODTO expediente = mapper.convertValue(mensajeIODTO, MensajeUmecasIODTO.class);
        // The result of save, including a null when no case was created, is dropped, so
        // processBusiness cannot tell whether a case was made.
        save(expediente);
    }

}
