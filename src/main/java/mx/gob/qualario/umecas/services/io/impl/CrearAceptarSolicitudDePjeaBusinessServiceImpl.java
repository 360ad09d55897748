/*
 * Turns an incoming interoperability request into an accepted case in this system. processBusiness
 * converts the generic message with Jackson into the local message type and passes it to save,
 * which runs the beforeSave hook, saves the case file, creates a general diligence for it and
 * records the request status as accepted and pending, linked to the new diligence and the
 * case-file number. createMapDiligencia builds the diligence's data map from the request fields, a
 * few fixed values and the saved case file's external folio. Every collaborator arrives through
 * the constructor and is handed out by a getter.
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
import mx.gob.qualario.umecas.services.io.CrearAceptarSolicitudDePjeaBusinessService;
import mx.gob.qualario.umecas.services.io.RechazarSolicitudIOCreateService;
import mx.gob.qualario.umecas.utils.IOUtils;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.stereotype.Service;

/**
 * A Spring singleton, so these fields are shared by every call that reaches the service.
 */
@Service
public class CrearAceptarSolicitudDePjeaBusinessServiceImpl implements CrearAceptarSolicitudDePjeaBusinessService {


    private ExpedienteUmecasCreateService expedienteUmecasCreateService;
    private ExpedienteUmecaRepository expedienteUmecaRepository;
    private ExpedienteUmecaMapperService expedienteUmecaMapperService;
    private SolicitudInteroperabilityService solicitudInteroperabilityService;
    private DiligenciaCreateService diligenciaCreateService;


    private ExpedienteInteroperListService expedienteInteroperListService;

    private RechazarSolicitudIOCreateService rechazarSolicitudIOCreateService;

    private UserDetailsService userDetailsService;
    private IOUtils ioUtils;
    /**
     * The pattern gives a 24-hour hour and minute, for example 14:05.
     */
    SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

    /**
     * Each getter returns its collaborator exactly as the constructor stored it; save goes through
     * getIoUtils to record the status.
     */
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
    @Autowired
    public void setSolicitudInteroperabilityService(SolicitudInteroperabilityService solicitudInteroperabilityService) {
        this.solicitudInteroperabilityService = solicitudInteroperabilityService;
    }

    @Autowired
    public void setDiligenciaCreateService(DiligenciaCreateService diligenciaCreateService) {
        this.diligenciaCreateService = diligenciaCreateService;
    }

