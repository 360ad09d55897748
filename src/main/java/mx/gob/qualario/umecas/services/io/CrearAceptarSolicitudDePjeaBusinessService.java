/*
 * Accepts an incoming interoperability request. save runs as the administrador user and calls the
 * beforeSave hook. It then finds the existing expediente named by the message's
 * numeroCarpetaUEMCSA, creates a diligence against it, records the ACEPTADO and POR_ATENDER status
 * values, and saves an expediente built from the raw message map. afterSave sends an acceptance
 * notice to PJEA with the folioInterno that save stored on the DTO, so it must follow save.
 * enviarRechazo is a separate path that stores a rejection, and implementations supply the
 * collaborators plus beforeSave, createMapDiligencia and construirMensajeRechazo.
 */
package mx.gob.qualario.umecas.services.io;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.exceptions.SeagedException;
import com.drarenor.exceptions.TransaccionalException;
import com.drarenor.seaged.dtos.detalles_dtos.MapDTO;
import com.drarenor.seaged.dtos.detalles_dtos.RelacionExpedienteDTO;
import com.drarenor.seaged.dtos.io.MensajeIODTO;
import com.drarenor.seaged.enumerations.OperadoresEnum;
import com.drarenor.seaged.enumerations.TipoMensajeEnum;
import com.drarenor.seaged.interoper.services.BusinessService;
import com.drarenor.seaged.interoper.services.SolicitudInteroperabilityService;
import com.drarenor.seaged.services.creates.DiligenciaCreateService;
import com.drarenor.seaged.services.io.lists.ExpedienteInteroperListService;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.text.ParseException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mx.gob.qualario.umecas.dtos.ExpedienteUmecaDTO;
import mx.gob.qualario.umecas.entities.ExpedienteUmeca;
import mx.gob.qualario.umecas.enumerations.io.EstatusSolicitudIOEnum;
import mx.gob.qualario.umecas.enumerations.io.MensajesContestacionIOEnum;
import mx.gob.qualario.umecas.enumerations.io.TipoSolicitudUmecaIOEnum;
import mx.gob.qualario.umecas.io.dtos.MensajeUmecasIODTO;
import mx.gob.qualario.umecas.mappers.detalles.ExpedienteUmecaMapperService;
import mx.gob.qualario.umecas.repositories.ExpedienteUmecaRepository;
import mx.gob.qualario.umecas.services.creates.ExpedienteUmecasCreateService;
import mx.gob.qualario.umecas.utils.IOUtils;

import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.security.core.userdetails.UserDetailsService;

public interface CrearAceptarSolicitudDePjeaBusinessService extends BusinessService<MensajeIODTO> {
    ExpedienteUmecasCreateService getCarpetaService();
    ExpedienteUmecaRepository getExpedienteUmecasRepository();
    ExpedienteUmecaMapperService getExpedienteUmecasMapperService();
    SolicitudInteroperabilityService getSolicitudInteroperabilityService();
    DiligenciaCreateService getDiligenciasCreateServices();
    ExpedienteInteroperListService getExpedienteInteroperListService();
    RechazarSolicitudIOCreateService getRechazarSolicitudIOCreateService();
    UserDetailsService getUserDetailsService();
    IOUtils getIoUtils();
    /**
     * Hook run inside save after authentication and before any lookup; save reads the message map
     * only after it returns, so changes made here to that map are seen by the rest of save.
     */
    void beforeSave(MensajeUmecasIODTO mensajeUmecasIODTO) throws ParseException, GlobalException, IOException;

