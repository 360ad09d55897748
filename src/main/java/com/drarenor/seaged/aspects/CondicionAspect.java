/*
 * Spring AOP aspect that runs after any method on a bean whose proxy is a CreateService or
 * UpdateService returns a CondicionExpedienteDTO. It replaces the returned condicion with the
 * catalogue value that CatalogoValorShowService finds for its id. It then logs the DTO as a CSV
 * event. Results of any other type never reach the advice.
 */
package com.drarenor.seaged.aspects;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.seaged.dtos.catalogos_dtos.CatalogoValorDTO;
import com.drarenor.seaged.services.catalogos.shows.CatalogoValorShowService;

import mx.gob.qualario.umecas.dtos.CondicionExpedienteDTO;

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
@Order(5)
public class CondicionAspect {
	private Logger logger = LoggerFactory.getLogger(getClass());
	@Autowired
	public CatalogoValorShowService catalogoValorShowService; 
	@Pointcut("this(com.drarenor.services.CreateService)")
	public void service() {	}
	
	@Pointcut("this(com.drarenor.services.UpdateService)")
	public void update() {	}

	
	@Pointcut("execution(* *(..))")
	public void anyMethod() {}
	
	/**
	 * Matches every method of those services, not only saves. Spring binds result only when the
	 * returned value is a CondicionExpedienteDTO.
	 */
	@AfterReturning(
			pointcut = " ( service() || update())  && anyMethod() ",
			returning = "result")
	public void afterSave(JoinPoint joinPoint, CondicionExpedienteDTO result) {

		try {
			
			if (result.getCondicion() != null) {	
				System.out.println("result.getCondicion().getId() ->"+result.getCondicion().getId());
				CatalogoValorDTO condicion = catalogoValorShowService
						.findById(result.getCondicion().getId());
				result.setCondicion(condicion);
			}
			
		} catch (GlobalException e) {
			
			// On GlobalException the condicion keeps whatever the service returned, and the event
			// below is still logged.
			e.printStackTrace();
		}
		

		logger.info(result.toCSVEvent());
	}
	
	
	public void setCatalogoValorShowService(CatalogoValorShowService catalogoValorShowService) {
		this.catalogoValorShowService = catalogoValorShowService;
	}
}
