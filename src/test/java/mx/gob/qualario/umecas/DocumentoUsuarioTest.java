/*
 * Integration tests that drive the document, diligencia, user and document-parameter services
 * through Spring. They check the effects directly in the database with jdbc and in the ECM through
 * folders. Each test builds its own expediente and diligencias with helpers inherited from
 * UmecasTest, so results can be asserted by the ids just created. List assertions use contains
 * instead of containsExactly where rows left by other tests may appear.
 */
package mx.gob.qualario.umecas;

import static org.assertj.core.api.Assertions.assertThat;

import com.drarenor.ecm.AlfrescoFolderService;
import com.drarenor.models.dtos.DocumentosAdjuntosDTO;
import com.drarenor.seaged.dtos.detalles_dtos.DiligenciaDTO;
import com.drarenor.seaged.dtos.login_dtos.RolDTO;
import com.drarenor.seaged.dtos.login_dtos.UsuarioDTO;
import com.drarenor.seaged.entities.detalles.Diligencia;
import com.drarenor.seaged.filters.administracion.UsuarioFiltro;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import mx.gob.qualario.umecas.dtos.DocumentoUmecaDTO;
import mx.gob.qualario.umecas.dtos.ExpedienteUmecaDTO;
import mx.gob.qualario.umecas.filters.DocumentoUmecaFiltro;
import mx.gob.qualario.umecas.filters.ImputadoDiligenciaUmecaFiltro;
import mx.gob.qualario.umecas.repositories.DiligenciaGlobalIORepository;
import mx.gob.qualario.umecas.services.creates.DocumentoUmecaCreateService;
import mx.gob.qualario.umecas.services.creates.impl.UsuarioUmecaCreateServiceImpl;
import mx.gob.qualario.umecas.services.deletes.DocumentoUmecaDeleteService;
import mx.gob.qualario.umecas.services.documentos.impl.ParametroDiligenciaServiceImpl;
import mx.gob.qualario.umecas.services.documentos.impl.ParametroExpedienteServiceImpl;
import mx.gob.qualario.umecas.services.documentos.impl.ParametroUsuarioServiceImpl;
import mx.gob.qualario.umecas.services.documents.DescargarDocumentoUmecasService;
import mx.gob.qualario.umecas.services.pages.DocumentoUmecaPageService;
import mx.gob.qualario.umecas.services.pages.ImputadoDiligenciaUmecaPageService;
import mx.gob.qualario.umecas.services.pages.impl.UsuarioUmecaPageServiceImpl;
import mx.gob.qualario.umecas.services.shows.impl.UsuarioUmecaShowServiceImpl;
import mx.gob.qualario.umecas.services.updates.DiligenciaGlobalIOShowService;
import mx.gob.qualario.umecas.services.updates.DiligenciaGlobalIOUpdateService;
import mx.gob.qualario.umecas.services.updates.DocumentoUmecaUpdateService;
import mx.gob.qualario.umecas.services.updates.impl.UsuarioUmecaUpdateServiceImpl;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.web.multipart.MultipartFile;

/**
 * Documentos, diligencias, usuarios and document parameters.
 */
class DocumentoUsuarioTest extends UmecasTest {

    /**
     * Used only to test whether folder paths exist in the ECM session after uploads.
     */
    @Autowired
    AlfrescoFolderService folders;
    @Autowired
    DocumentoUmecaCreateService documentoCreateService;
    @Autowired
    DocumentoUmecaUpdateService documentoUpdateService;
    @Autowired
    DocumentoUmecaDeleteService documentoDeleteService;
    @Autowired
    DocumentoUmecaPageService documentoPageService;
    @Autowired
    DescargarDocumentoUmecasService descargarService;
    @Autowired
    ImputadoDiligenciaUmecaPageService imputadoDiligenciaPageService;
    @Autowired
    DiligenciaGlobalIOShowService diligenciaShowService;
    @Autowired
    DiligenciaGlobalIOUpdateService diligenciaUpdateService;
    @Autowired
    DiligenciaGlobalIORepository diligenciaRepository;
    /**
     * The user services are wired as their implementation classes rather than as interfaces.
     */
    @Autowired
    UsuarioUmecaCreateServiceImpl usuarioCreateService;
    @Autowired
    UsuarioUmecaShowServiceImpl usuarioShowService;
    @Autowired
    UsuarioUmecaUpdateServiceImpl usuarioUpdateService;
    @Autowired
    UsuarioUmecaPageServiceImpl usuarioPageService;
    @Autowired
    ParametroDiligenciaServiceImpl parametroDiligencia;
    @Autowired
    ParametroExpedienteServiceImpl parametroExpediente;
    @Autowired
    ParametroUsuarioServiceImpl parametroUsuario;

