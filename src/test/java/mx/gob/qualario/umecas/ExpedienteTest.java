/*
 * Integration tests for expedientes: creation with its people, place, delito, condition, ECM
 * folders and assignments, reading in two DTO shapes, update, and filtered and paged listing. They
 * also cover the filter constraint classes, free-text search, and the signature, toxicology and
 * visit CSV reports. Each test creates its own data through UmecasTest helpers and verifies
 * results with service calls, direct SQL through jdbc and ECM paths. OutputCaptureExtension hands
 * the first test the console output to search. The CSV tests use a yesterday-to-today window built
 * by dia, so rows inserted now fall inside it.
 */
package mx.gob.qualario.umecas;

import static org.assertj.core.api.Assertions.assertThat;

import com.drarenor.ecm.AlfrescoFolderService;
import com.drarenor.seaged.dtos.catalogos_dtos.CatalogoValorDTO;
import com.drarenor.seaged.dtos.catalogos_dtos.ColoniaDTO;
import com.drarenor.seaged.dtos.catalogos_dtos.DelitoDTO;
import com.drarenor.seaged.dtos.detalles_dtos.DelitoExpedienteDTO;
import com.drarenor.seaged.dtos.detalles_dtos.LugarExpedienteDTO;
import com.drarenor.seaged.dtos.detalles_dtos.PersonaExpedienteDTO;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import mx.gob.qualario.umecas.constraints.ExpedienteUmecaByAsignacionActivo;
import mx.gob.qualario.umecas.constraints.ExpedienteUmecaByAsignacionAndActivoTrueConstraint;
import mx.gob.qualario.umecas.constraints.ExpedienteUmecaByAsignacionConstraint;
import mx.gob.qualario.umecas.constraints.ExpedienteUmecaByStatusConstraint;
import mx.gob.qualario.umecas.constraints.ExpedienteUmecaByTipoConstraint;
import mx.gob.qualario.umecas.dtos.CondicionExpedienteDTO;
import mx.gob.qualario.umecas.dtos.ExpedienteUmecaDTO;
import mx.gob.qualario.umecas.filters.BuscadorExpedienteFiltro;
import mx.gob.qualario.umecas.filters.ExpedienteUmecaFiltro;
import mx.gob.qualario.umecas.services.pages.BuscadorExpedientePageService;
import mx.gob.qualario.umecas.services.pages.ExpedienteUmecaPageService;
import mx.gob.qualario.umecas.services.shows.ExpedienteGeneralUmecasShowService;
import mx.gob.qualario.umecas.services.shows.ExpedienteUmecasShowService;
import mx.gob.qualario.umecas.services.shows.impl.ExpedienteUmecasShowServiceImpl;
import mx.gob.qualario.umecas.services.updates.ExpedienteUmecasUpdateService;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;

/**
 * Expedientes and the three CSV reports.
 */
@ExtendWith(OutputCaptureExtension.class)
class ExpedienteTest extends UmecasTest {

    @Autowired
    AlfrescoFolderService folders;
    @Autowired
    ExpedienteUmecasShowService showService;
    @Autowired
    ExpedienteGeneralUmecasShowService generalShowService;
    @Autowired
    ExpedienteUmecasUpdateService updateService;
    @Autowired
    ExpedienteUmecaPageService pageService;
    @Autowired
    BuscadorExpedientePageService buscadorService;

    /**
     * The table name is concatenated into the SQL, so only literal names from these tests belong
     * here; the expediente id is bound as a parameter.
     */
    private long count(String table, Long idExpediente) {
        return jdbc.queryForObject("SELECT count(*) FROM " + table + " WHERE id_expediente = ?", Long.class, idExpediente);
    }