    default MensajeUmecasIODTO save(MensajeUmecasIODTO mensajeUmecasIODTO) throws GlobalException, IOException, ParseException {
        localAuthentication("administrador");
        beforeSave(mensajeUmecasIODTO);
        Map<String, Object> mapMensaje = mensajeUmecasIODTO.getMensaje();
        // Kept for createEstatus below; the cast needs this key to hold an Integer, and a missing
        // key passes through as null.
        Integer exp = (Integer) mapMensaje.get("numeroCarpetaUEMCSA");

        // validateExists throws TransaccionalException when no expediente matches, which ends save
        // at this step.
        ExpedienteUmecaDTO expedienteUmecaDTO = this.saveExpediente(mensajeUmecasIODTO);

        assert expedienteUmecaDTO != null;
        // The diligence's expediente id depends on the request origin: an id starting with PJE,
        // SSP or FGE uses the found expediente's id, while any other prefix uses the message's
        // idExpediente value instead.
        MapDTO mapDTO = this.crearDiligencia(mensajeUmecasIODTO,
                this.verificarOrigen(mensajeUmecasIODTO.getId())
                        ? Integer.valueOf(expedienteUmecaDTO.getId().toString())
                        : Integer.valueOf(mapMensaje.get("idExpediente").toString()), expedienteUmecaDTO);

        assert mapDTO.getData().get("id") != null;
        // The diligence create service must return the new id as a Long under "id"; any other
        // numeric type fails this cast.
        Long idDiligencia = (Long) mapDTO.getData().get("id");
        // Links the new diligence and the carpeta number to the request's status record, passing
        // the ACEPTADO and POR_ATENDER values.
        this.getIoUtils().createEstatus(mensajeUmecasIODTO.getId(), EstatusSolicitudIOEnum.ACEPTADO.getValor(), EstatusSolicitudIOEnum.POR_ATENDER.getValor(), idDiligencia, exp);
        // afterSave reads this folio for its notice, which is why the notification has to come
        // after save.
        mensajeUmecasIODTO.setFolioInterno(expedienteUmecaDTO.getFolioInterno());

        ObjectMapper mapper = new ObjectMapper();
        // Jackson maps the raw message map onto a fresh ExpedienteUmecaDTO by property name; with
        // ObjectMapper's default settings an unknown key makes convertValue throw
        // IllegalArgumentException.
        ExpedienteUmecaDTO expediente = mapper.convertValue(mensajeUmecasIODTO.getMensaje(), ExpedienteUmecaDTO.class);
        this.getCarpetaService().save(expediente);
        // Returns the same DTO it received, now carrying the folio.
        return mensajeUmecasIODTO;
    }

    /**
     * Returns what validateExists found; a null result is passed on only when the request origin
     * is not SSP, PJE or FGE.
     */
    default ExpedienteUmecaDTO saveExpediente(MensajeUmecasIODTO mensajeUmecasIODTO) throws GlobalException, ParseException, IOException {
        localAuthentication("administrador");

        Map<String, Object> mapMensaje = mensajeUmecasIODTO.getMensaje();
        ExpedienteUmecaDTO expedienteUmecaDTO;
        expedienteUmecaDTO = validateExists(mensajeUmecasIODTO, mapMensaje);

        if (expedienteUmecaDTO == null && !verificarOrigen(mensajeUmecasIODTO.getId())) {
            return null;
        }
        return expedienteUmecaDTO;
    }

    default ExpedienteUmecaDTO validateExists(MensajeUmecasIODTO mensajeUmecasIODTO, Map<String, Object> mapMensaje) throws TransaccionalException {
        localAuthentication("administrador");
        // Example: numeroCarpetaUEMCSA 42 becomes the Long 42 searched as the expediente id; a
        // missing key fails with NullPointerException on unboxing.
        Integer exp = (Integer) mapMensaje.get("numeroCarpetaUEMCSA");
        Long idExpediente = Long.valueOf(exp);
        List<ExpedienteUmeca> expedienteUmecas = this.getExpedienteUmecasRepository().findExpedienteUmecaByIdEquals(idExpediente);
        // Only the first match is used, and these six associations are cleared on the entity
        // before the mapper sees it.
        if (!expedienteUmecas.isEmpty()) {
            expedienteUmecas.get(0).setPartidoJudicial(null);
            expedienteUmecas.get(0).setDelitoExpedientes(null);
            expedienteUmecas.get(0).setCondicionExpedientes(null);
            expedienteUmecas.get(0).setAsignacion(null);
            expedienteUmecas.get(0).setPersonasExpediente(null);
            expedienteUmecas.get(0).setColaboraciones(null);
            ExpedienteUmecaDTO expedienteUmecaDTO = this.getExpedienteUmecasMapperService().entityToDto(expedienteUmecas.get(0));
            return expedienteUmecaDTO;
        }
        // The text says nuc but reports the carpeta number that was searched.
        throw new TransaccionalException("500", "No se han encontrado ningun expediente para el nuc: " + exp);
    }


    default void afterSave(MensajeUmecasIODTO mensajeUmecasIODTO){

        // Builds a notice from UMECAS to PJEA as a SOLICITUD of type NOTIFICACION_ACEPTACION.
        MensajeIODTO mensajeRespuesta = new MensajeIODTO();
        mensajeRespuesta.setIdOrigen(OperadoresEnum.UMECAS.getId());
        mensajeRespuesta.setIdDestino(OperadoresEnum.PJEA.getId());
        mensajeRespuesta.setIdTipoMensaje(TipoMensajeEnum.SOLICITUD.getId());
        mensajeRespuesta.setIdTipoSolicitud(TipoSolicitudUmecaIOEnum.NOTIFICACION_ACEPTACION.getId());
        Map<String, Object> msjRespuesta = new HashMap<>();
        msjRespuesta.put("estatus", "Aceptada");
        msjRespuesta.put("folio", mensajeUmecasIODTO.getFolioInterno());
        msjRespuesta.put("observaciones", MensajesContestacionIOEnum.ACEPTADO.getMensaje());
        mensajeRespuesta.setMensaje(msjRespuesta);

        // A send failure is only printed and afterSave returns normally, so what save stored
        // stands even when the notice is not delivered.
        try {
            this.getSolicitudInteroperabilityService().enviar(mensajeRespuesta);
        } catch (SeagedException e) {
            e.printStackTrace();
        }
    }

