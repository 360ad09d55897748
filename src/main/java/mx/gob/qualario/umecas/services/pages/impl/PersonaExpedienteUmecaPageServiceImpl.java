/*
 * Lists PersonaExpedienteUmeca records page by page as DTOs through PageBaseServiceImpl, giving it
 * its repository and mapper and keeping the before and after hooks empty. The listing is scoped by
 * idExpediente when that field is set, and any filter text is passed along with it.
 */
package mx.gob.qualario.umecas.services.pages.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.models.pages.BaseConstraint;
import com.drarenor.services.impl.PageBaseServiceImpl;

import java.util.List;

import mx.gob.qualario.umecas.constraints.PersonaExpedienteUmecaConstraint;
import mx.gob.qualario.umecas.dtos.PersonaExpedienteUmecaDTO;
import mx.gob.qualario.umecas.entities.PersonaExpedienteUmeca;
import mx.gob.qualario.umecas.filters.PersonaExpedienteUmecaFiltro;
import mx.gob.qualario.umecas.mappers.detalles.PersonaExpedienteUmecaMapperService;
import mx.gob.qualario.umecas.repositories.PersonaExpedienteUmecaRepository;
import mx.gob.qualario.umecas.services.pages.PersonaExpedienteUmecaPageService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Service;

@Service
public class PersonaExpedienteUmecaPageServiceImpl
        extends PageBaseServiceImpl<PersonaExpedienteUmecaDTO, PersonaExpedienteUmecaFiltro, PersonaExpedienteUmeca>
        implements PersonaExpedienteUmecaPageService {
    @Autowired
    private PersonaExpedienteUmecaRepository personaExpedienteUmecaRepository;
    @Autowired
    private PersonaExpedienteUmecaMapperService personaExpedienteUmecaMapperService;

    @Override
    public JpaSpecificationExecutor<PersonaExpedienteUmeca> getJpaRepository() {
        return this.personaExpedienteUmecaRepository;
    }

    @Override
    public BaseMapper<PersonaExpedienteUmecaDTO, PersonaExpedienteUmeca> getMapperService() {
        return this.personaExpedienteUmecaMapperService;
    }

    /**
     * Neither hook does any work, so no setup or post-processing surrounds the query.
     */
    @Override
    public void beforePage() throws GlobalException {

    }

    @Override
    public void afterPage(Page<PersonaExpedienteUmeca> page) throws GlobalException {

    }
    @Override
    public List<BaseConstraint<PersonaExpedienteUmeca>> customConstraints(PersonaExpedienteUmecaFiltro filtros){
        // Base constraints come first; the expediente constraint is appended to the returned list,
        // which must accept add.
        List<BaseConstraint<PersonaExpedienteUmeca>> constraints = super.customConstraints(filtros);

        // idExpediente is required. With both values the two-argument constraint is built, and
        // with only idExpediente the one-argument one. Filter text with idExpediente null adds
        // nothing, which leaves only the base constraints.
        if(filtros.getIdExpediente() != null && filtros.getFilter() != null){
            constraints.add(new PersonaExpedienteUmecaConstraint(filtros.getIdExpediente(),filtros.getFilter()));
        }else if(filtros.getIdExpediente() != null ){
            constraints.add(new PersonaExpedienteUmecaConstraint(filtros.getIdExpediente()));
        }
        return constraints;
    }
}
