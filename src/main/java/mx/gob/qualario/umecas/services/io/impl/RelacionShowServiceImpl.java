/*
 * Serves read access to RelacionExpediente records as RelacionExpedienteDTO by handing
 * ShowBaseServiceImpl the repository and mapper it asks for. The hooks do nothing and no ordering
 * is supplied.
 */
package mx.gob.qualario.umecas.services.io.impl;

import com.drarenor.enumerations.OrderEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.detalles_dtos.RelacionExpedienteDTO;
import com.drarenor.seaged.entities.detalles.RelacionExpediente;
import com.drarenor.seaged.mappers.detalles.RelacionExpedienteMapperService;
import com.drarenor.seaged.repositories.RelacionExpedienteRepository;
import com.drarenor.services.impl.ShowBaseServiceImpl;

import mx.gob.qualario.umecas.services.io.RelacionShowService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class RelacionShowServiceImpl extends ShowBaseServiceImpl<RelacionExpedienteDTO, Long, RelacionExpediente>
        implements RelacionShowService {

    /**
     * Injected straight into public fields rather than through setters. The getters below pass
     * these fields to the base class.
     */
    @Autowired
    public RelacionExpedienteRepository relacionExpedienteRepository;

    @Autowired
    public RelacionExpedienteMapperService relacionExpedienteMapperService;

    @Override
    public JpaRepository<RelacionExpediente, Long> getJpaRepository() {
        return relacionExpedienteRepository;
    }

    @Override
    public BaseMapper<RelacionExpedienteDTO, RelacionExpediente> getMapperService() {
        return relacionExpedienteMapperService;
    }

    /**
     * Empty hooks: there is no validation of the id before the lookup and no change to the DTO
     * after it.
     */
    @Override
    public void beforeShow(Long id) throws GlobalException {

    }

    @Override
    public void afterShow(RelacionExpedienteDTO baseDTO) throws GlobalException {

    }

    /**
     * Returns null, so the base class receives no sort order.
     */
    @Override
    public OrderEnum getOrdenamiento() {
        return null;
    }
}
