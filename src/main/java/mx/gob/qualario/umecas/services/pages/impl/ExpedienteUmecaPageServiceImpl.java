/*
 * Lists ExpedienteUmeca records page by page as ExpedienteUmecaDTO objects, built on
 * PageBaseServiceImpl. It gives the inherited paging its repository and mapper and leaves the
 * before and after hooks empty. It narrows the query by adding one constraint for each filter
 * field that is set.
 */
package mx.gob.qualario.umecas.services.pages.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.models.pages.BaseConstraint;
import com.drarenor.services.impl.PageBaseServiceImpl;

import java.util.List;

import mx.gob.qualario.umecas.constraints.ExpedienteUmecaByAsignacionAndActivoTrueConstraint;
import mx.gob.qualario.umecas.constraints.ExpedienteUmecaByStatusConstraint;
import mx.gob.qualario.umecas.constraints.ExpedienteUmecaByTipoConstraint;
import mx.gob.qualario.umecas.dtos.ExpedienteUmecaDTO;
import mx.gob.qualario.umecas.entities.ExpedienteUmeca;
import mx.gob.qualario.umecas.filters.ExpedienteUmecaFiltro;
import mx.gob.qualario.umecas.mappers.detalles.ExpedienteUmecaMapperService;
import mx.gob.qualario.umecas.repositories.ExpedienteUmecaRepository;
import mx.gob.qualario.umecas.services.pages.ExpedienteUmecaPageService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Service;

@Service
public class ExpedienteUmecaPageServiceImpl
        extends PageBaseServiceImpl<ExpedienteUmecaDTO, ExpedienteUmecaFiltro, ExpedienteUmeca>
        implements ExpedienteUmecaPageService {
    @Autowired
    private ExpedienteUmecaRepository expedienteUmecaRepository;
    @Autowired
    private ExpedienteUmecaMapperService expedienteUmecaMapperService;

    @Override
    public JpaSpecificationExecutor<ExpedienteUmeca> getJpaRepository() {
        return this.expedienteUmecaRepository;
    }

    @Override
    public BaseMapper<ExpedienteUmecaDTO, ExpedienteUmeca> getMapperService() {
        return this.expedienteUmecaMapperService;
    }

    /**
     * Both hooks are empty, so no setup or post-processing surrounds the query for this listing.
     */
    @Override
    public void beforePage() throws GlobalException {}

    @Override
    public void afterPage(Page<ExpedienteUmeca> page) throws GlobalException {}

    @Override
    public List<BaseConstraint<ExpedienteUmeca>> customConstraints(ExpedienteUmecaFiltro filtros){
        // Starts from the base class's constraints and appends to that same list, so the returned
        // list has to accept add.
        List<BaseConstraint<ExpedienteUmeca>> constraints = super.customConstraints(filtros);

        // Each filter field is checked on its own, and null means no restriction; for example,
        // with tipoExpediente and estatus set and usuarioTitular null, two constraints follow the
        // base ones.
        if (filtros.getTipoExpediente() != null){
            constraints.add(new ExpedienteUmecaByTipoConstraint(filtros.getTipoExpediente()));
        }
        if (filtros.getEstatus() != null){
            constraints.add(new ExpedienteUmecaByStatusConstraint(filtros.getEstatus()));
        }
        if (filtros.getUsuarioTitular() != null) {
            // Only the usuarioTitular value feeds this constraint; no other filter field changes
            // it.
            constraints.add(new ExpedienteUmecaByAsignacionAndActivoTrueConstraint(filtros.getUsuarioTitular()));
        }
        return constraints;
    }
}
