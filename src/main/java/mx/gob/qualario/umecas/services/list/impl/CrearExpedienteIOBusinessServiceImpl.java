/*
 * Creates a local expediente from an incoming IO request message and, for supervision expedientes,
 * sends an automatic reply to the sender. processBusiness calls crearExpediente. That method edits
 * the message map in place: it sets a default estatus, converts partido judicial codes and adjusts
 * the nested person entries. It then converts the map with Jackson to an ExpedienteUmecaDTO,
 * replaces catalog and colonia ids through EstatusSolicitudIORepository, and saves the result.
 * Next it looks up the new expediente id from the request id, reloads the saved persons and copies
 * phone and cedula values from the original entries onto them. Finally, createRespuestaAutomatica
 * builds a RESPUESTA message with origin and destination swapped and sends it.
 */
package mx.gob.qualario.umecas.services.list.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.seaged.dtos.io.MensajeIODTO;
import com.drarenor.seaged.enumerations.OperadoresEnum;
import com.drarenor.seaged.enumerations.TipoMensajeEnum;
import com.drarenor.seaged.interoper.services.SolicitudInteroperabilityService;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import mx.gob.qualario.umecas.dtos.ExpedienteUmecaDTO;
import mx.gob.qualario.umecas.dtos.PersonaExpedienteUmecaDTO;
import mx.gob.qualario.umecas.entities.PersonaExpedienteUmeca;
import mx.gob.qualario.umecas.mappers.detalles.PersonaExpedienteUmecaMapperService;
import mx.gob.qualario.umecas.repositories.io.EstatusSolicitudIORepository;
import mx.gob.qualario.umecas.services.creates.ExpedienteUmecasCreateService;
import mx.gob.qualario.umecas.services.list.CrearExpedienteIOBusinessService;
import mx.gob.qualario.umecas.services.list.PersonaExpedienteUmecaListService;
import mx.gob.qualario.umecas.services.shows.ExpedienteUmecasShowService;
import mx.gob.qualario.umecas.services.updates.PersonaExpedienteUmecasUpdateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Implementación del servicio de Negocio para
 * la entidad CrearExpedienteIO
 */
@Service
public class CrearExpedienteIOBusinessServiceImpl implements CrearExpedienteIOBusinessService {


    /**
     * Inyección de dependencia del servicio de actualización de la entidad PersonaExpedienteUmeca
     */
    @Autowired
    PersonaExpedienteUmecasUpdateService personaExpedienteUmecasUpdateService;

    @Autowired
    ExpedienteUmecasCreateService expedienteUmecasCreateService;

    @Autowired
    ExpedienteUmecasShowService expedienteUmecasShowService;

    @Autowired
    PersonaExpedienteUmecaListService personaExpedienteUmecaListService;

    @Autowired
    PersonaExpedienteUmecaMapperService personaExpedienteUmecaMapperService;
    /**
     * This field and the next are filled through the setters below, not by field injection.
     */
    SolicitudInteroperabilityService solicitudInteroperabilityService;
    /**
     * Used for every IO-to-local id lookup: delito catalog ids, colonia ids and the expediente id
     * of a request.
     */
    EstatusSolicitudIORepository estatusSolicitudIORepository;








    @Autowired
    public void setSolicitudInteroperabilityService(SolicitudInteroperabilityService solicitudInteroperabilityService) {
        this.solicitudInteroperabilityService = solicitudInteroperabilityService;
    }

    @Autowired
    public  void setEstatusSolicitudIORepository(EstatusSolicitudIORepository  estatusSolicitudIORepository) {
        this.estatusSolicitudIORepository = estatusSolicitudIORepository   ;
    }

    /**
     * Metodo que procesa el servicio de crear expediente.
     *
     * @param businessObject DTO con información necesaria para la validación/realización del business
     * @return el mismo DTO recibido
     * @throws GlobalException excepción de negocio en caso de ocurrir una situación no esperada
     */
    @Override
    public MensajeIODTO processBusiness(MensajeIODTO businessObject) throws GlobalException {
        // Returns the DTO as received, but crearExpediente has already changed its mensaje map in
        // place.
        crearExpediente(businessObject);
        return businessObject;
    }


