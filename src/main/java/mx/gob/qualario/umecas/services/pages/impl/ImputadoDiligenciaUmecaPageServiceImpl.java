/*
 * Lists Diligencia records as DiligenciaDTO pages for the filter's usuario and attaches to each
 * row the ExpedienteUmeca record of its expediente. Constraints are the base list plus one
 * ImputadoDiligenciaUmecaConstraint. The page method runs the query, the hooks and the mapping
 * itself, so it can look up that record for every DTO before wrapping the results in a new page.
 */
package mx.gob.qualario.umecas.services.pages.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.models.pages.BaseConstraint;
import com.drarenor.seaged.dtos.detalles_dtos.DiligenciaDTO;
import com.drarenor.seaged.entities.detalles.Diligencia;
import com.drarenor.seaged.mappers.detalles.DiligenciaMapperService;
import com.drarenor.seaged.repositories.DiligenciaRepository;
import com.drarenor.services.impl.PageBaseServiceImpl;

import java.util.List;

import mx.gob.qualario.umecas.constraints.ImputadoDiligenciaUmecaConstraint;
import mx.gob.qualario.umecas.dtos.ExpedienteUmecaDTO;
import mx.gob.qualario.umecas.filters.ImputadoDiligenciaUmecaFiltro;
import mx.gob.qualario.umecas.services.pages.ImputadoDiligenciaUmecaPageService;
import mx.gob.qualario.umecas.services.shows.ExpedienteUmecasShowService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageImpl;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Service;

@Service
public class ImputadoDiligenciaUmecaPageServiceImpl extends PageBaseServiceImpl<DiligenciaDTO, ImputadoDiligenciaUmecaFiltro, Diligencia> implements ImputadoDiligenciaUmecaPageService {

    @Autowired
    private DiligenciaRepository diligenciaRepository;
    @Autowired
    private DiligenciaMapperService diligenciaMapperService;
    @Autowired
    private ExpedienteUmecasShowService expedienteUmecasShowService;

    @Override
    public JpaSpecificationExecutor<Diligencia> getJpaRepository() {
        return diligenciaRepository;
    }

    @Override
    public BaseMapper<DiligenciaDTO, Diligencia> getMapperService() {
        return diligenciaMapperService;
    }

    @Override
    public void beforePage() throws GlobalException {

    }

    @Override
    public void afterPage(Page<Diligencia> page) throws GlobalException {

    }

    @Override
    public List<BaseConstraint<Diligencia>> customConstraints(ImputadoDiligenciaUmecaFiltro filtros){
        List<BaseConstraint<Diligencia>> constraints = super.customConstraints(filtros);

        // The usuario is required: with both filter text and usuario the two-argument constraint
        // is used, with usuario alone the one-argument one, and filter text without usuario adds
        // nothing.
        if(filtros.getFilter() != null && filtros.getUsuario() != null){
            constraints.add(new ImputadoDiligenciaUmecaConstraint(filtros.getFilter(),filtros.getUsuario()));
        }else if(filtros.getUsuario() != null){
            constraints.add(new ImputadoDiligenciaUmecaConstraint(filtros.getUsuario()));
        }

        return constraints;
    }

    @Override
    public Page<DiligenciaDTO> page(ImputadoDiligenciaUmecaFiltro filtro) throws GlobalException {

        JpaSpecificationExecutor<Diligencia> repository = getJpaRepository();
        beforePage();
        // The constraint list goes through prepareConstraints before findAll, and the filter's
        // pageable decides which slice is fetched.
        Page<Diligencia> page = repository.findAll(prepareConstraints(customConstraints(filtro)),filtro.getPageable());
        afterPage(page);
        List<DiligenciaDTO> diligencias = getMapperService().entityListToDtoList(page.getContent());

        // Attach the UMECA record of each diligencia's expediente
        diligencias.stream().forEach(diligencia -> {
            try {
                // Makes one findById call per row, so a page of 20 diligencias makes 20 lookups,
                // and each DTO must carry an expediente for getId to be reached.
                ExpedienteUmecaDTO expedienteUmecaDTO= expedienteUmecasShowService.findById(diligencia.getExpediente().getId());
                // A null result leaves expedienteAuxiliar as the mapper set it.
                if (expedienteUmecaDTO!=null){
                    diligencia.setExpedienteAuxiliar(expedienteUmecaDTO);
                }
            } catch (GlobalException e) {
                // The forEach lambda cannot throw the checked GlobalException, so it is wrapped;
                // the first failure stops the loop and leaves page as an unchecked exception.
                throw new RuntimeException(e);
            }
        });

        // The total comes from the query, not from the list size: with a page size of 10 and 35
        // matches, the result holds 10 items and still reports 35 in total, which is 4 pages.
        return new PageImpl<>(diligencias,filtro.getPageable(),page.getTotalElements());
    }


}