    @Autowired
    public CrearAceptarSolicitudDePjeaBusinessServiceImpl(ExpedienteUmecasCreateService expedienteUmecasCreateService,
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
     * An empty hook that save calls first, so anything added here runs before the case file is
     * saved and can stop the whole acceptance by throwing.
     */
    @Override
    public void beforeSave(MensajeUmecasIODTO mensajeUmecasIODTO) throws ParseException, GlobalException, IOException {

    }

    /**
     * Builds the diligence data as one flat map wrapped in a MapDTO. The case-file number is read
     * from the message again under the same key save uses, and each attribute key gets either a
     * request field, a fixed number or the saved case file's external folio.
     */
    @Override
    public MapDTO createMapDiligencia(MensajeUmecasIODTO mensajeUmecasIODTO, Integer idExpedienteUmecas, ExpedienteUmecaDTO expedienteUmecaDTO) throws IOException, GlobalException, ParseException {
        MapDTO mapDTO = new MapDTO();

        Map<String,Object> mapMensaje = mensajeUmecasIODTO.getMensaje();
        Map<String,Object> mapDiligencia =new HashMap<>();
        // This is the message's own map, not a copy, so nothing written here can change it because
        // only reads are made from it.
        Map<String, Object> mapSolicitud = mapMensaje;
        mapDiligencia.put("expediente",mapSolicitud.get("numeroCarpetaUEMCSA"));
        // Datos por anexar al expediente, algunos con valores fijos
        mapDiligencia.put("pantalla","UMEPAN00381");
        mapDiligencia.put("UMEPAT01392",2479);
        // The external folio comes from the case file saved earlier in save, which is why the case
        // file has to exist before this map is built.
        mapDiligencia.put("UMEPAT01393",expedienteUmecaDTO.getFolioExterno());
        mapDiligencia.put("UMEPAT01357",mapSolicitud.get("asunto"));
        mapDiligencia.put("UMEPAT01352",mapSolicitud.get("nombreSolicitante"));
        mapDiligencia.put("UMEPAT01353",mapSolicitud.get("cargoSolicitante"));
        mapDiligencia.put("UMEPAT01354",1);
        mapDiligencia.put("UMEPAT01355",mapSolicitud.get("municipio"));
        mapDiligencia.put("UMEPAT01358",mapSolicitud.get("fundamentacion"));
        mapDiligencia.put("UMEPAT01395",mapSolicitud.get("descripcionSolicitud"));
        mapDTO.setData(mapDiligencia);
        return mapDTO;
    }
    /**
     * Returns an empty string whatever arguments it receives, so no rejection text is built here.
     */
    @Override
    public String construirMensajeRechazo(RelacionExpedienteDTO  relacion, List<Map<String, Object>> listMapRelaciones,
                                          List<Map<String, Object>> personas,Integer type) {
        return "";
    }

    /**
     * The order matters: the case file is saved first because the diligence needs its external
     * folio, the status record needs the diligence id, and the returned message carries the case
     * file's internal folio.
     */
    @Override
    public MensajeUmecasIODTO save(MensajeUmecasIODTO mensajeUmecasIODTO) throws GlobalException, IOException, ParseException {
        beforeSave(mensajeUmecasIODTO);
        Map<String, Object> mapMensaje = mensajeUmecasIODTO.getMensaje();
        // The cast needs the map to hold an Integer under this key; a Long or a String there
        // throws ClassCastException before anything is saved.
        Integer exp = (Integer) mapMensaje.get("numeroCarpetaUEMCSA");
        ExpedienteUmecaDTO expedienteUmecaDTO = saveExpediente(mensajeUmecasIODTO);
        // When no case file is produced the method ends with null before any diligence or status
        // record is created.
        if(expedienteUmecaDTO == null){
            return null;
        }

        /**
         * Crear Diligencia General
         */
        MapDTO mapDTO = crearDiligencia(mensajeUmecasIODTO,exp,expedienteUmecaDTO);
        // The assert is checked only when the JVM runs with assertions enabled (-ea); otherwise a
        // missing id reaches the next line and idDiligencia becomes null.
        assert mapDTO.getData().get("id") != null;
        // The diligence id must be stored as a Long; an Integer under "id" would throw
        // ClassCastException.
        Long idDiligencia = (Long) mapDTO.getData().get("id");

        /**
         * Crear EstatusSolicitud
         */
        getIoUtils().createEstatus(mensajeUmecasIODTO.getId(), EstatusSolicitudIOEnum.ACEPTADO.getValor(), EstatusSolicitudIOEnum.POR_ATENDER.getValor(),
                idDiligencia,exp);

        // Copying the internal folio lets the caller of save learn which local case file the
        // request became.
        mensajeUmecasIODTO.setFolioInterno(expedienteUmecaDTO.getFolioInterno());
        return mensajeUmecasIODTO;
    }

    /**
     * Procesa el mensaje recibido creando la aceptación
     * @param businessObject
     * @return {@link MensajeIODTO}
     * @throws GlobalException
     */
    public MensajeIODTO processBusiness(MensajeIODTO businessObject) throws GlobalException{

        // IOException and ParseException are printed and reach the caller as a GlobalException, as
        // GlobalException itself does. On success the same object is returned.
        try {
            crearAceptacion(businessObject);
        } catch (IOException e) {
            e.printStackTrace();
            throw new GlobalException("IO-ERROR", e.getMessage());
        } catch (ParseException e) {
            e.printStackTrace();
            throw new GlobalException("IO-ERROR", e.getMessage());
        }
        return businessObject;
    }

    /**
     * Crea la aceptación del caso a partir del mensaje
     * @param businessObject
     * @throws GlobalException
     * @throws IOException
     * @throws ParseException
     */
    public void crearAceptacion(MensajeIODTO businessObject) throws GlobalException, IOException, ParseException {
        // convertValue carries the properties of the generic message over to MensajeUmecasIODTO by
        // name; with Jackson's default settings a property the target type lacks makes it throw
        // IllegalArgumentException.
        ObjectMapper mapper = new ObjectMapper();
        MensajeUmecasIODTO expediente = mapper.convertValue(businessObject, MensajeUmecasIODTO.class);
        // The result of save is dropped, so neither its null result nor the internal folio it sets
        // reaches the caller of processBusiness, which gets back the original businessObject.
        save(expediente);
    }

}
