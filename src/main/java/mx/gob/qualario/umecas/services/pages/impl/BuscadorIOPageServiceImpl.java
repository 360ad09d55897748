/*
 * Builds the paged rows of a search over ExpedienteUmeca records. Each row summarizes one
 * expediente: its folio, the Imputado person's name and CURP, dates, status, type, first delito
 * and the report that takes precedence. customConstraints turns each non-null filter field into a
 * constraint. page runs the repository query with those constraints, then fills every
 * BuscadorIODTO by hand, fetching diligencias and their values per row. The page total comes from
 * the entity query.
 */
package mx.gob.qualario.umecas.services.pages.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.models.pages.BaseConstraint;
import com.drarenor.seaged.dtos.configuraciones_dtos.DiligenciaValorDTO;
import com.drarenor.seaged.dtos.detalles_dtos.DiligenciaDTO;
import com.drarenor.seaged.entities.configuraciones.DiligenciaValor;
import com.drarenor.seaged.entities.detalles.DelitoExpediente;
import com.drarenor.seaged.entities.detalles.PersonaExpediente;
import com.drarenor.seaged.mappers.configuraciones.DiligenciaValorMapperService;
import com.drarenor.seaged.repositories.DiligenciaValorRepository;
import com.drarenor.seaged.services.shows.DiligenciaShowService;
import com.drarenor.services.impl.PageBaseServiceImpl;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import mx.gob.qualario.umecas.constraints.BuscadorIOExpedienteUmecaByCarpetaDigitalConstraint;
import mx.gob.qualario.umecas.constraints.BuscadorIOExpedienteUmecaByNucConstraint;
import mx.gob.qualario.umecas.constraints.BuscadorIOPersonaExpedienteByApellidoMaternoConstraint;
import mx.gob.qualario.umecas.constraints.BuscadorIOPersonaExpedienteByApellidoPaternoConstraint;
import mx.gob.qualario.umecas.constraints.BuscadorIOPersonaExpedienteByCurpConstraint;
import mx.gob.qualario.umecas.constraints.BuscadorIOPersonaExpedienteByNombreConstraint;
import mx.gob.qualario.umecas.constraints.BuscadorIOPersonaExpedienteContainsImputadoConstraint;
import mx.gob.qualario.umecas.dtos.BuscadorIODTO;
import mx.gob.qualario.umecas.entities.ExpedienteUmeca;
import mx.gob.qualario.umecas.filters.BuscadorIOFiltro;
import mx.gob.qualario.umecas.mappers.detalles.BuscadorIOMapperService;
import mx.gob.qualario.umecas.repositories.ExpedienteUmecaRepository;
import mx.gob.qualario.umecas.services.pages.BuscadorIOPageService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageImpl;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Service;

@Service
public class BuscadorIOPageServiceImpl extends PageBaseServiceImpl<BuscadorIODTO, BuscadorIOFiltro, ExpedienteUmeca> implements BuscadorIOPageService {

    /**
     * The mapper and the expediente repository come through the constructor. The three diligencia
     * collaborators below are set by the autowired setters and are read only by page.
     */
    private BuscadorIOMapperService buscadorIOMapperService;
    private ExpedienteUmecaRepository expedienteUmecaRepository;
    private DiligenciaShowService diligenciaShowService;
    private DiligenciaValorRepository diligenciaValorRepository;
    private DiligenciaValorMapperService diligenciaValorMapperService;

    @Autowired
    public void setDiligenciaValorRepository(DiligenciaValorRepository diligenciaValorRepository) {
        this.diligenciaValorRepository = diligenciaValorRepository;
    }

    @Autowired
    public void setDiligenciaValorMapperService(DiligenciaValorMapperService diligenciaValorMapperService) {
        this.diligenciaValorMapperService = diligenciaValorMapperService;
    }

    @Autowired
    public void setDiligenciaShowService(DiligenciaShowService diligenciaShowService) {
        this.diligenciaShowService = diligenciaShowService;
    }

    @Autowired
    public BuscadorIOPageServiceImpl(BuscadorIOMapperService buscadorIOMapperService,
                                     ExpedienteUmecaRepository expedienteUmecaRepository) {
        this.buscadorIOMapperService = buscadorIOMapperService;
        this.expedienteUmecaRepository = expedienteUmecaRepository;
    }

    @Override
    public JpaSpecificationExecutor<ExpedienteUmeca> getJpaRepository() {
        return expedienteUmecaRepository;
    }

    @Override
    public BaseMapper<BuscadorIODTO, ExpedienteUmeca> getMapperService() {
        return buscadorIOMapperService;
    }

    @Override
    public void beforePage() throws GlobalException {

    }

    @Override
    public void afterPage(Page<ExpedienteUmeca> page) throws GlobalException {

    }

