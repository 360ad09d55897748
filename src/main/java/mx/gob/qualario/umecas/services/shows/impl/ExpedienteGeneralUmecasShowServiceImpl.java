/*
 * Implements the general expediente show by giving ShowBaseServiceImpl the ExpedienteUmeca
 * repository and the general-detail mapper. The same entity table is therefore exposed through
 * ExpedienteGeneralUmecaDTO. The before and after hooks do nothing, and no ordering value is
 * given.
 */
package mx.gob.qualario.umecas.services.shows.impl;

import com.drarenor.enumerations.OrderEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.services.shows.DelitoExpedienteShowService;
import com.drarenor.services.impl.ShowBaseServiceImpl;

import mx.gob.qualario.umecas.dtos.ExpedienteGeneralUmecaDTO;
import mx.gob.qualario.umecas.entities.ExpedienteUmeca;
import mx.gob.qualario.umecas.mappers.detalles.ExpedienteGeneralUmecaMapperService;
import mx.gob.qualario.umecas.repositories.ExpedienteUmecaRepository;
import mx.gob.qualario.umecas.services.shows.ExpedienteGeneralUmecasShowService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class ExpedienteGeneralUmecasShowServiceImpl extends ShowBaseServiceImpl<ExpedienteGeneralUmecaDTO, Long, ExpedienteUmeca> implements ExpedienteGeneralUmecasShowService {

    @Autowired
    private ExpedienteUmecaRepository expedienteUmecaRepository;

    @Autowired
    private ExpedienteGeneralUmecaMapperService expedienteGeneralUmecaMapperService;

    @Autowired
    private DelitoExpedienteShowService delitoExpedienteShowService;

    /**
     * This is the same repository the ExpedienteUmeca show service uses; only the mapper returned
     * below differs, and the mapper decides the DTO shape.
     */
    @Override
    public JpaRepository<ExpedienteUmeca, Long> getJpaRepository() {
        return expedienteUmecaRepository;
    }

    @Override
    public BaseMapper<ExpedienteGeneralUmecaDTO, ExpedienteUmeca> getMapperService() {
        return expedienteGeneralUmecaMapperService;
    }

    /**
     * Does nothing and throws nothing, so the id gets no check here.
     */
    @Override
    public void beforeShow(Long aLong) throws GlobalException {

    }

    @Override
    public void afterShow(ExpedienteGeneralUmecaDTO dto) throws GlobalException {

    }

    /**
     * Returns null, so this class supplies no ordering.
     */
    @Override
    public OrderEnum getOrdenamiento() {
        return null;
    }
}