    @Test
    void createStoresTheExpedienteWithItsPartsFoldersAndDefaultAsignacion(CapturedOutput output) throws Exception {
        PersonaExpedienteDTO imputado = persona("Juan", "Pérez", 9);
        LugarExpedienteDTO lugar = new LugarExpedienteDTO();
        lugar.setColonia(new ColoniaDTO());
        // The imputado gets one place whose colonia is only an id, created by the colonia helper.
        lugar.getColonia().setId(colonia(null));
        imputado.setLugarExpediente(Collections.singletonList(lugar));
        ExpedienteUmecaDTO dto = expediente("Supervision", "Vigente", imputado, persona("Ana", "Ruiz", 10));
        // Only the catalog id is sent; the result is expected to come back with its name filled
        // in.
        dto.setOrigenSolicitud(new CatalogoValorDTO(17L));
        CondicionExpedienteDTO condicion = new CondicionExpedienteDTO();
        condicion.setLineamiento("Firmar cada mes");
        condicion.setCondicion(new CatalogoValorDTO(catalogo("UMECAT_CONDICION", "Firma periódica")));
        dto.setCondicionExpedientes(Collections.singletonList(condicion));
        DelitoExpedienteDTO delito = new DelitoExpedienteDTO();
        delito.setDelito(new DelitoDTO());
        delito.getDelito().setId(delito("Robo " + u, null));
        dto.setDelitoExpedientes(Collections.singletonList(delito));

        ExpedienteUmecaDTO saved = expedienteCreateService.save(dto);

        Long id = saved.getId();
        // The two people, the one place and the one delito are stored as rows linked to the new
        // expediente.
        assertThat(count("sdt_persona_expediente", id)).isEqualTo(2);
        assertThat(count("sdt_lugar_expediente", id)).isEqualTo(1);
        assertThat(count("sdt_delito_expediente", id)).isEqualTo(1);
        // The condition row's id must equal the sequence's current value, which holds only while
        // nothing else draws from condicion_expediente between the save and this query.
        assertThat(jdbc.queryForObject("SELECT id_condicion_expediente FROM udt_condicion_expediente WHERE id_expediente = ?", Long.class, id))
                .isEqualTo(jdbc.queryForObject("SELECT last_value FROM condicion_expediente", Long.class));
        // Both ECM paths derive from the new id: an expediente with id 5 gets /Expediente_5 and
        // /Expediente_5/Documentos, and that folder must exist.
        assertThat(jdbc.queryForMap("SELECT path_ecm, path_documento FROM udt_expediente_umeca WHERE id_expediente = ?", id))
                .containsEntry("path_ecm", "/Expediente_" + id).containsEntry("path_documento", "/Expediente_" + id + "/Documentos");
        assertThat(folders.getSession().existsPath("/Expediente_" + id + "/Documentos")).isTrue();
        // With no asignacion given, exactly one row is created, with administrador as both the
        // assigned user and the owner.
        assertThat(jdbc.queryForList("SELECT usuario_asignado || '/' || usuario_propietario FROM sdt_asignacion WHERE id_expediente = ?", String.class, id))
                .containsExactly("administrador/administrador");
        assertThat(saved.getOrigenSolicitud().getNombre()).isEqualTo("Evaluación de riesgos");
        // Creation must print "ExpedienteUmeca," followed by the new id and a comma somewhere in
        // the captured output.
        assertThat(output).contains("ExpedienteUmeca," + id + ",");
    }

    @Test
    void givenAsignacionesAreStoredInsteadOfTheDefault() throws Exception {
        ExpedienteUmecaDTO dto = expediente("Supervision", "Vigente", persona("Luis", "Mora", 9));
        // The two asignaciones given in the DTO replace the default one.
        dto.setAsignacion(Arrays.asList(asignacion("operador-" + u, "jefe-" + u), asignacion("apoyo-" + u, "jefe-" + u)));

        Long id = expedienteCreateService.save(dto).getId();

        // containsExactly proves that no administrador row was added and that the rows keep the
        // order given.
        assertThat(jdbc.queryForList("SELECT usuario_asignado FROM sdt_asignacion WHERE id_expediente = ? ORDER BY id_asignacion", String.class, id))
                .containsExactly("operador-" + u, "apoyo-" + u);
    }

    @Test
    void showReturnsTheStoredExpedienteAndNullForAnUnknownId() throws Exception {
        Long id = expedienteConImputado("Mario").getId();

        ExpedienteUmecaDTO shown = showService.findById(id);

        assertThat(shown.getFolioExterno()).isEqualTo("NUC-" + u);
        assertThat(shown.getPersonasExpediente()).extracting(PersonaExpedienteDTO::getNombre).containsExactly("Mario");
        assertThat(shown.getTipoObligacion().getNombre()).isEqualTo("Obligación " + u);
        // An unknown id returns null instead of throwing.
        assertThat(showService.findById(-1L)).isNull();
    }