    /**
     * Order matters. The map is edited before the Jackson conversion. The expediente is saved
     * before its id is looked up. The persons are reloaded before they are updated. getMensaje()
     * must hold origenSolicitud and a personasExpediente list of maps.
     */
    public void crearExpediente(MensajeIODTO businessObject) throws GlobalException {

        ObjectMapper objectMapper = new ObjectMapper();
        // Only a missing or null estatus_transferir gets the default. A value already present is
        // kept.
        if (businessObject.getMensaje().get("estatus_transferir") == null) {
            businessObject.getMensaje().put("estatus_transferir", "Por asignar");
        }
        // Traduce el partido judicial recibido al identificador del catálogo local
        if (businessObject.getMensaje().get("partidoJudicial") != null) {
            // equals compares boxed values, so the code must arrive as an Integer. The values 1 to
            // 4 become 18 to 21. Anything else, including a Long 1 or a String, becomes 22.
            // Example: partidoJudicial 3 is stored as 20.
            if(businessObject.getMensaje().get("partidoJudicial").equals(1)){
                businessObject.getMensaje().put("partidoJudicial", 18);
            } else if (businessObject.getMensaje().get("partidoJudicial").equals(2)) {
                businessObject.getMensaje().put("partidoJudicial", 19);
            } else if (businessObject.getMensaje().get("partidoJudicial").equals(3)) {
                businessObject.getMensaje().put("partidoJudicial", 20);
            } else if (businessObject.getMensaje().get("partidoJudicial").equals(4)) {
                businessObject.getMensaje().put("partidoJudicial", 21);
            }else {
                businessObject.getMensaje().put("partidoJudicial", 22);
            }
        }
        // Uses the same table but writes to partidoJudicial after the block above. When both keys
        // are present, idPartidoJudicial decides the result. The idPartidoJudicial key itself
        // stays unchanged.
        if (businessObject.getMensaje().get("idPartidoJudicial") !=null){
            if(businessObject.getMensaje().get("idPartidoJudicial").equals(1)){
                businessObject.getMensaje().put("partidoJudicial", 18);
            } else if (businessObject.getMensaje().get("idPartidoJudicial").equals(2)) {
                businessObject.getMensaje().put("partidoJudicial", 19);
            } else if (businessObject.getMensaje().get("idPartidoJudicial").equals(3)) {
                businessObject.getMensaje().put("partidoJudicial", 20);
            } else if (businessObject.getMensaje().get("idPartidoJudicial").equals(4)) {
                businessObject.getMensaje().put("partidoJudicial", 21);
            }else {
                businessObject.getMensaje().put("partidoJudicial", 22);
            }
        }
        // equals is called on origenSolicitud, so it must be present. Only the Integer 17 sets
        // tipoEntrevista to 24; any other value leaves it as sent.
        if (businessObject.getMensaje().get("origenSolicitud").equals(17)) {
            businessObject.getMensaje().put("tipoEntrevista",24);
        }
        // Raw cast: personasExpediente must be an ArrayList of LinkedHashMap entries. The same
        // edited list is read again after saving, to match persons by tipo interviniente and
        // nombre.
        ArrayList listaPersonas = (ArrayList) businessObject.getMensaje().get("personasExpediente");

        listaPersonas.forEach(element-> {
            // A birth state or municipio sent as text instead of an id moves to the matching
            // ...Otro key, so the id property stays unset. Example: estadoNacimiento "Otro lugar"
            // becomes estadoNacimientoOtro "Otro lugar".
            if (((LinkedHashMap)element).get("estadoNacimiento") instanceof String) {
                ((LinkedHashMap)element).put("estadoNacimientoOtro", ((LinkedHashMap)element).get("estadoNacimiento"));
                ((LinkedHashMap)element).remove("estadoNacimiento");
            }
            if (((LinkedHashMap)element).get("municipioNacimiento") instanceof String) {
                ((LinkedHashMap)element).put("municipioNacimientoOtro", ((LinkedHashMap)element).get("municipioNacimiento"));
                ((LinkedHashMap)element).remove("municipioNacimiento");
            }
        });

        businessObject.getMensaje().remove("personasExpediente");
        businessObject.getMensaje().put("personasExpediente", listaPersonas);




        // The conversion reads the edited map, so the converted partidoJudicial, tipoEntrevista
        // and ...Otro values reach the DTO.
        ExpedienteUmecaDTO expediente= objectMapper.convertValue(businessObject.getMensaje(),ExpedienteUmecaDTO.class);

        //procesamiento interoper
        expediente.setIdSolicitudIo(businessObject.getId());

        // getIdTipoInterviniente is unboxed in the comparison, so it must be non-null whenever
        // either id is set.
        expediente.getPersonasExpediente().forEach(element -> {
            // A person with an occupation or schooling loses both ids unless the type is 9.
            if ((element.getIdOcupacion() != null
                    || element.getIdEscolaridad() != null) && element.getIdTipoInterviniente() != 9) {
                element.setIdOcupacion(null);
                element.setIdEscolaridad(null);
            }
        });

        // Each delito is translated to the local catalog id. A missing delitoExpedientes list
        // throws NullPointerException.
        expediente.getDelitoExpedientes().forEach(delito -> {
            // delito.getDelito() and its id must be non-null. The incoming IO catalog id is
            // overwritten with the local id returned by findByIdIoCatalogo.
            Long idcatIo = estatusSolicitudIORepository.findByIdIoCatalogo(delito.getDelito().getId().longValue());
            delito.getDelito().setId(idcatIo);
        });
        expediente.getPersonasExpediente().forEach(element-> {
            // Only type 9 persons are translated, the colonia of each of their lugares. That list
            // must not be null.
            if (element.getIdTipoInterviniente() == 9) {
                element.getLugarExpediente().forEach(lugar -> {
                    // Lugares without a colonia are left as they are.
                    if (lugar.getColonia() != null) {
                        Long idIoColOld = lugar.getColonia().getId();
                        // The IO colonia id is looked up and replaced in place with the local id.
                        Long idIoColNew = estatusSolicitudIORepository.findByIdIoColonia(idIoColOld);
                        lugar.getColonia().setId(idIoColNew);
                    }
                });


            }
        });

        //termino procesamiento interoper

        expedienteUmecasCreateService.save(expediente);

        //inicio sacar folioUECSA de IO
        Integer idSolicitudExpediente = estatusSolicitudIORepository.findByIdExpedienteIo(businessObject.getId());
        // Long.valueOf unboxes the Integer, so if no expediente is found for the request this line
        // throws NullPointerException.
        Long numExpInLong = Long.valueOf(idSolicitudExpediente);

        // Reloaded only to read tipoExpediente at the end of the method.
        ExpedienteUmecaDTO expedienteGuardado = expedienteUmecasShowService.findById(numExpInLong);


        // Stored persons of the new expediente, read back as entities and converted to DTOs below
        // for the phone and cedula update.
        List<PersonaExpedienteUmeca> personasGuardadas = personaExpedienteUmecaListService.listPersonaExpedienteUmeca(numExpInLong);

        // Lugares and alias are cleared before mapping, so the DTOs sent to update carry neither
        // list.
        personasGuardadas.forEach(personaElemento ->{
            personaElemento.setLugarExpediente(null);
            personaElemento.setAliasNombrePersona(null);
        });

        List<PersonaExpedienteUmecaDTO> personasGuardadasDTO = personaExpedienteUmecaMapperService.entityListToDtoList(personasGuardadas);
        // A null or empty DTO list skips the whole matching step.
        if (personasGuardadasDTO != null && !personasGuardadasDTO.isEmpty()) {
            personasGuardadasDTO.forEach(element -> {
                listaPersonas.forEach(elementPerson -> {
                    // idTipoInterviniente must be an Integer in the map. The (int) cast throws
                    // ClassCastException for any other type and NullPointerException if the key is
                    // missing.
                    Long idTipoInterviniente = Long.valueOf((int) ((LinkedHashMap) elementPerson).get("idTipoInterviniente"));
                    // Each stored person takes the values of its own entry, matched by tipo
                    // interviniente and nombre.
                    if (element.getTipoInterviniente().getId() == idTipoInterviniente
                            && Objects.equals(element.getNombre(), ((LinkedHashMap) elementPerson).get("nombre"))) {
                        // Only a GlobalException from update is caught. It is printed and the
                        // loops continue, so one failed update does not stop the others.
                        try {
                            // toString is called on telefonoFijo and telefonoMovil, so both must
                            // be non-null for a matched person. Only cedulaProfesional is
                            // optional.
                            element.setTelefonoFijo(((LinkedHashMap) elementPerson).get("telefonoFijo").toString());
                            element.setTelefonoMovil(((LinkedHashMap) elementPerson).get("telefonoMovil").toString());
                            if (((LinkedHashMap) elementPerson).get("cedulaProfesional") != null) {
                                element.setCedulaProfesional(((LinkedHashMap) elementPerson).get("cedulaProfesional").toString());
                            }
                            personaExpedienteUmecasUpdateService.update(element);
                        } catch (GlobalException e) {
                            e.printStackTrace();
                        }
                    }
                });
            });
        }

        // Only a stored tipoExpediente equal to "Supervision" triggers the automatic reply. A null
        // tipoExpediente throws NullPointerException.
        if (expedienteGuardado.getTipoExpediente().equals("Supervision")) {
            createRespuestaAutomatica(businessObject);
        }
    }

