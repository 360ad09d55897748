/*
 * Read service for request-status records on top of ShowBaseServiceImpl, with Long ids, the status
 * repository and mapper supplied by the getters and empty show hooks. findByIdSolicitudIo adds a
 * lookup by request id that goes straight to the repository and maps any record found to a DTO.
 */
package mx.gob.qualario.umecas.services.io.impl;

import com.drarenor.enumerations.OrderEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.services.impl.ShowBaseServiceImpl;

import java.util.Optional;

import mx.gob.qualario.umecas.io.EstatusSolicitudIO;
import mx.gob.qualario.umecas.io.dtos.EstatusSolicitudIODTO;
import mx.gob.qualario.umecas.mappers.detalles.io.EstatusSolicitudIOMapperService;
import mx.gob.qualario.umecas.repositories.io.EstatusSolicitudIORepository;
import mx.gob.qualario.umecas.services.io.EstatusSolicitudIOShowService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class EstatusSolicitudIOShowServiceImpl extends ShowBaseServiceImpl<EstatusSolicitudIODTO, Long, EstatusSolicitudIO>
     implements EstatusSolicitudIOShowService {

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

    public JpaRepository<EstatusSolicitudIO, Long> getJpaRepository() {
        return estatusSolicitudIORepository;
    }

    public BaseMapper<EstatusSolicitudIODTO, EstatusSolicitudIO> getMapperService() {
        return estatusSolicitudIOMapperService;
    }

    @Override
    public void beforeShow(Long aLong) throws GlobalException {

    }

    @Override
    public void afterShow(EstatusSolicitudIODTO dto) throws GlobalException {

    }

    /**
     * Returns null, so this service gives the base class no ordering value.
     */
    public OrderEnum getOrdenamiento() {
        return null;
    }

    @Override
    public EstatusSolicitudIODTO findByIdSolicitudIo(String idSolicitudIo) {
        Optional<EstatusSolicitudIO> optional = estatusSolicitudIORepository.findEstatusSolicitudIOByIdSolicitudIo(idSolicitudIo);
        if(optional.isPresent()){
            EstatusSolicitudIO estatusSolicitudIO = optional.get();
            return estatusSolicitudIOMapperService.entityToDto(estatusSolicitudIO);
        }
        return null;
    }
}
