/*
 * Drives incoming interoperability messages through the UMECA locators and checks their effects
 * with SQL on the expediente, diligencia, status and message tables. A request is a MensajeIODTO
 * whose mensaje is a nested map built by mapa. procesar resolves the business service for its
 * idTipoSolicitud and runs it, which is the same lookup the locator mapping test verifies. The
 * tests cover expediente creation with translated colonias, delitos and partido judicial,
 * acceptance of other requests from PJEA and FGE, condiciones sent by an incoming message, and the
 * imputado searches offered to the hub.
 */
package mx.gob.qualario.umecas;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.exceptions.TransaccionalException;
import com.drarenor.seaged.dtos.catalogos_dtos.CatalogoValorDTO;
import com.drarenor.seaged.dtos.io.MensajeIOConsultaDTO;
import com.drarenor.seaged.dtos.io.MensajeIODTO;
import com.drarenor.seaged.enumerations.BusquedaImputadoEnum;
import com.drarenor.seaged.enumerations.TipoSolicitudIOEnum;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mx.gob.qualario.umecas.dtos.BuscadorIODTO;
import mx.gob.qualario.umecas.dtos.BuscadorImputadosIODTO;
import mx.gob.qualario.umecas.dtos.CondicionExpedienteDTO;
import mx.gob.qualario.umecas.dtos.ExpedienteUmecaDTO;
import mx.gob.qualario.umecas.filters.BuscadorIOFiltro;
import mx.gob.qualario.umecas.io.dtos.MensajeUmecasIODTO;
import mx.gob.qualario.umecas.services.base.impl.BusinessLocatorUmecasIOService;
import mx.gob.qualario.umecas.services.base.impl.BusinessLocatorUmecasService;
import mx.gob.qualario.umecas.services.io.CondicionExpedienteBusinessService;
import mx.gob.qualario.umecas.services.io.CrearAceptarSolicitudDeFgeBusinessService;
import mx.gob.qualario.umecas.services.io.CrearAceptarSolicitudDePjeaBusinessService;
import mx.gob.qualario.umecas.services.list.BuscadorImputadoIOBusinessService;
import mx.gob.qualario.umecas.services.list.BuscadorImputadosIOListService;
import mx.gob.qualario.umecas.services.list.CrearExpedienteIOBusinessService;
import mx.gob.qualario.umecas.services.pages.BuscadorIOPageService;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Incoming interoperability requests, as the hub hands them to the locators.
 */
class InteropEntradaTest extends UmecasTest {

    /**
     * Resolves a TipoSolicitudIOEnum id to the service for an incoming request;
     * theLocatorsMapEachTypeToItsService checks the mapping type by type.
     */
    @Autowired
    BusinessLocatorUmecasIOService locator;
    /**
     * Search locator; buscar resolves BusquedaImputadoEnum.CONSULTA through it, and id 1 is
     * expected to give the buscador bean.
     */
    @Autowired
    BusinessLocatorUmecasService buscadorLocator;
    @Autowired
    CrearExpedienteIOBusinessService crearExpediente;
    @Autowired
    CrearAceptarSolicitudDePjeaBusinessService aceptarPjea;
    @Autowired
    CrearAceptarSolicitudDeFgeBusinessService aceptarFge;
    @Autowired
    CondicionExpedienteBusinessService condiciones;
    @Autowired
    BuscadorImputadoIOBusinessService buscador;
    @Autowired
    BuscadorImputadosIOListService buscadorImputados;
    @Autowired
    BuscadorIOPageService buscadorPage;

    /**
     * Every request here goes from operator 2 to operator 3 with message type 1, and the answers
     * asserted later come back reversed, from 3 to 2 with type 2. The numeric ids and the
     * CatalogoValorDTO origin and destination are both set, so either form names the same
     * operators.
     */
    private static MensajeIODTO solicitud(String id, long tipo, Map<String, Object> mensaje) {
        MensajeIODTO solicitud = new MensajeIODTO();
        solicitud.setId(id);
        solicitud.setIdOrigen(2L);
        solicitud.setIdDestino(3L);
        solicitud.setOrigen(new CatalogoValorDTO(2L));
        solicitud.setDestino(new CatalogoValorDTO(3L));
        solicitud.setIdTipoMensaje(1L);
        solicitud.setIdTipoSolicitud(tipo);
        solicitud.setMensaje(mensaje);
        return solicitud;
    }

