/*
 * Serves read access to MensajeIO records as MensajeIODTO by giving ShowBaseServiceImpl the
 * repository and mapper it asks for through the two getter overrides. The before and after hooks
 * do nothing, and no ordering is supplied. It also adds two lookups that pass a request id to the
 * repository and return the Date it finds.
 */
package mx.gob.qualario.umecas.services.io.impl;

import com.drarenor.enumerations.OrderEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.io.MensajeIODTO;
import com.drarenor.seaged.entities.io.MensajeIO;
import com.drarenor.services.impl.ShowBaseServiceImpl;

import java.util.Date;

import mx.gob.qualario.umecas.mappers.detalles.io.MensajeIORespuestaMapperService;
import mx.gob.qualario.umecas.repositories.io.MensajeIORespuestaRepository;
import mx.gob.qualario.umecas.services.io.MensajeIORespuestaShowService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class MensajeIORespuestaShowServiceImpl extends ShowBaseServiceImpl<MensajeIODTO,Long, MensajeIO>
        implements MensajeIORespuestaShowService {
    /**
     * Both fields stay null until Spring calls the setters below, so the getters return null if
     * the bean is built outside the container.
     */
    private MensajeIORespuestaRepository mensajeIORespuestaRepository;
    private MensajeIORespuestaMapperService mensajeIORespuestaMapperService;

    @Autowired
    public void setMensajeIORespuestaRepository(MensajeIORespuestaRepository mensajeIORespuestaRepository) {
        this.mensajeIORespuestaRepository = mensajeIORespuestaRepository;
    }

    @Autowired
    public void setMensajeIORespuestaMapperService(MensajeIORespuestaMapperService mensajeIORespuestaMapperService) {
        this.mensajeIORespuestaMapperService = mensajeIORespuestaMapperService;
    }

    @Override
    public JpaRepository<MensajeIO, Long> getJpaRepository() {
        return mensajeIORespuestaRepository;
    }

    @Override
    public BaseMapper<MensajeIODTO, MensajeIO> getMapperService() {
        return mensajeIORespuestaMapperService;
    }

    /**
     * Empty hooks: there is no check before the lookup, and the DTO is returned unchanged
     * afterwards.
     */
    @Override
    public void beforeShow(Long aLong) throws GlobalException {

    }

    @Override
    public void afterShow(MensajeIODTO mensajeIODTO) throws GlobalException {

    }

    /**
     * Returns null, so no sort order is supplied to the base class.
     */
    @Override
    public OrderEnum getOrdenamiento() {
        return null;
    }

    /**
     * The argument, named idSolicitudDiligencia here, goes unchanged to findByIdSolicitudPadre,
     * and that query's Date is returned as is.
     */
    @Override
    public Date resultFindIdPadre(String idSolicitudDiligencia) {
        return mensajeIORespuestaRepository.findByIdSolicitudPadre(idSolicitudDiligencia);
    }
    /**
     * The argument, named idSolicitudPadre, goes unchanged to findByIdSolicitudExpediente, and
     * that query's Date is returned as is.
     */
    @Override
    public Date resultFindIdExpediente(String idSolicitudPadre) {
        return mensajeIORespuestaRepository.findByIdSolicitudExpediente(idSolicitudPadre);
    }
}
