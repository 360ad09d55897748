/*
 * Logs each DelitoExpedienteDTO returned by any method on a bean whose proxy is a CreateService,
 * as a CSV event, without changing it.
 */
package com.drarenor.seaged.aspects;

import com.drarenor.seaged.dtos.detalles_dtos.DelitoExpedienteDTO;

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
@Order(3)
public class DelitoExpedienteAspect {
	private Logger logger = LoggerFactory.getLogger(getClass());

	@Pointcut("this(com.drarenor.services.CreateService)")
	public void service() {	}
	
	@Pointcut("execution(* *(..))")
 	public void anyMethod() {}
	
	/**
	 * Only CreateService calls are matched, so an UpdateService method returning this DTO is not
	 * logged by this aspect.
	 */
	@AfterReturning(
			pointcut = " service() && anyMethod() ",
			returning = "result")
	public void afterSave(JoinPoint joinPoint, DelitoExpedienteDTO result) {
		logger.info(result.toCSVEvent());
	}
}
