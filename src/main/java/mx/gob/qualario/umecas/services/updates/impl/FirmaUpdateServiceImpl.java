/*
 * Spring service that updates Firma records through the inherited update flow. Its afterUpdate
 * hook copies the signature's start date into a value of the linked diligencia. It wraps a fixed
 * key and the UTC-formatted fechaInicio in a Map.Entry and passes that, the diligencia id and the
 * signature's orden to DiligenciaValorUpdateService.
 */
package mx.gob.qualario.umecas.services.updates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.detalles_dtos.DiligenciaDTO;
import com.drarenor.seaged.services.updates.DiligenciaValorUpdateService;
import com.drarenor.services.impl.UpdateBaseService;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import mx.gob.qualario.umecas.dtos.FirmaDTO;
import mx.gob.qualario.umecas.entities.Firma;
import mx.gob.qualario.umecas.mappers.detalles.FirmaMapperService;
import mx.gob.qualario.umecas.repositories.FirmaRepository;
import mx.gob.qualario.umecas.services.updates.FirmaUpdateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class FirmaUpdateServiceImpl extends UpdateBaseService<FirmaDTO, Firma> implements FirmaUpdateService {

    @Autowired
    private DiligenciaValorUpdateService diligenciaValorUpdateService;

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
    public void beforeUpdate(FirmaDTO firmaDTO) throws GlobalException {

    }

    @Override
    public void afterUpdate(FirmaDTO input) throws GlobalException {
        // Stores the signature start date as a value of the related diligencia
        DiligenciaDTO dto = new DiligenciaDTO(input.getIdDiligencia());
        // The 'Z' is a literal character that marks UTC, so the date is formatted in UTC.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", new Locale("es", "MX"));
        // The quoted Z is only text; this call is what makes the digits UTC, so an instant at
        // 18:30 in a UTC-6 zone is written with hour 00 of the next day.
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        Map.Entry<String, Object> entry = new Map.Entry<String, Object>() {
            @Override
            public String getKey() {
                return "UMEPAT01286";
            }

            @Override
            public Object getValue() {
                // Formatting happens each time getValue is called, not when the entry is built, so
                // a null fechaInicio fails only when the value is read.
                return df.format(input.getFechaInicio());
            }

            @Override
            public Object setValue(Object value) {
                // setValue ignores its argument, so the entry's value cannot be changed by the
                // receiving service.
                return null;
            }
        };
        diligenciaValorUpdateService.updateDiligenciaValor(dto,entry,input.getOrden(), 0L);
    }
}
