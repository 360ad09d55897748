/*
 * Update service for request-status records on top of UpdateBaseService, with the status
 * repository and mapper supplied by the getters and empty update hooks. updateEstatusEnvio adds a
 * direct update of the send status through the repository that turns a zero-row result into an
 * error.
 */
package mx.gob.qualario.umecas.services.io.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.services.impl.UpdateBaseService;

import mx.gob.qualario.umecas.io.EstatusSolicitudIO;
import mx.gob.qualario.umecas.io.dtos.EstatusSolicitudIODTO;
import mx.gob.qualario.umecas.mappers.detalles.io.EstatusSolicitudIOMapperService;
import mx.gob.qualario.umecas.repositories.io.EstatusSolicitudIORepository;
import mx.gob.qualario.umecas.services.io.EstatusSolicitudIOUpdateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class EstatusSolicitudIOUpdateServiceImpl extends UpdateBaseService<EstatusSolicitudIODTO, EstatusSolicitudIO>
    implements EstatusSolicitudIOUpdateService {

    private EstatusSolicitudIORepository estatusSolicitudIORepository;
    private EstatusSolicitudIOMapperService estatusSolicitudIOMapperService;

    @Autowired
    public void setEstatusSolicitudIORepository(EstatusSolicitudIORepository estatusSolicitudIORepository) {
        this.estatusSolicitudIORepository = estatusSolicitudIORepository;
    }

    @Autowired
    public void setEstatusSolicitudIOMapperService(EstatusSolicitudIOMapperService estatusSolicitudIOMapperService) {
        this.estatusSolicitudIOMapperService = estatusSolicitudIOMapperService;
    }

    public JpaRepository<EstatusSolicitudIO, ?> getJpaRepository() {
        return estatusSolicitudIORepository;
    }

    public BaseMapper<EstatusSolicitudIODTO, EstatusSolicitudIO> getMapperService() {
        return estatusSolicitudIOMapperService;
    }

    @Override
    public void beforeUpdate(EstatusSolicitudIODTO input) throws GlobalException {

    }

    @Override
    public void afterUpdate(EstatusSolicitudIODTO input) throws GlobalException {

    }

    @Override
    public Integer updateEstatusEnvio(Long idEstatus, String estatus) throws GlobalException {
        Integer rowsUpdated = estatusSolicitudIORepository.updateEstatusEnvio(idEstatus,estatus);

        if(rowsUpdated == 0){
            throw new GlobalException("500","No se ha podido actualizar el estatus de la solicitud IO");
        }
        return rowsUpdated;
    }
}
