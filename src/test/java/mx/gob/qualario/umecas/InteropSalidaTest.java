/*
 * Exercises the outgoing side: answers built from diligencias, rejections, folio generation and
 * the status rows of interoperability requests. Incoming requests are inserted into sdt_mensaje_io
 * by SQL, expedientes link to them through idSolicitudIo, and documents go both into the ECM
 * folder and into sdt_doc_diligencia so the answer services can attach them. The hub is a Spring
 * spy, so messages really pass through it unless a test stubs enviar to fail. Results are read
 * back through the show services or SQL.
 */
package mx.gob.qualario.umecas;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.doThrow;

import com.drarenor.ecm.AlfrescoDocumentService;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.exceptions.SeagedException;
import com.drarenor.seaged.dtos.detalles_dtos.DiligenciaDTO;
import com.drarenor.seaged.dtos.detalles_dtos.ExpedienteDTO;
import com.drarenor.seaged.dtos.io.MensajeIODTO;
import com.drarenor.seaged.interoper.services.SolicitudInteroperabilityService;
import com.drarenor.seaged.services.io.shows.SolicitudIOShowService;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import mx.gob.qualario.umecas.dtos.EnviarRespuestaDTO;
import mx.gob.qualario.umecas.dtos.ExpedienteUmecaDTO;
import mx.gob.qualario.umecas.io.dtos.EstatusSolicitudIODTO;
import mx.gob.qualario.umecas.services.io.EnviarRespuestaService;
import mx.gob.qualario.umecas.services.io.EstatusSolicitudIOCreateService;
import mx.gob.qualario.umecas.services.io.EstatusSolicitudIOShowService;
import mx.gob.qualario.umecas.services.io.EstatusSolicitudIOUpdateService;
import mx.gob.qualario.umecas.services.io.MensajeIORespuestaShowService;
import mx.gob.qualario.umecas.services.io.RechazarSolicitudIOCreateService;
import mx.gob.qualario.umecas.services.io.RelacionShowService;
import mx.gob.qualario.umecas.services.io.RespuestaFiscaliaService;
import mx.gob.qualario.umecas.services.io.impl.EnviarRespuestaServiceImpl;
import mx.gob.qualario.umecas.services.io.impl.RespuestaPJEAServiceImpl;
import mx.gob.qualario.umecas.services.updates.DiligenciaGlobalIOShowService;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.mock.mockito.SpyBean;

/**
 * Answers, rejections and the status of interoperability requests.
 */
class InteropSalidaTest extends UmecasTest {

    @Autowired
    EnviarRespuestaService enviarRespuestaService;
    @Autowired
    EnviarRespuestaServiceImpl folios;
    @Autowired
    RespuestaPJEAServiceImpl respuestaPjea;
    @Autowired
    RespuestaFiscaliaService respuestaFiscalia;
    @Autowired
    RechazarSolicitudIOCreateService rechazarService;
    @Autowired
    EstatusSolicitudIOCreateService estatusCreateService;
    @Autowired
    EstatusSolicitudIOShowService estatusShowService;
    @Autowired
    EstatusSolicitudIOUpdateService estatusUpdateService;
    @Autowired
    MensajeIORespuestaShowService respuestaShowService;
    @Autowired
    RelacionShowService relacionShowService;
    @Autowired
    DiligenciaGlobalIOShowService diligenciaShowService;
    /**
     * A spy keeps the real hub behavior while letting a test make enviar throw; Spring resets spy
     * stubbing after each test, so that failure stays within its test.
     */
    @SpyBean
    SolicitudInteroperabilityService hub;
    @Autowired
    SolicitudIOShowService mensajes;
    @Autowired
    AlfrescoDocumentService documentos;