    // Crea y persiste la diligencia del expediente
    default MapDTO crearDiligencia(MensajeUmecasIODTO mensajeUmecasIODTO, Integer idExpedienteUmecas, ExpedienteUmecaDTO expedienteUmecaDTO) throws GlobalException, IOException, ParseException {
        Map<String, Object> mapMensaje = mensajeUmecasIODTO.getMensaje();
        Integer exp = (Integer) mapMensaje.get("numeroCarpetaUEMCSA");
        localAuthentication("administrador");
        MapDTO valores = this.createMapDiligencia(mensajeUmecasIODTO, idExpedienteUmecas, expedienteUmecaDTO);
        // The MapDTO returned by the create service replaces the built one, so save receives the
        // stored data with the new id.
        valores = this.getDiligenciasCreateServices().save(valores);
        return valores;
    }

    /**
     * Implementations turn the message and the chosen expediente id into the field map that
     * crearDiligencia hands to the diligence create service.
     */
    MapDTO createMapDiligencia(MensajeUmecasIODTO mensajeUmecasIODTO, Integer idExpedienteUmecas, ExpedienteUmecaDTO expedienteUmecaDTO) throws IOException, GlobalException, ParseException;

    /**
     * type selects the rejection text: 0 gives the fixed message for carpetas not created through
     * interoperability, any other value delegates to construirMensajeRechazo, and a null type
     * fails on unboxing.
     */
    default MensajeIODTO enviarRechazo(String idSolicitudIo, RelacionExpedienteDTO rel, List<Map<String, Object>> listMapRelaciones, List<Map<String, Object>> personas, Integer type) throws GlobalException, IOException, ParseException {
        Map<String, Object> mapRechazo = new HashMap<>();
        mapRechazo.put("estatus", "Rechazada");
        if (type == 0) {
            mapRechazo.put("mensaje", "Solicitud rechazada, no es posible realizar solicitudes a carpetas que no han sido creadas por medio de SEAGeD Interoperabilidad");
        } else {
            mapRechazo.put("mensaje", this.construirMensajeRechazo(rel, listMapRelaciones, personas, type));
        }

        Map<String, Object> mapSolicitud = new HashMap<>();
        // The nested solicitud names PJEA as origin and UMECAS as destination, the reverse of
        // afterSave's notice.
        mapSolicitud.put("idOrigen", OperadoresEnum.PJEA.getId());
        mapSolicitud.put("idDestino", OperadoresEnum.UMECAS.getId());
        mapRechazo.put("solicitud", mapSolicitud);
        return this.getRechazarSolicitudIOCreateService().save(mapRechazo, idSolicitudIo);
    }

    /**
     * Supplies the rejection text for every nonzero type from the relation, its related records
     * and the persons.
     */
    String construirMensajeRechazo(RelacionExpedienteDTO rel, List<Map<String, Object>> listMapRelaciones, List<Map<String, Object>> personas, Integer type);

    /**
     * True when the first three characters, ignoring case, are SSP, PJE or FGE, so "pje-12" gives
     * true and "UME12" false. Ids shorter than three characters make substring throw
     * StringIndexOutOfBoundsException, and a null id throws NullPointerException.
     */
    default boolean verificarOrigen(String idSolicitudeIo) {
        return idSolicitudeIo.substring(0, 3).equalsIgnoreCase("SSP") || idSolicitudeIo.substring(0, 3).equalsIgnoreCase("PJE") || idSolicitudeIo.substring(0, 3).equalsIgnoreCase("FGE");
    }

    /**
     * Puts a token for the named user, with its authorities and no credentials, into the current
     * thread's SecurityContext. save, saveExpediente, validateExists and crearDiligencia call it
     * first so each also works on its own. Per the UserDetailsService contract, an unknown user
     * throws UsernameNotFoundException.
     */
    default void localAuthentication(String username) {
        UserDetails userDetails = this.getUserDetailsService().loadUserByUsername(username);
        UsernamePasswordAuthenticationToken authentication = new UsernamePasswordAuthenticationToken(userDetails, null, userDetails.getAuthorities());
        SecurityContextHolder.getContext().setAuthentication(authentication);
    }
}