    /**
     * Crea y envía el mensaje RESPUESTA automático de la SOLICITUD recibida.
     * @param businessObject DTO de la SOLICITUD para la cual se generará su respectivo mensaje RESPUESTA
     * @throws GlobalException excepción de negocio en caso de ocurrir una situación no esperada
     */

    public void createRespuestaAutomatica(MensajeIODTO businessObject) throws GlobalException {
        // propiedades becomes the reply's mensaje map.
        Map<String,Object> propiedades = new HashMap<String,Object>();
        MensajeIODTO mensajeRespuesta = new MensajeIODTO();
        // Same lookup as in crearExpediente. It gives the local expediente id, which goes back as
        // numeroCarpetaUEMCSA.
        Integer idSolicitud = estatusSolicitudIORepository.findByIdExpedienteIo(businessObject.getId());
        Boolean estausMensajeIo;
        // A request from the PJEA gets an inactive reply. Every other origin gets an active one.
        if (businessObject.getIdOrigen() == OperadoresEnum.PJEA.getId().longValue()) {
            estausMensajeIo = false;
        } else {
            estausMensajeIo = true;
        }
        propiedades.put("numeroCarpetaUEMCSA",idSolicitud);
        propiedades.put("estatus", "Respondida");
        propiedades.put("estatusFinalizado",false);
        propiedades.put("mensaje", "Creacion de expediente en UMECAS");
        // fechaRespuesta is text formatted in the JVM default locale and time zone, while created
        // below is a Date.
        propiedades.put("fechaRespuesta", new Date().toLocaleString());

        // Origin and destination, both ids and values, are swapped so the reply goes back to the
        // sender.
        mensajeRespuesta.setIdOrigen(businessObject.getIdDestino());
        mensajeRespuesta.setIdDestino(businessObject.getIdOrigen());
        mensajeRespuesta.setOrigen(businessObject.getDestino());
        mensajeRespuesta.setDestino(businessObject.getOrigen());
        mensajeRespuesta.setIdTipoMensaje(TipoMensajeEnum.RESPUESTA.getId());
        mensajeRespuesta.setTipoSolicitud(businessObject.getTipoSolicitud());
        // longValue is called on getIdTipoSolicitud, so it must be non-null.
        mensajeRespuesta.setIdTipoSolicitud(businessObject.getIdTipoSolicitud().longValue());
        mensajeRespuesta.setMensaje(propiedades);
        mensajeRespuesta.setCreated(new Date());
        mensajeRespuesta.setActivo(estausMensajeIo);
        // Links the reply to the request it answers.
        mensajeRespuesta.setIdSolicitudPadre(businessObject.getId());
        mensajeRespuesta.setCreatedBy("Administrator");
        // The reply is handed to the interoperability service. This method stores nothing itself.
        solicitudInteroperabilityService.enviar(mensajeRespuesta);

    }
}
