/*
 * Serves paged searches of ExpedienteUmeca records, returned as ExpedienteUmecaDTO and driven by a
 * BuscadorExpedienteFiltro. It extends PageBaseServiceImpl and hands the inherited paging logic
 * the expediente repository and mapper through its getter overrides. Both page hooks are left
 * empty. When the filter carries text, one free-text constraint is added to the inherited
 * constraint list. The catalog value service is injected only so it can be passed to that
 * constraint.
 */
package mx.gob.qualario.umecas.services.pages.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.models.pages.BaseConstraint;
import com.drarenor.seaged.services.catalogos.lists.CatalogoValorListService;
import com.drarenor.services.impl.PageBaseServiceImpl;

import java.util.List;

import mx.gob.qualario.umecas.constraints.ExpedienteUmecaFiltroConstraint;
import mx.gob.qualario.umecas.dtos.ExpedienteUmecaDTO;
import mx.gob.qualario.umecas.entities.ExpedienteUmeca;
import mx.gob.qualario.umecas.filters.BuscadorExpedienteFiltro;
import mx.gob.qualario.umecas.mappers.detalles.ExpedienteUmecaMapperService;
import mx.gob.qualario.umecas.repositories.ExpedienteUmecaRepository;
import mx.gob.qualario.umecas.services.pages.BuscadorExpedientePageService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Service;

@Service
public class BuscadorExpedientePageServiceImpl extends PageBaseServiceImpl<ExpedienteUmecaDTO, BuscadorExpedienteFiltro, ExpedienteUmeca> implements BuscadorExpedientePageService {

    @Autowired
    private ExpedienteUmecaRepository expedienteUmecaRepository;

    @Autowired
    private ExpedienteUmecaMapperService expedienteUmecaMapperService;

    @Autowired
    private CatalogoValorListService catalogoValorListService;

    @Override
    public JpaSpecificationExecutor<ExpedienteUmeca> getJpaRepository() {
        return expedienteUmecaRepository;
    }

    @Override
    public BaseMapper<ExpedienteUmecaDTO, ExpedienteUmeca> getMapperService() {
        return expedienteUmecaMapperService;
    }

    /**
     * Both hooks have empty bodies, so no extra work runs before or after the query.
     */
    @Override
    public void beforePage() throws GlobalException {

    }

    @Override
    public void afterPage(Page<ExpedienteUmeca> page) throws GlobalException {

    }

    @Override
    public List<BaseConstraint<ExpedienteUmeca>> customConstraints(BuscadorExpedienteFiltro filtros) {
        // Starts from the base class constraints and appends to that same list. A null filter text
        // adds nothing, but an empty string is non-null and still adds the constraint.
        List<BaseConstraint<ExpedienteUmeca>> constraints = super.customConstraints(filtros);

        if (filtros.getFilter() != null) {
            constraints.add(new ExpedienteUmecaFiltroConstraint(filtros.getFilter(), catalogoValorListService));
        }

        return constraints;
    }
}
