/*
 * Saves signature records, either one at a time through save or as a list through saveList, which
 * checks each item's required fields before saving it. save follows a fixed order: the beforeSave
 * hook, DTO-to-entity mapping, saveAndFlush, mapping back to a DTO, then afterSave. Both hooks are
 * empty here.
 */
package mx.gob.qualario.umecas.services.creates.impl;

import com.drarenor.enumerations.ErrorResponseEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.exceptions.TransaccionalException;
import com.drarenor.mappers.BaseMapper;

import java.util.ArrayList;
import java.util.List;

import mx.gob.qualario.umecas.dtos.FirmaDTO;
import mx.gob.qualario.umecas.entities.Firma;
import mx.gob.qualario.umecas.enumerations.FirmaErrorEnum;
import mx.gob.qualario.umecas.mappers.detalles.FirmaMapperService;
import mx.gob.qualario.umecas.repositories.FirmaRepository;
import mx.gob.qualario.umecas.services.creates.FirmaCreateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.NestedExceptionUtils;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class FirmaCreateServiceImpl implements FirmaCreateService {

    @Autowired
    private FirmaRepository firmaRepository;
    @Autowired
    private FirmaMapperService firmaMapperService;

    @Override
    public JpaRepository<Firma, ?> getJpaRepository() {
        return firmaRepository;
    }

    @Override
    public BaseMapper<FirmaDTO, Firma> getMapperService() {
        return firmaMapperService;
    }

    @Override
    public void beforeSave(FirmaDTO firma) throws GlobalException {

    }

    @Override
    public void afterSave(FirmaDTO firma) throws GlobalException {

    }

    @Override
    public List<FirmaDTO> saveList(List<FirmaDTO> firmas) throws GlobalException {
        // Items are validated and saved one by one in list order, so items ahead of a failing one
        // have already gone through saveAndFlush. An empty list returns an empty list.
        List<FirmaDTO> savedEntities = new ArrayList<>();
        try {
            for (FirmaDTO firma : firmas) {
                checkItemAndThrowErrors(firma);
                FirmaDTO saved = save(firma);
                savedEntities.add(saved);
            }
            return savedEntities;
        } catch (GlobalException e) {
            // Any GlobalException caught here is replaced by one generic "500" error, so the
            // specific validation or save message is not passed on.
            throw new TransaccionalException("500", "Ocurrió un error al salvar las firmas.");
        }
    }

    public FirmaDTO save(FirmaDTO dto) throws GlobalException {
        JpaRepository<Firma, ?> repository = getJpaRepository();
        beforeSave(dto);
        try {
            Firma entity = getMapperService().dtoToEntity(dto);
            // saveAndFlush forces the write at this point, so constraint errors surface inside
            // this try, and the returned DTO is built from the stored entity.
            entity = repository.saveAndFlush(entity);
            dto = getMapperService().entityToDto(entity);
        } catch (Exception e) {
            // Any mapping or persistence failure becomes a SAVE error whose message ends with the
            // most specific cause's text. afterSave sits outside the try, so its errors are not
            // wrapped.
            throw new TransaccionalException(ErrorResponseEnum.SAVE.getCodigo(), ErrorResponseEnum.SAVE.getMensaje() + NestedExceptionUtils.getMostSpecificCause(e).toString());
        }
        afterSave(dto);
        return dto;
    }

    /**
     * The checks run in this order and the first missing field throws. A missing diligencia id is
     * reported with the NOT_FOUND_ID_EXPEDIENTE code.
     */
    private void checkItemAndThrowErrors(FirmaDTO firma) throws TransaccionalException {
        if(firma.getIdDiligencia() == null) {
            throw new TransaccionalException(FirmaErrorEnum.NOT_FOUND_ID_EXPEDIENTE.getCodigo(), FirmaErrorEnum.NOT_FOUND_ID_EXPEDIENTE.getMensaje());
        }
        if(firma.getFechaInicio() == null) {
            throw new TransaccionalException(FirmaErrorEnum.NOT_FOUND_FECHA_INICIO.getCodigo(), FirmaErrorEnum.NOT_FOUND_FECHA_INICIO.getMensaje());
        }
        if(firma.getOrden() == null) {
            throw new TransaccionalException(FirmaErrorEnum.NOT_FOUND_NUM_ORDEN.getCodigo(), FirmaErrorEnum.NOT_FOUND_NUM_ORDEN.getMensaje());
        }
    }
}
