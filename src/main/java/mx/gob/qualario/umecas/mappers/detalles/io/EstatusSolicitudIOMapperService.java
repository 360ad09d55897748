/*
 * Declares a Spring-managed MapStruct mapper between EstatusSolicitudIO entities and
 * EstatusSolicitudIODTO objects, drawing on no other mappers.
 */
package mx.gob.qualario.umecas.mappers.detalles.io;

import com.drarenor.mappers.BaseMapper;

import mx.gob.qualario.umecas.io.EstatusSolicitudIO;
import mx.gob.qualario.umecas.io.dtos.EstatusSolicitudIODTO;

import org.mapstruct.Mapper;

@Mapper(componentModel = "spring", uses = {  })
public interface EstatusSolicitudIOMapperService extends BaseMapper<EstatusSolicitudIODTO, EstatusSolicitudIO>{
}