    /** A request that the hub delivered from operator origen to the UMECA. */
    private String solicitud(String prefijo, long origen) {
        // A fresh id per call lets one test hold several requests, as the folio test needs one per
        // origin.
        String id = prefijo + "-" + u + "-" + nuevoId();
        // The catalog value's valor is set to "6" to match the id_tipo_solicitud 6 of the inserted
        // row.
        long tipo = catalogo("UMECAT_TIPO_SOLICITUD", "Otras solicitudes");
        jdbc.update("UPDATE sct_catalogo_valor SET valor = '6' WHERE id_catalogo_valor = ?", tipo);
        // Destination 3 and message type 1 make the row an incoming request to the UMECA; only the
        // origin varies, and the body is an empty JSON object.
        jdbc.update("INSERT INTO sdt_mensaje_io (id_mensaje_io, id_origen, id_destino, id_tipo_mensaje, id_tipo_solicitud, id_cat_tipo_solicitud, "
                + "mensaje, created) VALUES (?, ?, 3, 1, 6, ?, '{}', now())", id, origen, tipo);
        return id;
    }

    private Long expedienteDeLaSolicitud(String idSolicitud, String estatus) throws Exception {
        // The estatus drives later behavior: a Concluido expediente makes the PJEA answer
        // finalized.
        ExpedienteUmecaDTO dto = expediente("Supervision", estatus, persona("Respondido", "Cen", 9));
        dto.setIdSolicitudIo(idSolicitud);
        return expedienteCreateService.save(dto).getId();
    }

    /** A document of the diligencia, stored in the ECM folder of its expediente. */
    private void documento(Long expediente, Long diligencia, String nombre, String contenido, int diasAtras) throws Exception {
        // The document is stored versioned under /Expediente_<id>/Documentos, and the returned ECM
        // id becomes uuid_ecm of the row.
        String uuid = documentos.createDocumentWithVersioning("/Expediente_" + expediente + "/Documentos", nombre,
                new ByteArrayInputStream(contenido.getBytes(StandardCharsets.UTF_8)), "text/plain").getId();
        // created is set back diasAtras days of 86,400,000 ms each, so 2 gives now minus
        // 172,800,000 ms and tests can order documents by age.
        jdbc.update("INSERT INTO sdt_doc_diligencia (id_diligencia, uuid_ecm, name_ecm, extension, content_type, created) VALUES (?, ?, ?, '.txt', "
                + "'text/plain', ?)", diligencia, uuid, nombre, new Timestamp(System.currentTimeMillis() - diasAtras * 86_400_000L));
    }

