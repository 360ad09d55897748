/*
 * Exercises the services for the personas, condiciones, delitos and firmas of an expediente
 * against the running application and its database, checking both what the services return and the
 * rows they leave behind. Each test builds its own expediente through the inherited
 * `expedienteConImputado`, so every expediente starts with one persona, and then adds catalog,
 * delito, colonia and diligencia rows with fresh ids. The `CapturedOutput` parameter lets two
 * tests check the comma-separated line that a save prints. The firma update test also changes the
 * JVM default time zone and restores it in a `finally` block, so later tests see the original
 * zone.
 */
package mx.gob.qualario.umecas;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.exceptions.TransaccionalException;
import com.drarenor.seaged.dtos.catalogos_dtos.CatalogoValorDTO;
import com.drarenor.seaged.dtos.catalogos_dtos.ColoniaDTO;
import com.drarenor.seaged.dtos.catalogos_dtos.DelitoDTO;
import com.drarenor.seaged.dtos.detalles_dtos.DelitoExpedienteDTO;
import com.drarenor.seaged.dtos.detalles_dtos.LugarExpedienteDTO;
import com.drarenor.seaged.entities.catalogos.CatalogoValor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import mx.gob.qualario.umecas.dtos.CondicionExpedienteDTO;
import mx.gob.qualario.umecas.dtos.FirmaDTO;
import mx.gob.qualario.umecas.dtos.PersonaExpedienteUmecaDTO;
import mx.gob.qualario.umecas.entities.PersonaExpedienteUmeca;
import mx.gob.qualario.umecas.filters.FirmaFiltro;
import mx.gob.qualario.umecas.filters.PersonaExpedienteUmecaFiltro;
import mx.gob.qualario.umecas.services.creates.CondicionExpedienteCreateService;
import mx.gob.qualario.umecas.services.creates.DelitoExpedienteUmecaCreateService;
import mx.gob.qualario.umecas.services.creates.FirmaCreateService;
import mx.gob.qualario.umecas.services.creates.PersonaExpedienteUmecaCreateService;
import mx.gob.qualario.umecas.services.list.PersonaExpedienteUmecaListService;
import mx.gob.qualario.umecas.services.pages.FirmaPageService;
import mx.gob.qualario.umecas.services.pages.PersonaExpedienteUmecaPageService;
import mx.gob.qualario.umecas.services.shows.FirmaShowService;
import mx.gob.qualario.umecas.services.shows.PersonaExpedienteUmecasShowService;
import mx.gob.qualario.umecas.services.updates.CondicionExpedienteUpdateService;
import mx.gob.qualario.umecas.services.updates.FirmaUpdateService;
import mx.gob.qualario.umecas.services.updates.PersonaExpedienteUmecasUpdateService;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;

/**
 * Personas, condiciones, delitos and firmas.
 */
@ExtendWith(OutputCaptureExtension.class)
class PersonaFirmaTest extends UmecasTest {

    @Autowired
    PersonaExpedienteUmecaCreateService personaCreateService;
    @Autowired
    PersonaExpedienteUmecasShowService personaShowService;
    @Autowired
    PersonaExpedienteUmecasUpdateService personaUpdateService;
    @Autowired
    PersonaExpedienteUmecaPageService personaPageService;
    @Autowired
    PersonaExpedienteUmecaListService personaListService;
    @Autowired
    CondicionExpedienteCreateService condicionCreateService;
    @Autowired
    CondicionExpedienteUpdateService condicionUpdateService;
    @Autowired
    DelitoExpedienteUmecaCreateService delitoCreateService;
    @Autowired
    FirmaCreateService firmaCreateService;
    @Autowired
    FirmaShowService firmaShowService;
    @Autowired
    FirmaUpdateService firmaUpdateService;
    @Autowired
    FirmaPageService firmaPageService;

    /**
     * Builds a lugar whose colonia carries only an id, so the save must resolve it against
     * `sct_colonia`; an id that no row has, such as -1, makes the save of that lugar fail.
     */
    private LugarExpedienteDTO lugar(String calle, Long idColonia) {
        LugarExpedienteDTO lugar = new LugarExpedienteDTO();
        lugar.setCalle(calle);
        lugar.setColonia(new ColoniaDTO());
        lugar.getColonia().setId(idColonia);
        return lugar;
    }

