/*
 * Routes search requests wrapped as MensajeIOConsultaDTO of BuscadorIODTO to the service that runs
 * them. getBusinessTypeEnumById turns a numeric id into a BusquedaImputadoEnum, and
 * lookupBusinessService maps only CONSULTA to the search service, so every other value yields
 * null.
 */
package mx.gob.qualario.umecas.services.base.impl;

import com.drarenor.seaged.dtos.io.MensajeIOConsultaDTO;
import com.drarenor.seaged.enumerations.BusquedaImputadoEnum;
import com.drarenor.seaged.interoper.services.BusinessLocatorService;
import com.drarenor.seaged.interoper.services.BusinessService;

import mx.gob.qualario.umecas.dtos.BuscadorIODTO;
import mx.gob.qualario.umecas.services.list.BuscadorImputadoIOBusinessService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@SuppressWarnings("rawtypes")
public class BusinessLocatorUmecasService implements BusinessLocatorService<BusquedaImputadoEnum, MensajeIOConsultaDTO<BuscadorIODTO>> {
    protected Logger logger = LoggerFactory.getLogger(this.getClass());

    @Autowired
    private BuscadorImputadoIOBusinessService buscadorImputadosIOListService;

    @Override
    public BusquedaImputadoEnum getBusinessTypeEnumById(Long id) {
        return BusquedaImputadoEnum.findById(id);
    }

    @Override
    public BusinessService<MensajeIOConsultaDTO<BuscadorIODTO>> lookupBusinessService(BusquedaImputadoEnum businessOperationEnum) {
        BusinessService<MensajeIOConsultaDTO<BuscadorIODTO>> lookedupService = null;
        // A null enum makes this switch throw NullPointerException instead of returning null.
        switch (businessOperationEnum) {
            case CONSULTA:
                lookedupService = buscadorImputadosIOListService;
                break;
            default:
                //ignore
        }
        return lookedupService;
    }

    /**
     * Declared with the raw MensajeIOConsultaDTO type, which the class-level rawtypes suppression
     * covers; it returns no model.
     */
    @Override
    public MensajeIOConsultaDTO getBusinessModel() {
        return null;
    }
}