    /**
     * Pairs alternate key and value, so mapa("a", 1, "b", 2) gives {a=1, b=2} in that order. An
     * odd argument count fails with ArrayIndexOutOfBoundsException on the last key, a non-String
     * key with ClassCastException, and a repeated key keeps its last value. No arguments give an
     * empty map, which is how solicitudDeExpediente adds no partido fields.
     */
    private static Map<String, Object> mapa(Object... pares) {
        Map<String, Object> mapa = new LinkedHashMap<>();
        for (int i = 0; i < pares.length; i += 2) {
            mapa.put((String) pares[i], pares[i + 1]);
        }
        return mapa;
    }

    /**
     * Dispatches by type: the request's idTipoSolicitud picks the enum value, the locator returns
     * the registered bean and processBusiness runs it with the whole message.
     */
    private MensajeIODTO procesar(MensajeIODTO mensaje) throws GlobalException {
        return locator.lookupBusinessService(locator.getBusinessTypeEnumById(mensaje.getIdTipoSolicitud())).processBusiness(mensaje);
    }

    /** A request to create an expediente, with an imputado whose colonia and delito come by their interoperability ids. */
    private MensajeIODTO solicitudDeExpediente(String id, String tipoExpediente, long idIoColonia, long idIoDelito, Object... partido) {
        // Arrays.asList alone is fixed-size, so each list is copied into an ArrayList; tests then
        // append more places, persons or delitos after building. The imputado has intervener type
        // 9 and both phone numbers.
        Map<String, Object> imputado = mapa("nombre", "Solicitado" + u, "paterno", "Ek", "materno", "May", "idTipoInterviniente", 9,
                "telefonoFijo", "9831112233", "telefonoMovil", "9834445566",
                "lugarExpediente", new ArrayList<>(Arrays.asList(mapa("calle", "Av. Uno", "colonia", mapa("id", idIoColonia)))));
        // folioExterno is "NUC-" plus the request id, and the delito is given only by its
        // interoperability id, like the colonia.
        Map<String, Object> mensaje = mapa("folioExterno", "NUC-" + id, "tipoExpediente", tipoExpediente, "estatus", "Vigente", "origenSolicitud", 17,
                "personasExpediente", new ArrayList<>(Arrays.asList(imputado)),
                "delitoExpedientes", new ArrayList<>(Arrays.asList(mapa("delito", mapa("id", idIoDelito)))));
        // Optional partido fields are merged last, so a case such as {"partidoJudicial", 1,
        // "idPartidoJudicial", 3} adds both keys to the message.
        mensaje.putAll(mapa(partido));
        // This type is not among the named cases of the locator test, so it falls to the default
        // and is handled by crearExpediente whatever tipoExpediente says.
        return solicitud(id, TipoSolicitudIOEnum.SOLICITUD_DE_EVALUACION_DE_RIESGOS_PJEA_UMECAS.getId(), mensaje);
    }