    /**
     * Calls beforePage, the filtered findAll and afterPage in that order, then maps each entity by
     * hand. The mapper returned by getMapperService is not used on this path.
     */
    @Override
    public Page<BuscadorIODTO> page(BuscadorIOFiltro filtro) throws GlobalException {
        beforePage();
        Page<ExpedienteUmeca> page = expedienteUmecaRepository.findAll(prepareConstraints(customConstraints(filtro)), filtro.getPageable());
        afterPage(page);
        List<BuscadorIODTO> buscadorIODTOList = new ArrayList<>();
        for(ExpedienteUmeca expedienteUmeca: page.getContent()) {

            BuscadorIODTO buscadorIODTO = new BuscadorIODTO();
            // Without an internal folio, the id is padded to at least three digits after the
            // prefix. For example, id 7 gives UMECSA007 and id 1234 gives UMECSA1234.
            buscadorIODTO.setId((expedienteUmeca.getFolioInterno() == null) ? "UMECSA" + String.format("%03d", expedienteUmeca.getId()) : expedienteUmeca.getFolioInterno());

            // Every person whose intervener type is Imputado is visited, so with several of them
            // the last one's name wins. The CURP is set only when present, so a later Imputado
            // without a CURP keeps an earlier one's value.
            for(PersonaExpediente personaExpediente: expedienteUmeca.getPersonasExpediente()) {
                if(personaExpediente.getTipoInterviniente().getValor().equals("Imputado")) {
                    // Each present part is followed by a space except the maternal surname. So
                    // Juan, Pérez and a null maternal surname give "Juan Pérez " with a trailing
                    // space.
                    String nombreCompleto = "";
                    nombreCompleto = nombreCompleto + ((personaExpediente.getNombre() != null) ? personaExpediente.getNombre() + " " : "");
                    nombreCompleto = nombreCompleto + ((personaExpediente.getPaterno() != null) ? personaExpediente.getPaterno() + " " : "");
                    nombreCompleto = nombreCompleto + ((personaExpediente.getMaterno() != null) ? personaExpediente.getMaterno() : "");
                    buscadorIODTO.setNombre(nombreCompleto);

                    if (personaExpediente.getCurp() != null) {
                        buscadorIODTO.setCurp(personaExpediente.getCurp());
                    }
                }
            }

            // One formatter is created per row and shared by the reception date and whichever
            // report date is set below. It writes day/month/four-digit year.
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            if(expedienteUmeca.getFechaRecepcion() != null) {
                buscadorIODTO.setFechaRecepcion(sdf.format(expedienteUmeca.getFechaRecepcion()));
            }

            if (expedienteUmeca.getEstatus() != null) {
                buscadorIODTO.setEstatusPendiente(expedienteUmeca.getEstatus());
            }

            if(expedienteUmeca.getPartidoJudicial() != null) {
                buscadorIODTO.setNombrePartidoJudicial(expedienteUmeca.getPartidoJudicial().getValor());
            }

            if(expedienteUmeca.getTipoObligacion() != null) {
                buscadorIODTO.setTipo(expedienteUmeca.getTipoObligacion().getValor());
            }

            // Checked after the obligation type, so when both are set the row shows the interview
            // type.
            if (expedienteUmeca.getTipoEntrevista() != null) {
                buscadorIODTO.setTipo(expedienteUmeca.getTipoEntrevista().getValor());
            }

            if(expedienteUmeca.getFolioExterno() != null) {
                buscadorIODTO.setCarpetaInvestigacion(expedienteUmeca.getFolioExterno());
            }

            // Sorts the entity's own delito list in place by ascending id and reports the first
            // entry. With ids 12 and 5, the row shows the delito with id 5. An empty list gives
            // the fixed text instead.
            List<DelitoExpediente> delitoExpedienteList = expedienteUmeca.getDelitoExpedientes();
            if(!delitoExpedienteList.isEmpty()) {
                delitoExpedienteList.sort(Comparator.comparing(DelitoExpediente::getId));
                DelitoExpediente delitoExpediente = delitoExpedienteList.get(0);
                buscadorIODTO.setDelito(delitoExpediente.getDelito().getNombre());
            } else {
                buscadorIODTO.setDelito("Sin información");
            }

            // Runs one diligencia lookup per row, plus one more value query for each diligencia
            // whose pantalla id is UMEPAN00141. Diligencias on any pantalla other than the three
            // listed are not kept.
            List<DiligenciaDTO> diligenciaDTOList = diligenciaShowService.findByExpediente(expedienteUmeca.getId());
            List<DiligenciaDTO> diligenciaList = new ArrayList<>();
            List<DiligenciaDTO> diligenciaOpinionTecnicaList = new ArrayList<>();
            List<DiligenciaDTO> diligenciaOpinionTecnicaETList = new ArrayList<>();
            for(DiligenciaDTO diligenciaDTO: diligenciaDTOList) {
                if (diligenciaDTO.getPantalla().getId().equals("UMEPAN00141")) {
                    List<DiligenciaValor> diligenciaValorList = diligenciaValorRepository.findByDiligenciaValorPkIdDiligencia(diligenciaDTO.getId());
                    diligenciaDTO.setPantallasValores(diligenciaValorMapperService.entityListToDtoList(diligenciaValorList));
                    diligenciaList.add(diligenciaDTO);
                } else if (diligenciaDTO.getPantalla().getId().equals("UMEPAN00241")) {
                    diligenciaOpinionTecnicaList.add(diligenciaDTO);
                } else if (diligenciaDTO.getPantalla().getId().equals("UMEPAN00261")) {
                    diligenciaOpinionTecnicaETList.add(diligenciaDTO);
                }
            }

            // Descending id order puts the highest-id diligencia of each kind at index 0, which is
            // the one the blocks below pick.
            diligenciaList.sort(Comparator.comparing(DiligenciaDTO::getId).reversed());
            diligenciaOpinionTecnicaList.sort(Comparator.comparing(DiligenciaDTO::getId).reversed());
            diligenciaOpinionTecnicaETList.sort(Comparator.comparing(DiligenciaDTO::getId).reversed());

            DiligenciaDTO diligenciaDTO = null;
            if(!diligenciaList.isEmpty()) {
                diligenciaDTO = diligenciaList.get(0);
            }

            // Only the highest-id UMEPAN00141 diligencia is read. Its UMEPAT00250 value decides
            // the report type: a datoN of exactly "183" gives Cumplimiento, and any other value
            // gives Incumplimiento. If that attribute is absent, the type stays unset while the
            // report date is still filled.
            if(diligenciaDTO != null) {
                for(DiligenciaValorDTO diligenciaValor: diligenciaDTO.getPantallasValores()) {
                    if(diligenciaValor.getDiligenciaValorPk().getIdPantallaAtributo().equals("UMEPAT00250")) {
                        if(diligenciaValor.getDatoN().equals("183")) {
                            buscadorIODTO.setTipoReporte("Cumplimiento");
                        } else {
                            buscadorIODTO.setTipoReporte("Incumplimiento");
                        }
                    }
                }
                buscadorIODTO.setFechaReporte(sdf.format(diligenciaDTO.getCreated()));
            }

            // The three blocks run in order, and each one overwrites the report type and date.
            // Precedence therefore goes by kind, not by date. An expediente with all three kinds
            // shows the UMEPAN00261 one as Opinión Técnica de Evaluación Previa, even if its
            // compliance report is newer.
            DiligenciaDTO diligenciaOpinionTecnica = null;
            if(!diligenciaOpinionTecnicaList.isEmpty()) {
                diligenciaOpinionTecnica = diligenciaOpinionTecnicaList.get(0);
            }

            if(diligenciaOpinionTecnica != null) {
                buscadorIODTO.setTipoReporte("Opinión Técnica");
                buscadorIODTO.setFechaReporte(sdf.format(diligenciaOpinionTecnica.getCreated()));
            }

            DiligenciaDTO diligenciaOpinionTecnicaET = null;
            if(!diligenciaOpinionTecnicaETList.isEmpty()) {
                diligenciaOpinionTecnicaET = diligenciaOpinionTecnicaETList.get(0);
            }

            if(diligenciaOpinionTecnicaET != null) {
                buscadorIODTO.setTipoReporte("Opinión Técnica de Evaluación Previa");
                buscadorIODTO.setFechaReporte(sdf.format(diligenciaOpinionTecnicaET.getCreated()));
            }
            buscadorIODTOList.add(buscadorIODTO);
        }
        // The content is the hand-built list, while the pageable comes from the filter and the
        // total from the entity page. Page counts therefore follow the constrained query.
        return new PageImpl<>(buscadorIODTOList, filtro.getPageable(),page.getTotalElements());
    }