    /**
     * The paterno, tipo interviniente 10 and mobile phone are fixed, so tests can assert them on
     * any persona made here; the lugares are copied into a mutable list.
     */
    private PersonaExpedienteUmecaDTO nuevaPersona(Long idExpediente, String nombre, LugarExpedienteDTO... lugares) {
        PersonaExpedienteUmecaDTO persona = new PersonaExpedienteUmecaDTO();
        persona.setIdExpediente(idExpediente);
        persona.setNombre(nombre);
        persona.setPaterno("Chan");
        persona.setIdTipoInterviniente(10L);
        persona.setTelefonoMovil("9981234567");
        persona.setLugarExpediente(new ArrayList<>(Arrays.asList(lugares)));
        return persona;
    }

    @Test
    void createPersonaWithLugaresClearsCatalogsWithoutId(CapturedOutput output) throws Exception {
        Long expediente = expedienteConImputado("Titular").getId();
        // Each `colonia(null)` call inserts its own colonia row with a null `id_io`, so the two
        // lugares point at different colonias.
        PersonaExpedienteUmecaDTO dto = nuevaPersona(expediente, "Rosa", lugar("Calle 1", colonia(null)), lugar("Calle 2", colonia(null)));
        dto.setIdSexo(catalogo("UMECAT_SEXO", "Mujer " + u));
        // Ocupacion and escolaridad are empty catalog values with no id; the query below expects
        // both foreign keys to be stored as null instead of failing the save.
        dto.setOcupacion(new CatalogoValorDTO());
        dto.setEscolaridad(new CatalogoValorDTO());

        PersonaExpedienteUmecaDTO saved = personaCreateService.save(dto);

        assertThat(jdbc.queryForMap("SELECT nombre, id_ocupacion, id_escolaridad, telefono_movil FROM sdt_persona_expediente p "
                + "JOIN udt_persona_expediente_umeca USING (id_persona_expediente) WHERE id_persona_expediente = ?", saved.getId()))
                .containsEntry("nombre", "Rosa").containsEntry("id_ocupacion", null).containsEntry("id_escolaridad", null)
                .containsEntry("telefono_movil", "9981234567");
        assertThat(jdbc.queryForList("SELECT calle FROM sdt_lugar_expediente WHERE id_persona_expediente = ? AND id_expediente = ? ORDER BY calle",
                String.class, saved.getId(), expediente)).containsExactly("Calle 1", "Calle 2");
        assertThat(saved.getSexo().getNombre()).isEqualTo("Mujer " + u);
        // Only the id 10 was set on the DTO, so the name comes from the catalog when the saved
        // persona is read back.
        assertThat(saved.getTipoInterviniente().getNombre()).isEqualTo("Víctima");
        // The save is expected to print a line of the form class name, persona id, expediente id,
        // tipo interviniente.
        assertThat(output).contains("PersonaExpedienteUmeca," + saved.getId() + "," + expediente + ",10");
    }

    @Test
    void validateCatalogoClearsEachCatalogWithoutIdAndKeepsTheOthers() throws Exception {
        PersonaExpedienteUmeca persona = new PersonaExpedienteUmeca();
        List<String> catalogos = Arrays.asList("religion", "familiaLinguistica", "lenguaIndigena", "hablaEspaniol", "identificacion",
                "nacionalidad", "paisNacimiento", "estadoNacimiento", "municipioNacimiento", "interprete", "sexo", "escolaridad", "ocupacion",
                "estadoCivil", "grupoEtnico", "alfabetismo", "adiccion", "estadoPsicofisico", "tipoInterviniente", "tipoDetencion",
                "tipoReincidencia", "cereso");
        // Sets each catalog property by name, so the list above drives both the setup and the
        // checks below.
        org.springframework.beans.BeanWrapperImpl bean = new org.springframework.beans.BeanWrapperImpl(persona);
        for (String catalogo : catalogos) {
            bean.setPropertyValue(catalogo, new CatalogoValor());
        }
        CatalogoValor imputado = new CatalogoValor();
        imputado.setId(9L);
        persona.setTipoInterviniente(imputado);

        // Expected to set to null every catalog whose id is null; only `tipoInterviniente`, given
        // id 9 on the line above, should keep its value.
        personaCreateService.validateCatalogo(persona);

        for (String catalogo : catalogos) {
            // The `as(catalogo)` label names the property in a failure message, for example
            // "sexo", instead of only the loop value.
            assertThat(bean.getPropertyValue(catalogo)).as(catalogo).isEqualTo(catalogo.equals("tipoInterviniente") ? imputado : null);
        }
    }