    @Test
    @SuppressWarnings("unchecked")
    void createAnExpedienteFromARequest() throws Exception {
        // Two colonias and two delitos with fresh interoperability ids let the request carry two
        // of each, so the assertions see both translated local ids.
        long idIoColonia = nuevoId();
        long idIoDelito = nuevoId();
        long colonia = colonia(idIoColonia);
        long delito = delito("Lesiones " + u, idIoDelito);
        long idIoColonia2 = nuevoId();
        long idIoDelito2 = nuevoId();
        long colonia2 = colonia(idIoColonia2);
        long delito2 = delito("Amenazas " + u, idIoDelito2);
        String id = "PJEA-" + u;
        // Partido judicial 2 is expected to be stored as "19". A Supervision request is answered,
        // while the Evaluacion ones of the next test are not.
        MensajeIODTO solicitud = solicitudDeExpediente(id, "Supervision", idIoColonia, idIoDelito, "partidoJudicial", 2);
        // The request is enlarged in place: a second place for the imputado, two more persons of
        // intervener type 10, and a second delito.
        List<Map<String, Object>> personas = (List<Map<String, Object>>) solicitud.getMensaje().get("personasExpediente");
        ((List<Object>) personas.get(0).get("lugarExpediente")).add(mapa("calle", "Av. Dos", "colonia", mapa("id", idIoColonia2)));
        personas.add(mapa("nombre", "Rosa", "idTipoInterviniente", 10, "telefonoFijo", "111", "telefonoMovil", "222"));
        personas.add(mapa("nombre", "Lila", "idTipoInterviniente", 10, "telefonoFijo", "333", "telefonoMovil", "444"));
        ((List<Object>) solicitud.getMensaje().get("delitoExpedientes")).add(mapa("delito", mapa("id", idIoDelito2)));

        procesar(solicitud);

        // The new expediente is found through id_solicitud_io, which holds the incoming request
        // id.
        Long expediente = jdbc.queryForObject("SELECT id_expediente FROM udt_expediente_umeca WHERE id_solicitud_io = ?", Long.class, id);
        // The stored partido_judicial is the translated "19", not the 2 the request carried, and
        // the interview type is expected to be 24.
        assertThat(jdbc.queryForMap("SELECT partido_judicial, id_tipo_entrevista FROM udt_expediente_umeca WHERE id_expediente = ?", expediente))
                .containsEntry("partido_judicial", "19").containsEntry("id_tipo_entrevista", 24L);
        assertThat(jdbc.queryForList("SELECT id_delito FROM sdt_delito_expediente WHERE id_expediente = ?", Long.class, expediente))
                .containsExactlyInAnyOrder(delito, delito2);
        assertThat(jdbc.queryForList("SELECT id_colonia FROM sdt_lugar_expediente WHERE id_expediente = ?", Long.class, expediente))
                .containsExactlyInAnyOrder(colonia, colonia2);
        // Name and both phones are joined in SQL so one list assertion covers all three persons,
        // whose data spans the two joined tables.
        assertThat(jdbc.queryForList("SELECT nombre || ' ' || telefono_fijo || ' ' || telefono_movil FROM udt_persona_expediente_umeca "
                + "JOIN sdt_persona_expediente USING (id_persona_expediente) WHERE id_expediente = ?", String.class, expediente))
                .containsExactlyInAnyOrder("Solicitado" + u + " 9831112233 9834445566", "Rosa 111 222", "Lila 333 444");
        // The automatic answer is linked to the request by id_solicitud_padre, runs 3 to 2 as
        // message type 2, and its JSON carries the new expediente id under numeroCarpetaUEMCSA.
        assertThat(jdbc.queryForMap("SELECT id_tipo_mensaje, id_origen, id_destino, mensaje FROM sdt_mensaje_io WHERE id_solicitud_padre = ?", id))
                .containsEntry("id_tipo_mensaje", 2L).containsEntry("id_origen", 3L).containsEntry("id_destino", 2L)
                .extractingByKey("mensaje").asString().contains("\"numeroCarpetaUEMCSA\":" + expediente);
    }

    @Test
    void partidoJudicialIsTranslatedAndOnlySupervisionIsAnswered() throws Exception {
        long idIoColonia = nuevoId();
        long idIoDelito = nuevoId();
        colonia(idIoColonia);
        delito("Daño " + u, idIoDelito);
        // Cases and expected values pair by index: partidoJudicial 4 gives "21", idPartidoJudicial
        // 7 gives "22", and the case with both, partidoJudicial 1 and idPartidoJudicial 3, gives
        // "20".
        Object[][] casos = {{"partidoJudicial", 4}, {"idPartidoJudicial", 7}, {"partidoJudicial", 1, "idPartidoJudicial", 3}};
        String[] esperado = {"21", "22", "20"};
        for (int i = 0; i < casos.length; i++) {
            // A distinct request id per case keeps each iteration's lookups apart.
            String id = "FGE-" + u + "-" + i;
            procesar(solicitudDeExpediente(id, "Evaluacion", idIoColonia, idIoDelito, casos[i]));
            assertThat(jdbc.queryForObject("SELECT partido_judicial FROM udt_expediente_umeca WHERE id_solicitud_io = ?", String.class, id))
                    .isEqualTo(esperado[i]);
            // An Evaluacion expediente gets no answer, so no message row points back to the
            // request.
            assertThat(jdbc.queryForObject("SELECT count(*) FROM sdt_mensaje_io WHERE id_solicitud_padre = ?", Long.class, id)).isZero();
        }
    }