    @Test
    void showInTheGeneralShape() throws Exception {
        Long id = expedienteConImputado("Marta").getId();

        // In the general shape, the tipo is a plain string.
        assertThat(generalShowService.findById(id).getTipoExpediente()).isEqualTo("Supervision");
        assertThat(generalShowService.findById(id).getPersonasExpediente()).hasSize(1);
        assertThat(generalShowService.findById(-1L)).isNull();
    }

    @Test
    void updateStoresTheChangedEstatus() throws Exception {
        // The expediente is first read through the show service so update receives a complete DTO,
        // not just the changed estatus.
        ExpedienteUmecaDTO expediente = showService.findById(expedienteConImputado("Raúl").getId());
        expediente.setEstatus("Concluido");

        ExpedienteUmecaDTO updated = updateService.update(expediente);

        assertThat(updated.getEstatus()).isEqualTo("Concluido");
        assertThat(jdbc.queryForObject("SELECT estatus FROM sdt_expediente WHERE id_expediente = ?", String.class, expediente.getId())).isEqualTo("Concluido");
        // Updating must not duplicate the person rows already stored.
        assertThat(count("sdt_persona_expediente", expediente.getId())).isEqualTo(1);
    }

    @Test
    void pageCombinesTipoEstatusAndTitular() throws Exception {
        // A tipo unique to the run isolates these three expedientes from other data, which lets
        // the assertions use exact lists.
        String tipo = "Tipo-" + u;
        Long a = expedienteCreateService.save(expediente(tipo, "Vigente", persona("A", "A", 9))).getId();
        Long b = expedienteCreateService.save(expediente(tipo, "Concluido", persona("B", "B", 9))).getId();
        ExpedienteUmecaDTO dto = expediente(tipo, "Vigente", persona("C", "C", 9));
        dto.setAsignacion(Collections.singletonList(asignacion("operador-" + u, "jefe-" + u)));
        Long c = expedienteCreateService.save(dto).getId();

        // a and c are Vigente; b is Concluido.
        assertThat(ids(filtro(tipo, "Vigente", null))).containsExactlyInAnyOrder(a, c);
        // c is assigned to the operador, so the default administrador titular matches only a and
        // b.
        assertThat(ids(filtro(tipo, null, "administrador"))).containsExactlyInAnyOrder(a, b);
        // Both filters must hold together: Vigente plus the operador leaves only c.
        assertThat(ids(filtro(tipo, "Vigente", "operador-" + u))).containsExactly(c);
        ExpedienteUmecaFiltro pagina = filtro(tipo, null, null);
        pagina.setSize(2);
        pagina.setPage(0);
        pagina.setOrder("id");
        pagina.setSort("DESC");
        // Three matches split into pages of two. Page 0 holds the two highest ids, c then b, and
        // page 1 holds a, since ids grow in creation order.
        assertThat(pageService.page(pagina).getTotalElements()).isEqualTo(3);
        assertThat(ids(pagina)).containsExactly(c, b);
        pagina.setPage(1);
        assertThat(ids(pagina)).containsExactly(a);
    }

    /**
     * A null argument leaves that field unset, which by the constraint test below adds no
     * condition.
     */
    private static ExpedienteUmecaFiltro filtro(String tipo, String estatus, String titular) {
        ExpedienteUmecaFiltro filtro = new ExpedienteUmecaFiltro();
        filtro.setTipoExpediente(tipo);
        filtro.setEstatus(estatus);
        filtro.setUsuarioTitular(titular);
        return filtro;
    }

    /**
     * Only the requested page is returned, not every match.
     */
    private List<Long> ids(ExpedienteUmecaFiltro filtro) throws Exception {
        return pageService.page(filtro).getContent().stream().map(ExpedienteUmecaDTO::getId).collect(Collectors.toList());
    }

    @Test
    void constraintsWithoutArgumentAddNoCondition() {
        // Each constraint built without its argument must return null before using root, query or
        // builder, which is why all three may be null here.
        assertThat(new ExpedienteUmecaByTipoConstraint().toPredicate(null, null, null)).isNull();
        assertThat(new ExpedienteUmecaByStatusConstraint(null).toPredicate(null, null, null)).isNull();
        assertThat(new ExpedienteUmecaByAsignacionAndActivoTrueConstraint(null).toPredicate(null, null, null)).isNull();
        assertThat(new ExpedienteUmecaByAsignacionConstraint(null).toPredicate(null, null, null)).isNull();
        assertThat(new ExpedienteUmecaByAsignacionActivo(null).toPredicate(null, null, null)).isNull();
    }

