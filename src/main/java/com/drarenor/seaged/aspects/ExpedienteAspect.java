/*
 * Aspect with the highest precedence of these five aspects (Order 1). It runs after any method on
 * a CreateService or UpdateService proxy returns an ExpedienteUmecaDTO. It swaps origenSolicitud,
 * tipoEntrevista and tipoObligacion for the full catalogue values found by their ids, then logs
 * the DTO as a CSV event.
 */
package com.drarenor.seaged.aspects;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.seaged.dtos.catalogos_dtos.CatalogoValorDTO;
import com.drarenor.seaged.services.catalogos.shows.CatalogoValorShowService;

import mx.gob.qualario.umecas.dtos.ExpedienteUmecaDTO;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

@Component
@Aspect
@Order(1)
public class ExpedienteAspect {
	private Logger logger = LoggerFactory.getLogger(getClass());
	@Autowired
	public CatalogoValorShowService catalogoValorShowService;

	@Pointcut("this(com.drarenor.services.CreateService)")
	public void service() {
	}

	@Pointcut("this(com.drarenor.services.UpdateService)")
	public void update() {
	}

	@Pointcut("execution(* *(..))")
	public void anyMethod() {
	}

	@AfterReturning(pointcut = " ( service() || update()) && anyMethod() ", returning = "result")
	public void afterSave(JoinPoint joinPoint, ExpedienteUmecaDTO result) {

		// Each field is looked up only when both the object and its id are non-null; otherwise it
		// is left exactly as returned.
		try {

			// Carga los valores de catalogo completos en el resultado
			if (result.getOrigenSolicitud() != null && result.getOrigenSolicitud().getId() != null) {
				CatalogoValorDTO origenSolicitud = catalogoValorShowService
						.findById(result.getOrigenSolicitud().getId());
				result.setOrigenSolicitud(origenSolicitud);				
			} 
			if (result.getTipoEntrevista() != null && result.getTipoEntrevista().getId() != null) {
				CatalogoValorDTO tipoEntrevista = catalogoValorShowService
						.findById(result.getTipoEntrevista().getId());				
				result.setTipoEntrevista(tipoEntrevista);
			} 
			if (result.getTipoObligacion() != null && result.getTipoObligacion().getId() != null) {
				CatalogoValorDTO tipoObligacion = catalogoValorShowService
						.findById(result.getTipoObligacion().getId());				
				result.setTipoObligacion(tipoObligacion);
			}

		} catch (GlobalException e) {
			// A GlobalException stops the remaining lookups. For example, if the tipoEntrevista
			// lookup throws, origenSolicitud is already replaced and tipoObligacion stays as
			// returned. The event is still logged.
			e.printStackTrace();
		}

		logger.info(result.toCSVEvent());
	}

	public void setCatalogoValorShowService(CatalogoValorShowService catalogoValorShowService) {
		this.catalogoValorShowService = catalogoValorShowService;
	}

}