    @Test
    void theLocatorsMapEachTypeToItsService() {
        // Walking every enum value means any type not named in the switch is expected to map to
        // crearExpediente; the two notification and two audience types resolve to no service.
        for (TipoSolicitudIOEnum tipo : TipoSolicitudIOEnum.values()) {
            Object esperado;
            switch (tipo) {
                case OTRAS_SOLICITUDES_UMECAS_PJEA: esperado = aceptarPjea; break;
                case OTRAS_SOLICITUDES_FGE_UMECAS: esperado = aceptarFge; break;
                case ACTUALIZAR_ESTATUS_SOLICITUD: esperado = condiciones; break;
                case NOTIFICACION_ACEPTACION: case NOTIFICACION_RECHAZO: case OTRAS_AUDIENCIAS_IDAPEA_PJEA: case OTRAS_AUDIENCIAS_ODAJAVOD_PJEA:
                    esperado = null; break;
                default: esperado = crearExpediente;
            }
            // as(tipo.name()) labels a failure with the enum constant, and isSameAs compares the
            // Spring beans by identity.
            assertThat(locator.lookupBusinessService(locator.getBusinessTypeEnumById(tipo.getId()))).as(tipo.name()).isSameAs(esperado);
        }
        assertThat(buscadorLocator.lookupBusinessService(buscadorLocator.getBusinessTypeEnumById(1L))).isSameAs(buscador);
        // The IO locator is expected to expose no business model.
        assertThat(locator.getBusinessModel()).isNull();
    }

    @Test
    void verificarOrigenAcceptsTheOperatorsThatCreateCarpetas() {
        // SSP, PJEA and lower-case fge prefixes are accepted, so the FGE match ignores case;
        // IDAPEA and UMECAS are refused.
        assertThat(Arrays.asList("SSP-1", "PJEA-1", "fge-1", "IDAPEA-1", "UMECAS-1"))
                .extracting(aceptarPjea::verificarOrigen).containsExactly(true, true, true, false, false);
    }

    /**
     * Body of an other-request message: numeroCarpetaUEMCSA holds the expediente id as an int, and
     * the remaining fields reappear as attribute values of the created diligencia.
     */
    private Map<String, Object> otraSolicitud(Long expediente) {
        return mapa("numeroCarpetaUEMCSA", expediente.intValue(), "asunto", "Asunto " + u, "nombreSolicitante", "Jueza " + u,
                "cargoSolicitante", "Jueza de control", "municipio", "Othón P. Blanco", "fundamentacion", "Art. 1", "descripcionSolicitud", "Informe");
    }

    @Test
    void acceptAnotherRequestFromPjea() throws Exception {
        Long expediente = expedienteConImputado("Titular").getId();
        String id = "PJEA-" + u;

        procesar(solicitud(id, TipoSolicitudIOEnum.OTRAS_SOLICITUDES_UMECAS_PJEA.getId(), otraSolicitud(expediente)));

        // Acceptance leaves a status row for the request id, Aceptado on reception and Por atender
        // on sending, tied to the expediente and to a diligencia whose id is stored as text and so
        // parsed back.
        Map<String, Object> estatus = jdbc.queryForMap("SELECT * FROM sdt_estatus_solicitud_io WHERE id_solicitud_io = ?", id);
        assertThat(estatus).containsEntry("estatus_recepcion", "Aceptado").containsEntry("estatus_envio", "Por atender").containsEntry("id_expediente", expediente);
        Long diligencia = Long.valueOf((String) estatus.get("id_diligencia"));
        // The diligencia is made on screen UMEPAN00381, with each field on its own attribute;
        // coalesce merges text and numeric values so one ordered list compares them all.
        assertThat(jdbc.queryForObject("SELECT id_pantalla FROM sdt_diligencia WHERE id_diligencia = ?", String.class, diligencia)).isEqualTo("UMEPAN00381");
        assertThat(jdbc.queryForList("SELECT id_pantalla_atributo || '=' || coalesce(dato_c, dato_n) FROM smt_diligencia_valor WHERE id_diligencia = ? "
                + "ORDER BY id_pantalla_atributo", String.class, diligencia)).containsExactly("UMEPAT01352=Jueza " + u, "UMEPAT01353=Jueza de control",
                "UMEPAT01354=1", "UMEPAT01355=Othón P. Blanco", "UMEPAT01357=Asunto " + u, "UMEPAT01358=Art. 1", "UMEPAT01392=2479",
                "UMEPAT01393=NUC-" + u, "UMEPAT01395=Informe");
        // An unknown carpeta number aborts with a TransaccionalException naming the number and
        // carrying code "500"; the "-x" id keeps it apart from the accepted request.
        assertThatThrownBy(() -> procesar(solicitud("PJEA-" + u + "-x", TipoSolicitudIOEnum.OTRAS_SOLICITUDES_UMECAS_PJEA.getId(), otraSolicitud(-7L))))
                .isInstanceOf(TransaccionalException.class).hasMessage("No se han encontrado ningun expediente para el nuc: -7")
                .extracting(e -> ((GlobalException) e).getCode()).isEqualTo("500");

        // afterSave alone, given only a folio interno, sends a message from 3 to 2 whose JSON
        // contains that folio; the row is found by a LIKE on the quoted folio.
        MensajeUmecasIODTO aceptada = new MensajeUmecasIODTO();
        aceptada.setFolioInterno("UMECSA-" + u);
        aceptarPjea.afterSave(aceptada);
        assertThat(jdbc.queryForObject("SELECT id_origen || '>' || id_destino FROM sdt_mensaje_io WHERE mensaje LIKE ?", String.class,
                "%\"UMECSA-" + u + "\"%")).isEqualTo("3>2");
    }

