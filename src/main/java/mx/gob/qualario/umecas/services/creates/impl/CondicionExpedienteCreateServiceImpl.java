/*
 * Create service for CondicionExpediente that plugs the condition repository and mapper into the
 * inherited CreateBaseServiceImpl; its save hooks do nothing.
 */
package mx.gob.qualario.umecas.services.creates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.services.impl.CreateBaseServiceImpl;

import mx.gob.qualario.umecas.dtos.CondicionExpedienteDTO;
import mx.gob.qualario.umecas.entities.CondicionExpediente;
import mx.gob.qualario.umecas.mappers.detalles.CondicionExpedienteMapperService;
import mx.gob.qualario.umecas.repositories.CondicionExpedienteRepository;
import mx.gob.qualario.umecas.services.creates.CondicionExpedienteCreateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class CondicionExpedienteCreateServiceImpl extends CreateBaseServiceImpl<CondicionExpedienteDTO, CondicionExpediente>
        implements CondicionExpedienteCreateService {

    @Autowired
    private CondicionExpedienteRepository condicionExpedienteRepository;

    @Autowired
    private CondicionExpedienteMapperService condicionExpedienteMapperService;

    /**
     * Gives the inherited create logic the repository it writes through; the key type is left as a
     * wildcard.
     */
    public JpaRepository<CondicionExpediente, ?> getJpaRepository() {
        return condicionExpedienteRepository;
    }

    /**
     * Mapper the inherited logic uses to convert between CondicionExpedienteDTO and the entity.
     */
    public BaseMapper<CondicionExpedienteDTO, CondicionExpediente> getMapperService() {
        return condicionExpedienteMapperService;
    }

    /**
     * No validation or adjustment runs before a save; checks that should reject a DTO belong here.
     */
    @Override
    public void beforeSave(CondicionExpedienteDTO condicionExpedienteDTO) throws GlobalException {

    }

    /**
     * Empty, so a save has no follow-up work such as linking other records.
     */
    @Override
    public void afterSave(CondicionExpedienteDTO condicionExpedienteDTO) throws GlobalException {

    }
}