    @Test
    void freeTextSearchFindsTheExpedienteOnceByEachField() throws Exception {
        long partido = catalogo("UMECAT00121", "Partido Judicial X" + u);
        PersonaExpedienteDTO imputado = persona("Zacarías" + u, "Quintal", 9);
        imputado.setCurp("CURP" + u);
        imputado.setMaterno("Uc");
        PersonaExpedienteDTO victima = persona("Victoria" + u, "Paz", 10);
        victima.setMaterno("Can");
        ExpedienteUmecaDTO dto = expediente("Supervision", "Vigente", imputado, victima);
        dto.setFolioExterno("NUC-" + u);
        dto.setPartidoJudicial(new CatalogoValorDTO(partido));
        dto.setAsignacion(Collections.singletonList(asignacion("titular-" + u, "administrador")));
        DelitoExpedienteDTO delito = new DelitoExpedienteDTO();
        delito.setDelito(new DelitoDTO());
        delito.getDelito().setId(delito("Delito " + u, null));
        dto.setDelitoExpedientes(Collections.singletonList(delito));
        Long id = expedienteCreateService.save(dto).getId();

        // Each term targets one field: the full imputado name in lowercase, the second person's
        // name, the folio, CURP, delito, titular and partido judicial. Mixed case shows that the
        // search ignores case, and containsExactly shows the expediente appears once even when it
        // is reached through several joined rows.
        for (String texto : Arrays.asList("zacarías" + u + " quintal uc", "Victoria" + u, "nuc-" + u, "curp" + u, "delito " + u, "titular-" + u, "partido judicial x" + u)) {
            BuscadorExpedienteFiltro filtro = new BuscadorExpedienteFiltro();
            filtro.setFilter(texto);
            assertThat(buscadorService.page(filtro).getContent()).as(texto).extracting(ExpedienteUmecaDTO::getId).containsExactly(id);
        }
        // An expediente with no delito must still be found by its folio, so the search cannot
        // require a delito row.
        ExpedienteUmecaDTO sinDelito = expediente("Supervision", "Vigente", persona("Nadia" + u, "Sosa", 9));
        sinDelito.setFolioExterno("SD-" + u);
        Long idSinDelito = expedienteCreateService.save(sinDelito).getId();
        BuscadorExpedienteFiltro porNuc = new BuscadorExpedienteFiltro();
        porNuc.setFilter("sd-" + u);
        assertThat(buscadorService.page(porNuc).getContent()).extracting(ExpedienteUmecaDTO::getId).containsExactly(idSinDelito);
        BuscadorExpedienteFiltro ninguno = new BuscadorExpedienteFiltro();
        ninguno.setFilter("sin-coincidencia-" + u);
        // A term that matches no field gives an empty page.
        assertThat(buscadorService.page(ninguno).getContent()).isEmpty();
    }

