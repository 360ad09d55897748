/*
 * Logs each MapDTO returned by any method on a bean whose proxy is a CreateService as a CSV event,
 * leaving the DTO unchanged.
 */
package com.drarenor.seaged.aspects;

import com.drarenor.seaged.dtos.detalles_dtos.MapDTO;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

@Component
@Aspect
@Order(4)
public class DiligenciaAspect {
	private Logger logger = LoggerFactory.getLogger(getClass());

	@Pointcut("this(com.drarenor.services.CreateService)")
	public void service() {
	}

	@Pointcut("this(com.drarenor.services.UpdateService)")
	public void update() {
	}

	@Pointcut("execution(* *(..))")
	public void anyMethod() {
	}

	/**
	 * Unlike the Condicion, Expediente and Persona aspects, this pointcut has no update() branch,
	 * so results from UpdateService calls are not logged here.
	 */
	@AfterReturning(pointcut = " service()  && anyMethod() ", returning = "result")
	public void afterSave(JoinPoint joinPoint, MapDTO result) {
		logger.info(result.toCSVEvent());
	}

}
