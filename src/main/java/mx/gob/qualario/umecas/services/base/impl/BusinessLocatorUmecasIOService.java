/*
 * Routes incoming MensajeIODTO messages to the business service that handles their request type. A
 * caller turns a numeric type id into a TipoSolicitudIOEnum with getBusinessTypeEnumById and then
 * passes it to lookupBusinessService, which picks one of four injected services. Five evaluation
 * and supervision types share the expediente-creating service, the PJEA and FGE other-request
 * types each have their own service, and the status update type goes to the condition service.
 */
package mx.gob.qualario.umecas.services.base.impl;

import com.drarenor.seaged.dtos.io.MensajeIODTO;
import com.drarenor.seaged.enumerations.TipoSolicitudIOEnum;
import com.drarenor.seaged.interoper.services.BusinessLocatorService;
import com.drarenor.seaged.interoper.services.BusinessService;

import mx.gob.qualario.umecas.services.io.CondicionExpedienteBusinessService;
import mx.gob.qualario.umecas.services.io.CrearAceptarSolicitudDeFgeBusinessService;
import mx.gob.qualario.umecas.services.io.CrearAceptarSolicitudDePjeaBusinessService;
import mx.gob.qualario.umecas.services.list.CrearExpedienteIOBusinessService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BusinessLocatorUmecasIOService implements BusinessLocatorService<TipoSolicitudIOEnum, MensajeIODTO> {
    /**
     * Protected and built from getClass, so a subclass logs under its own class name.
     */
    protected Logger logger = LoggerFactory.getLogger(this.getClass());
    @Autowired
    private CrearExpedienteIOBusinessService crearExpedienteIOBusinessService;

    @Autowired
    private CrearAceptarSolicitudDePjeaBusinessService crearAceptarSolicitudDePjeaBusinessService;

    @Autowired
    private CrearAceptarSolicitudDeFgeBusinessService crearAceptarSolicitudDeFgeBusinessService;

    @Autowired
    private CondicionExpedienteBusinessService condicionExpedienteBusinessService;

    @Override
    public TipoSolicitudIOEnum getBusinessTypeEnumById(Long id) {
        return TipoSolicitudIOEnum.getById(id);
    }

    /**
     * Returns null for any type not listed in the switch, so callers must check the result; a null
     * enum makes the switch itself throw NullPointerException.
     */
    @Override
    public BusinessService<MensajeIODTO> lookupBusinessService(TipoSolicitudIOEnum businessOperationEnum) {
        logger.info("lookingup service");
        BusinessService<MensajeIODTO> lookedupService = null;
        switch (businessOperationEnum) {
            // The five cases from here through the conditional-suspension supervision case all
            // resolve to crearExpedienteIOBusinessService; rerouting one type means changing only
            // its own assignment.
            case SOLICITUD_DE_EVALUACION_DE_RIESGOS_FGE_UMECAS:
                lookedupService = crearExpedienteIOBusinessService;
                break;
            case SOLICITUD_DE_EVALUACION_DE_RIESGOS_PJEA_UMECAS:
                lookedupService = crearExpedienteIOBusinessService;
                break;
            case SOLICITUD_DE_SUPERVICION_DE_MEDIDA_CAUTELAR:
                lookedupService = crearExpedienteIOBusinessService;
                break;
            case SOLICITUD_DE_EVALUACION_PREVIA:
                lookedupService = crearExpedienteIOBusinessService;
                break;
            case SOLICITUD_DE_SUPERVISION_DE_SUSPENSION_CONDICIONAL_DEL_PROCESO:
                lookedupService = crearExpedienteIOBusinessService;
                break;
            case OTRAS_SOLICITUDES_UMECAS_PJEA:
                lookedupService = crearAceptarSolicitudDePjeaBusinessService;
                break;
            case OTRAS_SOLICITUDES_FGE_UMECAS:
                lookedupService = crearAceptarSolicitudDeFgeBusinessService;
                break;
            case ACTUALIZAR_ESTATUS_SOLICITUD:
                lookedupService = condicionExpedienteBusinessService;
                break;
            default:
                //ignore
        }
        return lookedupService;
    }

    /**
     * Supplies no model object; callers always get null.
     */
    @Override
    public MensajeIODTO getBusinessModel() {
        return null;
    }
}