    @Test
    void aLugarThatFailsToSaveFailsThePersonaWithCode500AndStoresNothing() throws Exception {
        Long expediente = expedienteConImputado("Titular").getId();

        // The colonia id -1 is outside the range that `nuevoId` produces, so the lugar cannot be
        // stored and the whole persona save must throw.
        assertThatThrownBy(() -> personaCreateService.save(nuevaPersona(expediente, "Sin lugar", lugar("Calle", -1L))))
                .isInstanceOf(TransaccionalException.class).hasMessageStartingWith("Ocurrio un error al intentar guardar el lugar de la persona ")
                .extracting(e -> ((GlobalException) e).getCode()).isEqualTo("500");
        // The expediente already holds its imputado, so a count of 1 shows that the failed persona
        // left no row behind.
        assertThat(jdbc.queryForObject("SELECT count(*) FROM sdt_persona_expediente WHERE id_expediente = ?", Long.class, expediente)).isEqualTo(1);
    }

    @Test
    void showPersonaWithItsLugares() throws Exception {
        Long expediente = expedienteConImputado("Titular").getId();
        Long id = personaCreateService.save(nuevaPersona(expediente, "Elena", lugar("Calle 3", colonia(null)))).getId();

        PersonaExpedienteUmecaDTO shown = personaShowService.findById(id);

        assertThat(shown.getNombre()).isEqualTo("Elena");
        assertThat(shown.getTelefonoMovil()).isEqualTo("9981234567");
        assertThat(shown.getLugarExpediente()).extracting(LugarExpedienteDTO::getCalle).containsExactly("Calle 3");
        // An unknown id is expected to give null rather than an exception.
        assertThat(personaShowService.findById(-1L)).isNull();
    }

    @Test
    void updatePersonaStoresItsFieldsAndTheLugaresGiven() throws Exception {
        Long expediente = expedienteConImputado("Titular").getId();
        // The persona is read back through the show service, so the update starts from the stored
        // state, including its id, rather than from the DTO that was sent to create.
        PersonaExpedienteUmecaDTO persona = personaShowService.findById(personaCreateService.save(nuevaPersona(expediente, "Eva")).getId());
        persona.setNombre("Eva María");
        persona.setTelefonoFijo("9830000000");
        // The persona was created without lugares, so after the update the only lugar is expected
        // to be this one.
        persona.setLugarExpediente(Collections.singletonList(lugar("Calle nueva", colonia(null))));

        personaUpdateService.update(persona);

        assertThat(jdbc.queryForMap("SELECT nombre, telefono_fijo FROM sdt_persona_expediente JOIN udt_persona_expediente_umeca "
                + "USING (id_persona_expediente) WHERE id_persona_expediente = ?", persona.getId()))
                .containsEntry("nombre", "Eva María").containsEntry("telefono_fijo", "9830000000");
        assertThat(jdbc.queryForList("SELECT calle FROM sdt_lugar_expediente WHERE id_persona_expediente = ?", String.class, persona.getId()))
                .containsExactly("Calle nueva");
    }

    @Test
    void pageAndListThePersonasOfAnExpediente() throws Exception {
        // The imputado's name, "Gabriel", becomes the first persona, and "Gloria" is the second.
        Long expediente = expedienteConImputado("Gabriel").getId();
        personaCreateService.save(nuevaPersona(expediente, "Gloria"));
        PersonaExpedienteUmecaFiltro filtro = new PersonaExpedienteUmecaFiltro();
        filtro.setIdExpediente(expediente);

        assertThat(personaPageService.page(filtro).getContent()).extracting(PersonaExpedienteUmecaDTO::getNombre)
                .containsExactlyInAnyOrder("Gabriel", "Gloria");
        // The filter is lower case while the name is capitalised, so the page is expected to match
        // regardless of case and to exclude "Gabriel".
        filtro.setFilter("glo");
        assertThat(personaPageService.page(filtro).getContent()).extracting(PersonaExpedienteUmecaDTO::getNombre).containsExactly("Gloria");
        assertThat(personaListService.listPersonaExpedienteUmeca(expediente)).extracting(PersonaExpedienteUmeca::getNombre)
                .containsExactlyInAnyOrder("Gabriel", "Gloria");
        // An expediente id that does not exist gives an empty list, not null.
        assertThat(personaListService.listPersonaExpedienteUmeca(-1L)).isEmpty();
    }

