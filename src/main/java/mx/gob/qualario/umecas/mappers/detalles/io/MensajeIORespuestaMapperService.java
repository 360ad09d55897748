/*
 * Declares a Spring-managed MapStruct mapper between MensajeIO entities and MensajeIODTO objects
 * that hands catalog-value fields to CatalogoValorMapperService and document lists to
 * DocumentoIOMapperService.
 */
package mx.gob.qualario.umecas.mappers.detalles.io;

import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.io.MensajeIODTO;
import com.drarenor.seaged.entities.io.MensajeIO;
import com.drarenor.seaged.mappers.catalogos.CatalogoValorMapperService;
import com.drarenor.seaged.mappers.io.DocumentoIOMapperService;

import org.mapstruct.Mapper;

@Mapper(componentModel = "spring", uses = { CatalogoValorMapperService.class, 
		DocumentoIOMapperService.class })
public interface MensajeIORespuestaMapperService extends 
	BaseMapper <MensajeIODTO, MensajeIO>{
}
