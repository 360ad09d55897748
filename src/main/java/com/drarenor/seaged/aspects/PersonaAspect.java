/*
 * Aspect that runs after any method on a CreateService or UpdateService proxy returns a
 * PersonaExpedienteUmecaDTO. It loads the catalogue values for the DTO's sexo and
 * tipoInterviniente ids into the DTO, then logs it as a CSV event.
 */
package com.drarenor.seaged.aspects;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.seaged.dtos.catalogos_dtos.CatalogoValorDTO;
import com.drarenor.seaged.services.catalogos.shows.CatalogoValorShowService;

import mx.gob.qualario.umecas.dtos.PersonaExpedienteUmecaDTO;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

@Component
@Aspect
@Order(2)
public class PersonaAspect {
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

	@AfterReturning(pointcut = " (service() || update()) && anyMethod() ", returning = "result")
	public void afterSave(JoinPoint joinPoint, PersonaExpedienteUmecaDTO result) {

		try {
			// Carga los valores de catalogo completos en el resultado
			if (result.getIdSexo() != null) {
				// The lookup uses the separate idSexo field, not an id inside a sexo object, so it
				// runs whenever that id is present.
				CatalogoValorDTO sexo = catalogoValorShowService.findById(result.getIdSexo());
				result.setSexo(sexo);
			}
			if (result.getIdTipoInterviniente() != null) {
				CatalogoValorDTO tipoInterviniento = catalogoValorShowService
						.findById(result.getIdTipoInterviniente());
				result.setTipoInterviniente(tipoInterviniento);
			}

		} catch (GlobalException e) {
			// If the sexo lookup throws, tipoInterviniente is not resolved either. The CSV event
			// is still written with whatever was set.
			e.printStackTrace();
		}

		logger.info(result.toCSVEvent());
	}

	@Before(" (service() || update()) && anyMethod() && args(dto) ")
	public void beforeSave(JoinPoint joinPoint, PersonaExpedienteUmecaDTO dto) {

	}

	public void setCatalogoValorShowService(CatalogoValorShowService catalogoValorShowService) {
		this.catalogoValorShowService = catalogoValorShowService;
	}
}