    @Test
    void createAndUpdateACondicion() throws Exception {
        Long expediente = expedienteConImputado("Titular").getId();
        long firmar = catalogo("UMECAT_CONDICION", "Firmar " + u);
        CondicionExpedienteDTO condicion = new CondicionExpedienteDTO();
        // The id is taken from the database sequence before the save, so the create service is
        // expected to keep an id that the DTO already carries.
        condicion.setId(jdbc.queryForObject("SELECT nextval('condicion_expediente')", Long.class));
        condicion.setExpediente(new mx.gob.qualario.umecas.dtos.ExpedienteUmecaDTO());
        condicion.getExpediente().setId(expediente);
        condicion.setLineamiento("Cada semana");
        // Only the catalog id is sent; the name asserted after the save and after the update is
        // resolved from the row inserted above.
        condicion.setCondicion(new CatalogoValorDTO(firmar));

        CondicionExpedienteDTO saved = condicionCreateService.save(condicion);
        assertThat(saved.getCondicion().getNombre()).isEqualTo("Firmar " + u);

        saved.setCumplimiento("Cumple");
        CondicionExpedienteDTO updated = condicionUpdateService.update(saved);
        assertThat(updated.getCondicion().getNombre()).isEqualTo("Firmar " + u);
        // The update must keep the lineamiento from the create while it stores the new
        // cumplimiento.
        assertThat(jdbc.queryForMap("SELECT lineamiento, cumplimiento FROM udt_condicion_expediente WHERE id_condicion_expediente = ?", saved.getId()))
                .containsEntry("lineamiento", "Cada semana").containsEntry("cumplimiento", "Cumple");
    }

    /**
     * Gives three shapes of the delito: null leaves no delito object at all, 0 gives a delito
     * object with a null id, and any other value gives a delito with that id. For example,
     * `delitoDe(e, 0L)` yields a delito whose `getDelito().getId()` is null.
     */
    private static DelitoExpedienteDTO delitoDe(Long idExpediente, Long idDelito) {
        DelitoExpedienteDTO delito = new DelitoExpedienteDTO();
        delito.setIdExpediente(idExpediente);
        if (idDelito != null) {
            delito.setDelito(new DelitoDTO());
            delito.getDelito().setId(idDelito == 0 ? null : idDelito);
        }
        return delito;
    }

    @Test
    void saveListOfDelitosInOrder(CapturedOutput output) throws Exception {
        Long expediente = expedienteConImputado("Titular").getId();
        long robo = delito("Robo " + u, null);
        long fraude = delito("Fraude " + u, null);

        List<DelitoExpedienteDTO> saved = delitoCreateService.saveList(Arrays.asList(delitoDe(expediente, robo), delitoDe(expediente, fraude)));

        // The returned list must keep the order of the input list.
        assertThat(saved).extracting(d -> d.getDelito().getId()).containsExactly(robo, fraude);
        // Ordering by the row id shows that robo was inserted before fraude.
        assertThat(jdbc.queryForList("SELECT id_delito FROM sdt_delito_expediente WHERE id_expediente = ? ORDER BY id_delito_expediente", Long.class, expediente))
                .containsExactly(robo, fraude);
        // The printed line for the second delito holds its class name, id, expediente and the
        // delito id.
        assertThat(output).contains("DelitoExpediente," + saved.get(1).getId() + "," + expediente + "," + fraude);
        // An empty input gives an empty result without an error.
        assertThat(delitoCreateService.saveList(Collections.emptyList())).isEmpty();
    }

    @Test
    void eachInvalidDelitoFailsWithCode500AndTheGenericMessage() throws Exception {
        Long expediente = expedienteConImputado("Titular").getId();
        long robo = delito("Robo " + u, null);
        // The three invalid cases are a missing expediente, a missing delito object and a delito
        // object with no id; each one follows a valid robo in the same list.
        for (DelitoExpedienteDTO invalido : Arrays.asList(delitoDe(null, robo), delitoDe(expediente, null), delitoDe(expediente, 0L))) {
            assertThatThrownBy(() -> delitoCreateService.saveList(Arrays.asList(delitoDe(expediente, robo), invalido)))
                    .isInstanceOf(TransaccionalException.class).hasMessage("Ocurrió un error al salvar los delitos.")
                    .extracting(e -> ((GlobalException) e).getCode()).isEqualTo("500");
        }
        // Three failed calls leave three rows for the expediente, that is, one per call, so the
        // test expects the valid robo placed ahead of each invalid entry to remain stored after
        // the exception.
        assertThat(jdbc.queryForObject("SELECT count(*) FROM sdt_delito_expediente WHERE id_expediente = ?", Long.class, expediente)).isEqualTo(3);
    }

