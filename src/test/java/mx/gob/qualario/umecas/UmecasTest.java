/*
 * Starts the full Spring Boot application for each test class that extends this base, and gives
 * the tests a `JdbcTemplate` along with helpers that insert catalog, delito and colonia rows
 * directly or store expedientes and diligencias through the application's create services. Rows
 * get random ids and a per-instance random suffix `u` in their names and folios, so tests can find
 * their own data among the rows left by earlier runs.
 */
package mx.gob.qualario.umecas;

import com.drarenor.seaged.dtos.asignaciones_dtos.AsignacionDTO;
import com.drarenor.seaged.dtos.catalogos_dtos.CatalogoValorDTO;
import com.drarenor.seaged.dtos.detalles_dtos.MapDTO;
import com.drarenor.seaged.dtos.detalles_dtos.PersonaExpedienteDTO;
import com.drarenor.seaged.dtos.login_dtos.RolDTO;
import com.drarenor.seaged.services.creates.DiligenciaCreateService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

import mx.gob.qualario.umecas.dtos.ExpedienteUmecaDTO;
import mx.gob.qualario.umecas.services.creates.ExpedienteUmecasCreateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The application as its host starts it, on the README's database. The data of each test carries
 * values of its own, so that earlier runs on the same database do not disturb it.
 */
@SpringBootTest
abstract class UmecasTest {

    @Autowired
    protected JdbcTemplate jdbc;
    @Autowired
    protected ExpedienteUmecasCreateService expedienteCreateService;
    @Autowired
    protected DiligenciaCreateService diligenciaCreateService;

    /**
     * The first eight characters of a random UUID, for example "3f9a1c2e"; JUnit makes a new
     * instance for each test method by default, so each test gets its own suffix.
     */
    protected final String u = UUID.randomUUID().toString().substring(0, 8);

    /** A new id for the catalog rows that a test adds. */
    protected static long nuevoId() {
        // The upper bound is exclusive, so ids fall between 1,000,000 and 999,999,999 and never
        // equal the -1 or 0 that tests use as ids that match no row.
        return ThreadLocalRandom.current().nextLong(1_000_000L, 1_000_000_000L);
    }

    protected long catalogo(String catalogo, String nombre) {
        long id = nuevoId();
        // The name is written as both the nombre and the valor of the catalog row.
        jdbc.update("INSERT INTO sct_catalogo_valor (id_catalogo_valor, id_catalogo, nombre, valor) VALUES (?, ?, ?, ?)", id, catalogo, nombre, nombre);
        return id;
    }

    protected long delito(String nombre, Long idIo) {
        long id = nuevoId();
        jdbc.update("INSERT INTO sct_delito (id_delito, nombre, id_io) VALUES (?, ?, ?)", id, nombre, idIo);
        return id;
    }

    protected long colonia(Long idIo) {
        long id = nuevoId();
        jdbc.update("INSERT INTO sct_colonia (id_colonia, nombre, id_io) VALUES (?, ?, ?)", id, "Colonia " + id, idIo);
        return id;
    }

    protected static PersonaExpedienteDTO persona(String nombre, String paterno, long tipoInterviniente) {
        PersonaExpedienteDTO persona = new PersonaExpedienteDTO();
        persona.setNombre(nombre);
        persona.setPaterno(paterno);
        persona.setIdTipoInterviniente(tipoInterviniente);
        return persona;
    }

    protected static ExpedienteUmecaDTO expediente(String tipo, String estatus, PersonaExpedienteDTO... personas) {
        ExpedienteUmecaDTO expediente = new ExpedienteUmecaDTO();
        expediente.setTipoExpediente(tipo);
        expediente.setEstatus(estatus);
        expediente.setActivo(true);
        expediente.setPersonasExpediente(new ArrayList<>(Arrays.asList(personas)));
        return expediente;
    }

    protected static AsignacionDTO asignacion(String asignado, String propietario) {
        RolDTO rol = new RolDTO();
        // Both the assigned and the owner roles share one `RolDTO` with id 1.
        rol.setId(1L);
        AsignacionDTO asignacion = new AsignacionDTO();
        asignacion.setUsuarioAsignado(asignado);
        asignacion.setUsuarioPropietario(propietario);
        asignacion.setActivo(true);
        asignacion.setRolAsignado(rol);
        asignacion.setRolPropietario(rol);
        return asignacion;
    }

    /** An expediente with an imputado (tipo 9) of that name, stored by the create service. */
    protected ExpedienteUmecaDTO expedienteConImputado(String nombre) throws Exception {
        ExpedienteUmecaDTO expediente = expediente("Supervision", "Vigente", persona(nombre, "Pérez", 9));
        // The folio carries `u`, so each test's expediente has its own external folio.
        expediente.setFolioExterno("NUC-" + u);
        // Creates a new obligacion catalog row for every expediente, because the expediente
        // carries its id.
        expediente.setTipoObligacion(new CatalogoValorDTO(catalogo("UMECAT_OBLIGACION", "Obligación " + u)));
        return expedienteCreateService.save(expediente);
    }

    /** A diligencia of that screen, with the values given, stored by the platform. */
    protected Long diligencia(Long idExpediente, String pantalla, Object... valores) throws Exception {
        Map<String, Object> data = new HashMap<>();
        data.put("expediente", idExpediente);
        data.put("pantalla", pantalla);
        // The values are read as key/value pairs: ("a", 1, "b", 2) puts a→1 and b→2 next to
        // expediente and pantalla. An odd count throws when reading `valores[i + 1]`, a key that
        // is not a String throws on the cast, and a key named "expediente" or "pantalla" replaces
        // that entry.
        for (int i = 0; i < valores.length; i += 2) {
            data.put((String) valores[i], valores[i + 1]);
        }
        MapDTO map = new MapDTO();
        map.setData(data);
        // The saved diligencia's id is read from the returned data map and cast to Long.
        return (Long) diligenciaCreateService.save(map).getData().get("id");
    }
}