    @Test
    void acceptAnotherRequestFromFgeGivesTheFolioInterno() throws Exception {
        // The expediente carries its own folio interno and folio externo, which the FGE acceptance
        // reads back.
        ExpedienteUmecaDTO dto = expediente("Supervision", "Vigente", persona("Titular", "Pech", 9));
        dto.setFolioInterno("UMECSA-" + u);
        dto.setFolioExterno("NUC-" + u);
        Long expediente = expedienteCreateService.save(dto).getId();
        MensajeUmecasIODTO solicitud = new MensajeUmecasIODTO();
        solicitud.setId("FGE-" + u);
        solicitud.setMensaje(otraSolicitud(expediente));

        // The FGE service answers with the expediente's folio interno, and a request with an
        // IDAPEA id is accepted the same way.
        assertThat(aceptarFge.save(solicitud).getFolioInterno()).isEqualTo("UMECSA-" + u);
        MensajeUmecasIODTO deOtroOperador = new MensajeUmecasIODTO();
        deOtroOperador.setId("IDAPEA-" + u);
        deOtroOperador.setMensaje(otraSolicitud(expediente));
        assertThat(aceptarFge.save(deOtroOperador).getFolioInterno()).isEqualTo("UMECSA-" + u);

        // Only the FGE request's status row is read: its diligencia is on screen UMEPAN00401 and
        // stores the folio externo as attribute UMEPAT01389.
        String diligencia = jdbc.queryForObject("SELECT id_diligencia FROM sdt_estatus_solicitud_io WHERE id_solicitud_io = ?", String.class, "FGE-" + u);
        assertThat(jdbc.queryForObject("SELECT id_pantalla FROM sdt_diligencia WHERE id_diligencia = ?", String.class, Long.valueOf(diligencia)))
                .isEqualTo("UMEPAN00401");
        assertThat(jdbc.queryForObject("SELECT dato_c FROM smt_diligencia_valor WHERE id_diligencia = ? AND id_pantalla_atributo = 'UMEPAT01389'",
                String.class, Long.valueOf(diligencia))).isEqualTo("NUC-" + u);
    }