    /**
     * The presento flag always starts false, so the update test can show that true is written.
     */
    private static FirmaDTO firma(Long idDiligencia, Date fechaInicio, Integer orden) {
        FirmaDTO firma = new FirmaDTO();
        firma.setIdDiligencia(idDiligencia);
        firma.setFechaInicio(fechaInicio);
        firma.setOrden(orden);
        firma.setPresento(false);
        return firma;
    }

    @Test
    void saveShowAndPageFirmas() throws Exception {
        Long expediente = expedienteConImputado("Titular").getId();
        // Two diligencias of the same screen let the page test check that the filter keeps only
        // the firmas of one of them.
        Long diligencia = diligencia(expediente, "UMEPAN00141");
        Long otra = diligencia(expediente, "UMEPAN00141");

        List<FirmaDTO> saved = firmaCreateService.saveList(Arrays.asList(firma(diligencia, new Date(), 1), firma(diligencia, new Date(), 2)));
        // Saved only so that the page below has a firma of another diligencia to leave out.
        firmaCreateService.saveList(Collections.singletonList(firma(otra, new Date(), 1)));

        assertThat(firmaShowService.findById(saved.get(1).getId()).getOrden()).isEqualTo(2);
        FirmaFiltro filtro = new FirmaFiltro();
        // The filter takes the diligencia id as a String.
        filtro.setIdDiligencia(String.valueOf(diligencia));
        assertThat(firmaPageService.page(filtro).getContent()).extracting(FirmaDTO::getId)
                .containsExactlyInAnyOrder(saved.get(0).getId(), saved.get(1).getId());
    }

    @Test
    void eachInvalidFirmaFailsWithCode500() throws Exception {
        Long diligencia = diligencia(expedienteConImputado("Titular").getId(), "UMEPAN00141");
        // Each invalid firma lacks exactly one of the diligencia, the start date or the orden.
        for (FirmaDTO invalida : Arrays.asList(firma(null, new Date(), 1), firma(diligencia, null, 1), firma(diligencia, new Date(), null))) {
            assertThatThrownBy(() -> firmaCreateService.saveList(Collections.singletonList(invalida)))
                    .isInstanceOf(TransaccionalException.class).hasMessage("Ocurrió un error al salvar las firmas.")
                    .extracting(e -> ((GlobalException) e).getCode()).isEqualTo("500");
        }
    }

    @Test
    void updateFirmaWritesItsStartDateAsAValueOfItsDiligencia() throws Exception {
        Long diligencia = diligencia(expedienteConImputado("Titular").getId(), "UMEPAN00141");
        // The firma starts at the epoch with orden 3; the queries below look for the diligencia
        // value whose registro equals that orden.
        FirmaDTO firma = firmaCreateService.saveList(Collections.singletonList(firma(diligencia, new Date(0), 3))).get(0);
        firma.setPresento(true);
        // `SimpleDateFormat` parses in the JVM default zone, so the first expected value
        // "09:30:00Z" holds only when the tests run with UTC as the default zone.
        firma.setFechaInicio(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2026-12-01 09:30:00"));

        firmaUpdateService.update(firma);

        assertThat(jdbc.queryForObject("SELECT presento FROM udt_firma WHERE id_firma = ?", Boolean.class, firma.getId())).isTrue();
        // The date is expected to be written as an ISO-8601 UTC string into the diligencia's value
        // row for that attribute.
        assertThat(jdbc.queryForObject("SELECT dato_c FROM smt_diligencia_valor WHERE id_diligencia = ? AND id_pantalla_atributo = 'UMEPAT01286' "
                + "AND registro = 3", String.class, diligencia)).isEqualTo("2026-12-01T09:30:00Z");

        // The default zone is saved and restored in the finally block, because it is JVM-wide and
        // would otherwise change how later tests parse and format dates.
        TimeZone zona = TimeZone.getDefault();
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("America/Mexico_City"));
            // Parsed again after the zone changes, the same text now means 09:30 in Mexico City,
            // six hours behind UTC in December, so the stored value becomes 09:30 + 6 h = 15:30Z.
            firma.setFechaInicio(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2026-12-01 09:30:00"));
            firmaUpdateService.update(firma);
        } finally {
            TimeZone.setDefault(zona);
        }
        assertThat(jdbc.queryForObject("SELECT dato_c FROM smt_diligencia_valor WHERE id_diligencia = ? AND id_pantalla_atributo = 'UMEPAT01286' "
                + "AND registro = 3", String.class, diligencia)).isEqualTo("2026-12-01T15:30:00Z");
    }
}