    /**
     * Formats the current time shifted by whole days in the default time zone: -1 gives yesterday
     * and 0 gives today. The long literal keeps dias times milliseconds per day in long
     * arithmetic.
     */
    private static String dia(int dias) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() + dias * 86_400_000L));
    }

    /**
     * Reads the generated report file whole as UTF-8 text.
     */
    private static String csv(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    void signaturesReport() throws Exception {
        ExpedienteUmecaDTO expediente = expedienteConImputado("Firmante");
        Long diligencia = diligencia(expediente.getId(), "UMEPAN00141");
        // The firma row is inserted directly with SQL, dated now() and marked presento, for the
        // diligencia just created.
        jdbc.update("INSERT INTO udt_firma (id_diligencia, fecha_inicio, presento, orden) VALUES (?, now(), true, 1)", diligencia);

        // The window runs from yesterday 00:00:01 to today 23:59:59, which contains the row just
        // inserted.
        String csv = csv(showService.getFileFirmaCSV(dia(-1) + " 00:00:01", dia(0) + " 23:59:59"));

        assertThat(csv).startsWith("Folio del expediente,Imputado,Tipo de obligación procesal,Fecha de firma,Operador a cargo\n");
        // Fields are quoted, and the name ends in a space. The date uses yyyy/M/d, so single-digit
        // months and days have no leading zero.
        assertThat(csv).contains("\"" + expediente.getId() + "\",\"Firmante Pérez \",\"Obligación " + u + "\",\""
                + new SimpleDateFormat("yyyy/M/d").format(new java.util.Date()) + "\",\"administrador\"\n");
        // A start value not in the yyyy-MM-dd form gives an empty file rather than an error.
        assertThat(csv(showService.getFileFirmaCSV("17/12/2026", dia(1) + " 23:59:59"))).isEmpty();
    }

    @Test
    void toxicologyReport() throws Exception {
        ExpedienteUmecaDTO expediente = expedienteConImputado("Analizado");
        long negativo = catalogo("UMECAT_RESULTADO", "Negativo " + u);
        java.util.Date hoy = new java.util.Date();
        // After the expediente id and pantalla, the arguments alternate attribute code and value
        // for the diligencia's fields.
        diligencia(expediente.getId(), "UMEPAN00341", "UMEPAT01306", "OF-" + u, "UMEPAT01307", hoy, "UMEPAT01311", "3",
                "UMEPAT01312", hoy, "UMEPAT01313", hoy, "UMEPAT01314", negativo);

        String csv = csv(showService.getFileToxitiCSV(dia(-1) + " 00:00:01", dia(0) + " 23:59:59"));

        String fecha = new SimpleDateFormat("yyyy/M/d").format(hoy);
        assertThat(csv).startsWith("Folio del expediente,No. de oficio,Imputado (a),Operador,Fecha de envío,");
        // Columns not set appear as a single quoted space, and dates use yyyy/M/d.
        assertThat(csv).contains("\"NUC-" + u + "\",\"OF-" + u + "\",\"Analizado Pérez \",\"administrador\",\"" + fecha + "\",\" \",\" \",\" \",\"3\",\""
                + fecha + "\",\"" + fecha + "\",\"Negativo " + u + "\"\n");
        // Arguments that are not dates give an empty file instead of an exception.
        assertThat(csv(showService.getFileToxitiCSV("ayer", "hoy"))).isEmpty();
    }

    @Test
    void visitsReport() throws Exception {
        ExpedienteUmecaDTO expediente = expedienteConImputado("Visitado");
        java.util.Date hoy = new java.util.Date();
        diligencia(expediente.getId(), "UMEPAN00141", "UMEPAT00113", hoy, "UMEPAT00116", "F-" + u, "UMEPAT01315", hoy,
                "UMEPAT00091", "Calle " + u, "UMEPAT00094", "12", "UMEPAT00097", "Centro", "UMEPAT01316", "Acompañante " + u);

        String csv = csv(showService.getFileVisitasCSV(dia(-1) + " 00:00:01", dia(0) + " 23:59:59"));

        String fecha = new SimpleDateFormat("yyyy/M/d").format(hoy);
        assertThat(csv).startsWith("Folio del expediente,Fecha agendada,Folio,Fecha en que se realizó la visita,Carpeta digital,Imputado,");
        // Street, number and colonia are joined with two spaces and end with a trailing space, and
        // the date and folio columns also end in a space.
        assertThat(csv).contains("\"" + expediente.getId() + "\",\"" + fecha + " \",\"F-" + u + " \",\"" + fecha + " \",\"NUC-" + u
                + "\",\"Visitado Pérez \",\" \",\" \",\"Calle " + u + "  12  Centro \",\" \",\"Acompañante " + u + "\",");
        // Empty bounds give an empty file.
        assertThat(csv(showService.getFileVisitasCSV("", ""))).isEmpty();
    }

    @Test
    void limpiarFiltroBlanksShortValuesAndASixInThirdPlace() {
        // Built with new, outside Spring, since limpiarFiltro is called directly.
        ExpedienteUmecasShowServiceImpl reportes = new ExpedienteUmecasShowServiceImpl();
        // "//" comes back as a single space.
        assertThat(reportes.limpiarFiltro("//")).isEqualTo(" ");
        // A 6 as the third character blanks the value, while the same form with a 2 there passes
        // unchanged.
        assertThat(reportes.limpiarFiltro("2061/3/4")).isEqualTo(" ");
        assertThat(reportes.limpiarFiltro("2026/3/4")).isEqualTo("2026/3/4");
    }
}
