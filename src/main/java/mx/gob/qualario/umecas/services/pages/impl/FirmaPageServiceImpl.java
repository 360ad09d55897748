/*
 * Lists Firma records page by page as FirmaDTO objects through PageBaseServiceImpl, supplying its
 * repository and mapper and leaving the before and after hooks empty. The only extra filtering is
 * by idDiligencia.
 */
package mx.gob.qualario.umecas.services.pages.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.models.pages.BaseConstraint;
import com.drarenor.services.impl.PageBaseServiceImpl;

import java.util.List;

import mx.gob.qualario.umecas.constraints.FirmaByIdDiligenciaConstraint;
import mx.gob.qualario.umecas.dtos.FirmaDTO;
import mx.gob.qualario.umecas.entities.Firma;
import mx.gob.qualario.umecas.filters.FirmaFiltro;
import mx.gob.qualario.umecas.mappers.detalles.FirmaMapperService;
import mx.gob.qualario.umecas.repositories.FirmaRepository;
import mx.gob.qualario.umecas.services.pages.FirmaPageService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Service;

@Service
public class FirmaPageServiceImpl
        extends PageBaseServiceImpl<FirmaDTO, FirmaFiltro, Firma>
        implements FirmaPageService {
    @Autowired
    private FirmaRepository firmaRepository;
    @Autowired
    private FirmaMapperService firmaMapperService;
    @Override
    public JpaSpecificationExecutor<Firma> getJpaRepository() {
        return this.firmaRepository;
    }

    @Override
    public BaseMapper<FirmaDTO, Firma> getMapperService() {
        return this.firmaMapperService;
    }

    /**
     * Empty, like afterPage, so nothing is prepared before or done after the query for this
     * listing.
     */
    @Override
    public void beforePage() throws GlobalException {

    }

    @Override
    public void afterPage(Page<Firma> page) throws GlobalException {

    }
    @Override
    public List<BaseConstraint <Firma>> customConstraints(FirmaFiltro filtros) {
        // The base constraints come first, and the diligencia constraint is appended to that same
        // list, which must accept add.
        List<BaseConstraint <Firma>> constraints = super.customConstraints(filtros);
        // A null idDiligencia adds nothing, so only the base constraints apply; a set id adds one
        // FirmaByIdDiligenciaConstraint built from it.
        if( filtros.getIdDiligencia() != null){
            FirmaByIdDiligenciaConstraint firmaByIdDiligenciaConstraint = new FirmaByIdDiligenciaConstraint(filtros.getIdDiligencia());
            constraints.add(firmaByIdDiligenciaConstraint);
        }
        return constraints;
    }
}