    /**
     * Each filter field adds its constraint only when non-null, and empty strings still count as
     * set. The constraint named for Imputado persons is appended on every call, even when no
     * filter field is set.
     */
    @Override
    public List<BaseConstraint<ExpedienteUmeca>> customConstraints(BuscadorIOFiltro filtros) {
        List<BaseConstraint<ExpedienteUmeca>> constraints = super.customConstraints(filtros);

        if (filtros.getNombre() != null) {
            constraints.add(new BuscadorIOPersonaExpedienteByNombreConstraint(filtros.getNombre()));
        }

        if(filtros.getPaterno() != null) {
            constraints.add(new BuscadorIOPersonaExpedienteByApellidoPaternoConstraint(filtros.getPaterno()));
        }

        if(filtros.getMaterno() != null) {
            constraints.add(new BuscadorIOPersonaExpedienteByApellidoMaternoConstraint(filtros.getMaterno()));
        }

        if(filtros.getCurp() != null) {
            constraints.add(new BuscadorIOPersonaExpedienteByCurpConstraint(filtros.getCurp()));
        }

        if(filtros.getNuc() != null) {
            constraints.add(new BuscadorIOExpedienteUmecaByNucConstraint(filtros.getNuc()));
        }

        if(filtros.getCarpetaDigital() != null) {
            constraints.add(new BuscadorIOExpedienteUmecaByCarpetaDigitalConstraint(filtros.getCarpetaDigital()));
        }

        constraints.add(new BuscadorIOPersonaExpedienteContainsImputadoConstraint());

        return constraints;
    }
}