    /**
     * Expected contents are the Base64 of the UTF-8 bytes, the form the answers carry.
     */
    private static String base64(String texto) {
        return Base64.getEncoder().encodeToString(texto.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    void answerPjeaAndStoreTheNewFolio() throws Exception {
        String idSolicitud = solicitud("PJEA", 2);
        Long expediente = expedienteDeLaSolicitud(idSolicitud, "Concluido");
        Long diligencia = diligencia(expediente, "UMEPAN00141");
        // Two documents, two days and one day old; only the newer one is expected to travel with
        // the answer.
        documento(expediente, diligencia, "antiguo", "primera versión", 2);
        documento(expediente, diligencia, "reciente", "versión final", 1);
        EnviarRespuestaDTO respuesta = new EnviarRespuestaDTO();
        respuesta.setIdExpediente(expediente);
        respuesta.setIdDiligencia(diligencia);

        MensajeIODTO enviado = enviarRespuestaService.responder(respuesta);

        MensajeIODTO guardado = mensajes.findById(enviado.getId());
        // The answer points to the request, goes from 3 back to origin 2, and is message type 2.
        assertThat(guardado.getIdSolicitudPadre()).isEqualTo(idSolicitud);
        assertThat(guardado.getIdOrigen()).isEqualTo(3L);
        assertThat(guardado.getIdDestino()).isEqualTo(2L);
        assertThat(guardado.getIdTipoMensaje()).isEqualTo(2L);
        // estatusFinalizado is true because the expediente is Concluido, and the body has no
        // mensaje key.
        assertThat(guardado.getMensaje()).containsEntry("numeroCarpetaUEMCSA", expediente.intValue()).containsEntry("estatus", "Respondida")
                .containsEntry("estatusFinalizado", true).containsEntry("observaciones", "Reporte de cumplimiento").containsKey("fechaRespuesta")
                .doesNotContainKey("mensaje");
        assertThat(guardado.getDocumentosIO()).extracting(d -> d.getNameEcm() + "=" + d.getContenido()).containsExactly("reciente=" + base64("versión final"));
        // Answering stamps the diligencia with a new folio: PJEA/IO/, five digits, a slash and the
        // current year.
        assertThat(jdbc.queryForObject("SELECT id_solicitud_io FROM sdt_diligencia WHERE id_diligencia = ?", String.class, diligencia))
                .matches("PJEA/IO/\\d{5}/" + Calendar.getInstance().get(Calendar.YEAR));

        // With the request id restored on the diligencia and an expediente id of -1, the second
        // answer throws before storing anything, so one answer row remains.
        jdbc.update("UPDATE sdt_diligencia SET id_solicitud_io = ? WHERE id_diligencia = ?", idSolicitud, diligencia);
        respuesta.setIdExpediente(-1L);
        assertThatThrownBy(() -> enviarRespuestaService.responder(respuesta)).isInstanceOf(GlobalException.class);
        assertThat(jdbc.queryForObject("SELECT count(*) FROM sdt_mensaje_io WHERE id_solicitud_padre = ?", Long.class, idSolicitud)).isEqualTo(1);
    }

    private DiligenciaDTO diligenciaDeLaSolicitud(String idSolicitud, String pantalla, Long expediente) throws Exception {
        Long diligencia = diligencia(expediente, pantalla);
        documento(expediente, diligencia, "oficio-" + pantalla, "oficio " + pantalla, 0);
        DiligenciaDTO dto = diligenciaShowService.findById(diligencia);
        dto.setIdSolicitudIO(idSolicitud);
        return dto;
    }

    @Test
    void answerTheFiscaliaWithTheNewestDocument() throws Exception {
        String idSolicitud = solicitud("FGE", 1);
        Long expediente = expedienteDeLaSolicitud(idSolicitud, "Vigente");

        // With a null second argument the answer runs 3 to origin 1 and takes the request as
        // parent.
        MensajeIODTO enviado = respuestaFiscalia.sendMensajeIo(diligenciaDeLaSolicitud(idSolicitud, "UMEPAN00141", expediente), null);

        Map<String, Object> fila = jdbc.queryForMap("SELECT id_origen, id_destino, id_solicitud_padre FROM sdt_mensaje_io WHERE id_mensaje_io = ?", enviado.getId());
        assertThat(fila).containsEntry("id_origen", 3L).containsEntry("id_destino", 1L).containsEntry("id_solicitud_padre", idSolicitud);
        // Stored document contents are the Base64 of the newest document's text.
        assertThat(jdbc.queryForList("SELECT contenido FROM sdt_documento_io WHERE id_mensaje_io = ?", String.class, enviado.getId()))
                .containsExactly(base64("oficio UMEPAN00141"));

        DiligenciaDTO otra = diligenciaDeLaSolicitud(idSolicitud, "UMEPAN00141", expediente);
        // With the spy's enviar stubbed to throw, the SeagedException reaches the caller with its
        // message intact.
        doThrow(new SeagedException("IO-001", "Sin conexión")).when(hub).enviar(any());
        assertThatThrownBy(() -> respuestaFiscalia.sendMensajeIo(otra, null)).isInstanceOf(SeagedException.class).hasMessage("Sin conexión");
    }

    @Test
    void theScreenDecidesOriginDestinationAndKindOfTheAnswer() throws Exception {
        String idSolicitud = solicitud("FGE", 1);
        Long expediente = expedienteDeLaSolicitud(idSolicitud, "Vigente");
        String estatus = "FGE-estatus-" + u;

        // Screen UMEPAN00401 sends 1 to 3 as type 2 with the passed estatus string as parent;
        // UMEPAN00384 sends 3 to 1 as type 1 with the request as parent.
        MensajeIODTO otraSolicitud = respuestaFiscalia.sendMensajeIo(diligenciaDeLaSolicitud(idSolicitud, "UMEPAN00401", expediente), estatus);
        MensajeIODTO solicitudAFge = respuestaFiscalia.sendMensajeIo(diligenciaDeLaSolicitud(idSolicitud, "UMEPAN00384", expediente), null);

        String consulta = "SELECT id_origen || '>' || id_destino || ':' || id_tipo_mensaje || ':' || id_solicitud_padre FROM sdt_mensaje_io WHERE id_mensaje_io = ?";
        assertThat(jdbc.queryForObject(consulta, String.class, otraSolicitud.getId())).isEqualTo("1>3:2:" + estatus);
        assertThat(jdbc.queryForObject(consulta, String.class, solicitudAFge.getId())).isEqualTo("3>1:1:" + idSolicitud);
    }

    @Test
    void foliosTakeThePrefixAndSequenceOfTheRequestOrigin() throws Exception {
        String year = "/" + Calendar.getInstance().get(Calendar.YEAR);
        // Each request origin maps to its folio prefix; slashes are escaped for the regex, and the
        // folio ends in five digits and the current year.
        String[][] casos = {{"1", "FGE/IO/"}, {"2", "PJEA/IO/"}, {"4", "IDAPEA/IO/"}, {"5", "ODAJAVOD/IO/"}, {"6", "SSP/IO/"}};
        for (String[] caso : casos) {
            ExpedienteUmecaDTO expediente = new ExpedienteUmecaDTO();
            expediente.setIdSolicitudIo(solicitud("OP" + caso[0], Long.parseLong(caso[0])));
            assertThat(folios.generarFolio(expediente)).matches(caso[1].replace("/", "\\/") + "\\d{5}" + year);
        }
    }

    @Test
    void expedienteFinalizadoAndTheScreensThatAttachDocuments() {
        // Finalizado, Concluido and Suspendido count as finished; any other status, unknown ones
        // included, does not.
        for (String estatus : Arrays.asList("Finalizado", "Concluido", "Suspendido", "Vigente", "Por Autorizar", "Otro")) {
            DiligenciaDTO diligencia = new DiligenciaDTO();
            diligencia.setExpediente(new ExpedienteDTO());
            diligencia.getExpediente().setEstatus(estatus);
            assertThat(respuestaPjea.isExpedienteFinalizado(diligencia)).as(estatus)
                    .isEqualTo(Arrays.asList("Finalizado", "Concluido", "Suspendido").contains(estatus));
        }
        // For PJEA every listed screen but UMEPAN00341 attaches documents; for the Fiscalia only
        // UMEPAN00141, UMEPAN00261 and UMEPAN00241 do.
        for (String pantalla : Arrays.asList("UMEPAN00141", "UMEPAN00261", "UMEPAN00241", "UMEPAN00381", "UMEPAN00401", "UMEPAN00383", "UMEPAN00384", "UMEPAN00341")) {
            DiligenciaDTO diligencia = new DiligenciaDTO();
            diligencia.setPantalla(new com.drarenor.seaged.dtos.catalogos_dtos.PantallaDTO());
            diligencia.getPantalla().setId(pantalla);
            assertThat(respuestaPjea.canAdjuntarDocumentos(diligencia)).as(pantalla).isEqualTo(!pantalla.equals("UMEPAN00341"));
            assertThat(respuestaFiscalia.canAdjuntarDocumentos(diligencia)).as(pantalla)
                    .isEqualTo(Arrays.asList("UMEPAN00141", "UMEPAN00261", "UMEPAN00241").contains(pantalla));
        }
    }

    /**
     * The rejection is given estatus, mensaje and an empty solicitud map; the stored JSON keeps
     * estatus and mensaje plus a null folio, with no solicitud.
     */
    private Map<String, Object> rechazo(String idSolicitud) throws Exception {
        Map<String, Object> mensaje = new HashMap<>();
        mensaje.put("estatus", "Rechazada");
        mensaje.put("mensaje", "No procede");
        mensaje.put("solicitud", new HashMap<>());
        MensajeIODTO enviado = rechazarService.save(mensaje, idSolicitud);
        return jdbc.queryForMap("SELECT id_origen, id_destino, id_tipo_solicitud, id_tipo_mensaje, mensaje FROM sdt_mensaje_io WHERE id_mensaje_io = ?",
                enviado.getId());
    }

    @Test
    void rejectARequest() throws Exception {
        String idSolicitud = "FGE-" + u;

        // An FGE prefix routes the rejection 3 to 1 with request type 10 and message type 2, and
        // the status row turns Rechazado.
        assertThat(rechazo(idSolicitud)).containsEntry("id_origen", 3L).containsEntry("id_destino", 1L).containsEntry("id_tipo_solicitud", 10L)
                .containsEntry("id_tipo_mensaje", 2L).containsEntry("mensaje", "{\"estatus\":\"Rechazada\",\"folio\":null,\"mensaje\":\"No procede\"}");
        assertThat(estatusShowService.findByIdSolicitudIo(idSolicitud).getEstatusRecepcion()).isEqualTo("Rechazado");
    }

    @Test
    void theRejectionGoesToTheOperatorOfTheRequestPrefix() throws Exception {
        // IAD goes to 4 with type 11, ODA to 5 with type 12, and SSP gets neither destination nor
        // type.
        assertThat(rechazo("IAD-" + u)).containsEntry("id_destino", 4L).containsEntry("id_tipo_solicitud", 11L);
        assertThat(rechazo("ODA-" + u)).containsEntry("id_destino", 5L).containsEntry("id_tipo_solicitud", 12L);
        assertThat(rechazo("SSP-" + u)).containsEntry("id_destino", null).containsEntry("id_tipo_solicitud", null);
    }

    @Test
    void createFindAndUpdateTheStatusOfARequest() throws Exception {
        EstatusSolicitudIODTO estatus = new EstatusSolicitudIODTO();
        estatus.setIdSolicitudIo("PJEA-" + u);
        estatus.setEstatusRecepcion("Aceptado");
        estatus.setEstatusEnvio("Por atender");
        Long id = estatusCreateService.save(estatus).getId();

        // Lookup by request id gives null when no row exists.
        assertThat(estatusShowService.findByIdSolicitudIo("PJEA-" + u).getId()).isEqualTo(id);
        assertThat(estatusShowService.findByIdSolicitudIo("PJEA-desconocida-" + u)).isNull();
        // The update returns the affected row count, 1 here; an id with no row throws a
        // GlobalException with code "500" instead of returning 0.
        assertThat(estatusUpdateService.updateEstatusEnvio(id, "Enviado")).isEqualTo(1);
        assertThat(estatusShowService.findById(id).getEstatusEnvio()).isEqualTo("Enviado");
        assertThatThrownBy(() -> estatusUpdateService.updateEstatusEnvio(-1L, "Enviado")).isInstanceOf(GlobalException.class)
                .extracting(e -> ((GlobalException) e).getCode()).isEqualTo("500");
    }

    @Test
    void datesOfTheAnsweredMessages() throws Exception {
        String idSolicitud = "PJEA-" + u;
        // The status row ties the request to a diligencia id held as text.
        String idDiligencia = String.valueOf(nuevoId());
        EstatusSolicitudIODTO estatus = new EstatusSolicitudIODTO();
        estatus.setIdSolicitudIo(idSolicitud);
        estatus.setIdDiligencia(idDiligencia);
        estatusCreateService.save(estatus);
        MensajeIODTO respuesta = new MensajeIODTO();
        respuesta.setIdSolicitudPadre(idSolicitud);
        respuesta.setCreated(new Date(1_790_000_000_000L));
        // The answer passes through the real hub via the spy, keeping its given created time.
        hub.enviar(respuesta);

        // Both lookups, by diligencia id and by request id, return that answer's created time.
        assertThat(respuestaShowService.resultFindIdPadre(idDiligencia).getTime()).isEqualTo(1_790_000_000_000L);
        assertThat(respuestaShowService.resultFindIdExpediente(idSolicitud).getTime()).isEqualTo(1_790_000_000_000L);
    }

    @Test
    void showARelationBetweenExpedientes() throws Exception {
        Long uno = expedienteConImputado("Uno").getId();
        Long dos = expedienteConImputado("Dos").getId();
        // The relation row is inserted by SQL, and RETURNING gives its generated id.
        Long id = jdbc.queryForObject("INSERT INTO sdt_relacion_expediente (id_expediente, id_expediente_relacionado, tipo_relacion) "
                + "VALUES (?, ?, 'Acumulado') RETURNING id_relacion_expediente", Long.class, uno, dos);

        assertThat(relacionShowService.findById(id)).extracting("idExpediente", "idExpedienteRelacionado", "tipoRelacion")
                .containsExactly(uno, dos, "Acumulado");
    }
}