    @Test
    void replaceTheLineamientosOfAnExpediente() throws Exception {
        // One condicion catalog value serves both the existing lineamiento and the two incoming
        // ones.
        long condicion = catalogo("UMECAT_CONDICION", "Presentarse " + u);
        ExpedienteUmecaDTO dto = expediente("Supervision", "Vigente", persona("Titular", "Pech", 9));
        CondicionExpedienteDTO anterior = new CondicionExpedienteDTO();
        anterior.setLineamiento("Anterior");
        anterior.setCondicion(new CatalogoValorDTO(condicion));
        dto.setCondicionExpedientes(Arrays.asList(anterior));
        Long expediente = expedienteCreateService.save(dto).getId();
        String id = "PJEA-" + u;

        // numeroCarpetaUEMCSA goes in as a Long here, while otraSolicitud passes an int.
        procesar(solicitud(id, TipoSolicitudIOEnum.ACTUALIZAR_ESTATUS_SOLICITUD.getId(), mapa("numeroCarpetaUEMCSA", expediente,
                "condicionExpedientes", new ArrayList<>(Arrays.asList(mapa("condicion", condicion, "lineamiento", "Nuevo 1"),
                        mapa("condicion", condicion, "lineamiento", "Nuevo 2"))))));

        // The existing row stays with campoedit false, and the two new lineamientos are appended
        // after it with campoedit true, ordered by id.
        assertThat(jdbc.queryForList("SELECT lineamiento || '=' || campoedit FROM udt_condicion_expediente WHERE id_expediente = ? "
                + "ORDER BY id_condicion_expediente", String.class, expediente)).containsExactly("Anterior=false", "Nuevo 1=true", "Nuevo 2=true");
        // A type 2 answer is recorded for the request.
        assertThat(jdbc.queryForObject("SELECT id_tipo_mensaje FROM sdt_mensaje_io WHERE id_solicitud_padre = ?", Long.class, id)).isEqualTo(2L);

        // A condicion not created through catalogo makes processing throw a GlobalException, and
        // no answer message is left for that request.
        String sinCondicion = id + "-x";
        assertThatThrownBy(() -> procesar(solicitud(sinCondicion, TipoSolicitudIOEnum.ACTUALIZAR_ESTATUS_SOLICITUD.getId(), mapa("numeroCarpetaUEMCSA", expediente,
                "condicionExpedientes", new ArrayList<>(Arrays.asList(mapa("condicion", nuevoId(), "lineamiento", "Sin condición")))))))
                .isInstanceOf(GlobalException.class);
        assertThat(jdbc.queryForObject("SELECT count(*) FROM sdt_mensaje_io WHERE id_solicitud_padre = ?", Long.class, sinCondicion)).isZero();
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private List<BuscadorIODTO> buscar(String nombre) throws GlobalException {
        // Apart from the name, paterno is empty and curp is null, so the name is the only
        // non-empty criterion.
        MensajeIOConsultaDTO consulta = new MensajeIOConsultaDTO();
        consulta.setMensaje(mapa("nombre", nombre, "paterno", "", "curp", null));
        BusquedaImputadoEnum tipo = buscadorLocator.getBusinessTypeEnumById(BusquedaImputadoEnum.CONSULTA.getId());
        // processBusiness returns the result wrapper, and its data is the list of found rows.
        return buscadorLocator.lookupBusinessService(tipo).processBusiness(consulta).getData();
    }

    @Test
    void searchImputadosForTheHub() throws Exception {
        // The expediente has an imputado of type 9 and an ofendido of type 10, yet exactly one row
        // is expected back.
        ExpedienteUmecaDTO dto = expediente("Supervision", "Vigente", persona("Buscado" + u, "Canul", 9), persona("Ofendido" + u, "Víctima", 10));
        dto.getPersonasExpediente().get(0).setCurp("CURP" + u);
        // A fixed reception date lets the dd/MM/yyyy form of the result be checked exactly.
        dto.setFechaRecepcion(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2026-11-30 10:15:00"));
        dto.setTipoObligacion(new CatalogoValorDTO(catalogo("UMECAT_OBLIGACION", "Obligación " + u)));
        dto.setFolioExterno("NUC-" + u);
        Long expediente = expedienteCreateService.save(dto).getId();

        // The name is searched in lower case while stored capitalized, so the match ignores case.
        List<BuscadorIODTO> encontrados = buscar("buscado" + u);

        assertThat(encontrados).hasSize(1);
        BuscadorIODTO fila = encontrados.get(0);
        // The id is UMECSA plus the expediente id padded to at least three digits: 7 gives
        // UMECSA007, 1234 gives UMECSA1234.
        assertThat(fila.getId()).isEqualTo("UMECSA" + String.format("%03d", expediente));
        // The full name ends with a space after the paterno.
        assertThat(fila.getNombre()).isEqualTo("Buscado" + u + " Canul ");
        assertThat(fila.getCurp()).isEqualTo("CURP" + u);
        assertThat(fila.getFechaRecepcion()).isEqualTo("30/11/2026");
        assertThat(fila.getTipo()).isEqualTo("Obligación " + u);
        assertThat(fila.getCarpetaInvestigacion()).isEqualTo("NUC-" + u);
        // With no delito the row shows "Sin información", and with no report diligencia
        // tipoReporte is null.
        assertThat(fila.getDelito()).isEqualTo("Sin información");
        assertThat(fila.getTipoReporte()).isNull();

        // Two imputados with the same name in one expediente still give one row, so results come
        // one per expediente.
        expedienteCreateService.save(expediente("Supervision", "Vigente", persona("Gemelo" + u, "Uno", 9), persona("Gemelo" + u, "Dos", 9)));
        assertThat(buscar("gemelo" + u)).hasSize(1);

        // The paged search by carpeta digital also ignores case, matching "NUC-" with "nuc-".
        BuscadorIOFiltro porCarpeta = new BuscadorIOFiltro();
        porCarpeta.setCarpetaDigital("nuc-" + u);
        porCarpeta.setSize(10);
        porCarpeta.setPage(0);
        assertThat(buscadorPage.page(porCarpeta).getContent()).extracting(BuscadorIODTO::getCarpetaInvestigacion).containsExactly("NUC-" + u);
    }

    @Test
    void theReportTypeFollowsThePrecedenceOfTheDiligencias() throws Exception {
        Long expediente = expedienteConImputado("Reportado" + u).getId();
        // Today's date in the output format, since every diligencia is created now and the latest
        // report date is expected.
        String hoy = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        // The test expects a UMEPAN00141 diligencia with UMEPAT00250 set to 183 to read as
        // Cumplimiento, and a later one with 184 to switch it to Incumplimiento.
        diligencia(expediente, "UMEPAN00141", "UMEPAT00250", 183);
        assertThat(buscar("reportado" + u).get(0).getTipoReporte()).isEqualTo("Cumplimiento");
        diligencia(expediente, "UMEPAN00141", "UMEPAT00250", 184);
        assertThat(buscar("reportado" + u).get(0).getTipoReporte()).isEqualTo("Incumplimiento");
        // Diligencias on UMEPAN00261 and UMEPAN00241 are expected to override the compliance
        // reports, giving the technical opinion type and today's date.
        diligencia(expediente, "UMEPAN00261");
        diligencia(expediente, "UMEPAN00241");
        assertThat(buscar("reportado" + u).get(0)).extracting(BuscadorIODTO::getTipoReporte, BuscadorIODTO::getFechaReporte)
                .containsExactly("Opinión Técnica de Evaluación Previa", hoy);
    }

    @Test
    void searchImputadosByNameCurpOrNuc() throws Exception {
        // A partido judicial catalog value whose name should appear in the row.
        long partido = catalogo("UMECAT00121", "Partido " + u);
        ExpedienteUmecaDTO dto = expediente("Supervision", "Vigente", persona("Listado" + u, "Tun", 9), persona("Afectada", "Dzul", 10));
        // Both persons get materno Koh, seen in the full names of imputado and victim.
        dto.getPersonasExpediente().forEach(p -> p.setMaterno("Koh"));
        dto.setFolioExterno("NUC-" + u);
        dto.setPartidoJudicial(new CatalogoValorDTO(partido));
        Long expediente = expedienteCreateService.save(dto).getId();

        // Four criteria hold a value that matches nothing, yet the lower-case NUC still finds the
        // row, so the criteria act as alternatives; the second call matches on the name alone.
        String ninguno = "ninguno-" + u;
        List<BuscadorImputadosIODTO> filas = buscadorImputados.listBuscadorImputadosIO(ninguno, ninguno, ninguno, ninguno, "nuc-" + u);

        assertThat(filas).hasSize(1);
        // The row gives the expediente id, the imputado's full name, the folio externo, the
        // partido name and the victim's full name.
        assertThat(filas.get(0)).extracting(BuscadorImputadosIODTO::getIdBuscador, BuscadorImputadosIODTO::getNombreDelImputado,
                BuscadorImputadosIODTO::getExpediente, BuscadorImputadosIODTO::getPartidoJudicial, BuscadorImputadosIODTO::getVictima)
                .containsExactly(expediente, "Listado" + u + " Tun Koh", "NUC-" + u, "Partido " + u, "Afectada Dzul Koh");
        assertThat(buscadorImputados.listBuscadorImputadosIO("listado" + u, ninguno, ninguno, ninguno, ninguno)).hasSize(1);
    }
}