    /**
     * Every part uses the form field name "files", and the text content is stored as its UTF-8
     * bytes, so "PNG" gives a three-byte file.
     */
    private static MockMultipartFile archivo(String nombre, String tipo, String contenido) {
        return new MockMultipartFile("files", nombre, tipo, contenido.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Only the expediente id is set, on an otherwise empty ExpedienteUmecaDTO; the create service
     * has to resolve it, and the -1 case below relies on that lookup failing.
     */
    private static DocumentoUmecaDTO datos(Long idExpediente, String nombre) {
        DocumentoUmecaDTO data = new DocumentoUmecaDTO();
        data.setExpediente(new ExpedienteUmecaDTO());
        data.getExpediente().setId(idExpediente);
        data.setNombre(nombre);
        data.setObservaciones("Observaciones de " + nombre);
        return data;
    }

    /**
     * The successful list is cast without checking; an element of another type would only fail
     * with ClassCastException when read as DocumentoUmecaDTO.
     */
    @SuppressWarnings("unchecked")
    private static List<DocumentoUmecaDTO> guardados(DocumentosAdjuntosDTO adjuntos) {
        return (List<DocumentoUmecaDTO>) adjuntos.getSuccessDocuments();
    }

    @Test
    void uploadStoresEachFileInTheEcmAndOneDocumentoEach() throws Exception {
        Long expediente = expedienteConImputado("Titular").getId();

        DocumentosAdjuntosDTO adjuntos = documentoCreateService.save(datos(expediente, "Acta"),
                Arrays.asList(archivo("acta.final.pdf", "application/pdf", "PDF"), archivo("foto.png", "image/png", "PNG"), archivo("LEEME", "text/plain", "txt")));

        assertThat(adjuntos.getErrorDocument()).isEmpty();
        // The ECM name drops only the last extension, so "acta.final.pdf" stays "acta.final", and
        // the results keep upload order.
        assertThat(guardados(adjuntos)).extracting(DocumentoUmecaDTO::getNameEcm).containsExactly("acta.final", "foto", "LEEME");
        // With standard SQL ||, any NULL column would make the whole row NULL. The expected
        // "LEEME||" therefore shows that a file without a dot gets an empty extension, not NULL.
        // Every row carries the shared nombre "Acta".
        assertThat(jdbc.queryForList("SELECT name_ecm || '|' || extension || '|' || content_type || '|' || nombre || '|' || uuid_ecm "
                + "FROM udt_documento_umeca WHERE id_expediente = ? ORDER BY id_documento", String.class, expediente))
                .containsExactly("acta.final|.pdf|application/pdf|Acta|" + guardados(adjuntos).get(0).getUuidEcm(),
                        "foto|.png|image/png|Acta|" + guardados(adjuntos).get(1).getUuidEcm(), "LEEME||text/plain|Acta|" + guardados(adjuntos).get(2).getUuidEcm());
        // Folders are named after name_ecm under the expediente's Documentos folder.
        assertThat(folders.getSession().existsPath("/Expediente_" + expediente + "/Documentos/acta.final")).isTrue();
        assertThat(folders.getSession().existsPath("/Expediente_" + expediente + "/Documentos/foto")).isTrue();
    }

    @Test
    void aFailedUploadIsReportedBesideTheGoodOnes() throws Exception {
        Long expediente = expedienteConImputado("Titular").getId();
        // An anonymous subclass makes reading this file throw, so its IOException message becomes
        // part of the reported error.
        MockMultipartFile roto = new MockMultipartFile("files", "roto.pdf", "application/pdf", new byte[0]) {
            @Override
            public InputStream getInputStream() throws IOException {
                throw new IOException("sin contenido");
            }
        };

        DocumentosAdjuntosDTO adjuntos = documentoCreateService.save(datos(expediente, "Mixto"),
                Arrays.<MultipartFile>asList(archivo("a.txt", "text/plain", "a"), roto, archivo("b.txt", "text/plain", "b")));

        // The failing middle file does not stop the upload: the files before and after it are
        // still saved, in order.
        assertThat(guardados(adjuntos)).extracting(DocumentoUmecaDTO::getNameEcm).containsExactly("a", "b");
        // The error text has a fixed form: the original file name, then the exception message
        // right after the colon with no space.
        assertThat(adjuntos.getErrorDocument()).containsExactly("El documento roto.pdf presentó el error:sin contenido");
        // -1 is taken as an id that no expediente has, so every file is reported as an error and
        // none is saved.
        DocumentosAdjuntosDTO sinExpediente = documentoCreateService.save(datos(-1L, "Nada"), Collections.singletonList(archivo("c.txt", "text/plain", "c")));
        assertThat(guardados(sinExpediente)).isEmpty();
        assertThat(sinExpediente.getErrorDocument()).containsExactly("El documento c.txt presentó el error:No se encontró el expediente para el documento");
    }

    @Test
    void updateDeletePageAndDownloadDocumentos() throws Exception {
        Long expediente = expedienteConImputado("Titular").getId();
        DocumentoUmecaDTO primero = guardados(documentoCreateService.save(datos(expediente, "Uno"),
                Collections.singletonList(archivo("uno.txt", "text/plain", "contenido uno")))).get(0);
        // A short pause gives the second document a later timestamp than the first; the page below
        // is expected newest first.
        Thread.sleep(5);
        DocumentoUmecaDTO segundo = guardados(documentoCreateService.save(datos(expediente, "Dos"),
                Collections.singletonList(archivo("dos.txt", "text/plain", "contenido dos")))).get(0);

        DocumentoUmecaFiltro filtro = new DocumentoUmecaFiltro();
        filtro.setExpedienteId(expediente);
        assertThat(documentoPageService.page(filtro).getContent()).extracting(DocumentoUmecaDTO::getId).containsExactly(segundo.getId(), primero.getId());

        // Download returns a File whose bytes must equal what was uploaded.
        assertThat(new String(Files.readAllBytes(descargarService.getFile(primero.getId()).toPath()), StandardCharsets.UTF_8)).isEqualTo("contenido uno");

        primero.setNombre("Uno corregido");
        primero.setObservaciones("Revisado");
        // Only nombre and observaciones are changed, and the stored row must reflect both.
        documentoUpdateService.update(primero);
        assertThat(jdbc.queryForMap("SELECT nombre, observaciones FROM udt_documento_umeca WHERE id_documento = ?", primero.getId()))
                .containsEntry("nombre", "Uno corregido").containsEntry("observaciones", "Revisado");

        documentoDeleteService.delete(segundo.getId());
        // After the second document is deleted, the page lists only the first.
        assertThat(documentoPageService.page(filtro).getContent()).extracting(DocumentoUmecaDTO::getId).containsExactly(primero.getId());
    }

    @Test
    void pageTheDiligenciasOfImputadosWithTheirExpediente() throws Exception {
        String nombre = "Imputado" + u;
        ExpedienteUmecaDTO expediente = expediente("Supervision", "Vigente", persona(nombre, "Baas", 9));
        // The materno is set on the built persona so the lowercase filter below can match nombre,
        // paterno and materno together, which shows that the search ignores case.
        expediente.getPersonasExpediente().get(0).setMaterno("Pool");
        Long idExpediente = expedienteCreateService.save(expediente).getId();
        Long primera = diligencia(idExpediente, "UMEPAN00141");
        Long segunda = diligencia(idExpediente, "UMEPAN00241");

        ImputadoDiligenciaUmecaFiltro filtro = new ImputadoDiligenciaUmecaFiltro();
        // administrador is the user an expediente gets when it is created without asignaciones, as
        // the expediente tests check.
        filtro.setUsuario("administrador");
        filtro.setOrder("id");
        filtro.setSort("DESC");
        // Newest ids come first on a large page, so the two new diligencias fall on the first page
        // even when older rows exist; hence contains rather than containsExactly.
        filtro.setSize(200);
        List<DiligenciaDTO> todas = imputadoDiligenciaPageService.page(filtro).getContent();
        assertThat(todas).extracting(DiligenciaDTO::getId).contains(segunda, primera);
        // Every listed diligencia must carry its expediente, as an ExpedienteUmecaDTO, in
        // expedienteAuxiliar, with the same id as its own expediente.
        assertThat(todas).allSatisfy(d -> assertThat(((ExpedienteUmecaDTO) d.getExpedienteAuxiliar()).getId()).isEqualTo(d.getExpediente().getId()));

        ImputadoDiligenciaUmecaFiltro porNombre = new ImputadoDiligenciaUmecaFiltro();
        porNombre.setUsuario("administrador");
        porNombre.setFilter(nombre.toLowerCase() + " baas pool");
        // The name is unique to this run, so exactly the two new diligencias match, in the order
        // segunda then primera, even though no sort is set.
        assertThat(imputadoDiligenciaPageService.page(porNombre).getContent()).extracting(DiligenciaDTO::getId).containsExactly(segunda, primera);
    }

    @Test
    void showADiligenciaAndRecordARequestIdOnIt() throws Exception {
        Long expediente = expedienteConImputado("Titular").getId();
        // Two diligencias share one pantalla and a third uses another, so the update below has to
        // select by pantalla.
        Long primera = diligencia(expediente, "UMEPAN00381");
        Long segunda = diligencia(expediente, "UMEPAN00381");
        diligencia(expediente, "UMEPAN00141");

        assertThat(diligenciaShowService.searchSolicitudDiligencia(primera).getPantalla().getId()).isEqualTo("UMEPAN00381");
        // The repository query returns only the diligencia asked for.
        assertThat(diligenciaRepository.searchSolicitudDiligencia(primera)).extracting(Diligencia::getId).containsExactly(primera);
        assertThat(diligenciaShowService.findById(segunda).getExpediente().getId()).isEqualTo(expediente);

        // The return value is the number of diligencias tagged: the two with pantalla UMEPAN00381
        // in this expediente.
        assertThat(diligenciaUpdateService.addIdSolicitudIoDiligencia("PJEA-" + u, expediente, "UMEPAN00381")).isEqualTo(2);
        assertThat(diligenciaShowService.findById(primera).getIdSolicitudIO()).isEqualTo("PJEA-" + u);
        // The diligencia with the other pantalla is the only one left without a request id.
        assertThat(jdbc.queryForObject("SELECT count(*) FROM sdt_diligencia WHERE id_expediente = ? AND id_solicitud_io IS NULL", Long.class, expediente))
                .isEqualTo(1);
    }

    @Test
    void createShowUpdateAndPageUsuarios() throws Exception {
        UsuarioDTO usuario = new UsuarioDTO();
        usuario.setUsername("usuario-" + u);
        usuario.setPassword("secreto-" + u);
        usuario.setActivo(true);
        RolDTO rol = new RolDTO();
        // Role id 1 must read back named ADMINISTRADOR.
        rol.setId(1L);
        usuario.setRoles(Collections.singletonList(rol));
        BCryptPasswordEncoder bcrypt = new BCryptPasswordEncoder();

        UsuarioDTO saved = usuarioCreateService.save(usuario);
        String hash = jdbc.queryForObject("SELECT password FROM sdt_usuario WHERE id_usuario = ?", String.class, saved.getId());
        // BCrypt salts each hash, so the stored password is checked with matches instead of being
        // compared to a fresh encoding.
        assertThat(bcrypt.matches("secreto-" + u, hash)).isTrue();

        UsuarioDTO shown = usuarioShowService.findById(saved.getId());
        assertThat(shown.getUsername()).isEqualTo("usuario-" + u);
        assertThat(shown.getRoles()).extracting(RolDTO::getName).containsExactly("ADMINISTRADOR");

        // Saving the user as read back must leave the stored hash unchanged; only the later plain
        // password gets hashed again.
        usuarioUpdateService.update(shown);
        assertThat(jdbc.queryForObject("SELECT password FROM sdt_usuario WHERE id_usuario = ?", String.class, saved.getId())).isEqualTo(hash);
        shown.setPassword("otro-" + u);
        usuarioUpdateService.update(shown);
        assertThat(bcrypt.matches("otro-" + u, jdbc.queryForObject("SELECT password FROM sdt_usuario WHERE id_usuario = ?", String.class, saved.getId())))
                .isTrue();

        UsuarioFiltro filtro = new UsuarioFiltro();
        filtro.setOrder("id");
        filtro.setSort("DESC");
        filtro.setSize(1);
        // With the newest id first and one row per page, the only row is the user just created,
        // assuming no other user is inserted in between.
        assertThat(usuarioPageService.page(filtro).getContent()).extracting(UsuarioDTO::getUsername).containsExactly("usuario-" + u);
    }

    @Test
    void documentParametersReadAPropertyOfTheEntityFoundById() throws Exception {
        ExpedienteUmecaDTO expediente = expedienteConImputado("Titular");
        Long diligencia = diligencia(expediente.getId(), "UMEPAN00141");
        // The administrador id is read from the table rather than assumed.
        Long administrador = jdbc.queryForObject("SELECT id_usuario FROM sdt_usuario WHERE username = 'administrador'", Long.class);

        assertThat(parametroExpediente.getParametro(expediente.getId(), "folioExterno")).isEqualTo("NUC-" + u);
        // A dotted path reaches into a related object: here, the name of the diligencia's
        // pantalla.
        assertThat(parametroDiligencia.getParametro(diligencia, "pantalla.nombre")).isEqualTo("Reporte de cumplimiento");
        assertThat(parametroUsuario.getParametro(administrador, "username")).isEqualTo("administrador");
    }
}
