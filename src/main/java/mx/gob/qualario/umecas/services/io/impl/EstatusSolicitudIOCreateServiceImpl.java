/*
 * Create service for request-status records, built on the generic CreateBaseServiceImpl. It
 * supplies the status repository and mapper through getJpaRepository and getMapperService, and its
 * save hooks are empty, so a create runs with no extra checks before or after it.
 */
package mx.gob.qualario.umecas.services.io.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.services.impl.CreateBaseServiceImpl;

import mx.gob.qualario.umecas.io.EstatusSolicitudIO;
import mx.gob.qualario.umecas.io.dtos.EstatusSolicitudIODTO;
import mx.gob.qualario.umecas.mappers.detalles.io.EstatusSolicitudIOMapperService;
import mx.gob.qualario.umecas.repositories.io.EstatusSolicitudIORepository;
import mx.gob.qualario.umecas.services.io.EstatusSolicitudIOCreateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class EstatusSolicitudIOCreateServiceImpl extends CreateBaseServiceImpl<EstatusSolicitudIODTO, EstatusSolicitudIO>
    implements EstatusSolicitudIOCreateService {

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

    /**
     * The id type is left as a wildcard here, while the show service for the same entity declares
     * it as Long.
     */
    public JpaRepository<EstatusSolicitudIO, ?> getJpaRepository() {
        return estatusSolicitudIORepository;
    }

    public BaseMapper<EstatusSolicitudIODTO, EstatusSolicitudIO> getMapperService() {
        return estatusSolicitudIOMapperService;
    }

    @Override
    public void beforeSave(EstatusSolicitudIODTO input) throws GlobalException {

    }

    @Override
    public void afterSave(EstatusSolicitudIODTO input) throws GlobalException {

    }
}
