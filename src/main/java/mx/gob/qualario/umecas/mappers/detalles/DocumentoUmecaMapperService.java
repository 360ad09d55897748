/*
 * Spring-managed MapStruct mapper between DocumentoUmeca and its DTO, with no custom mappings; it
 * may call the listed user and ExpedienteUmeca mappers for nested properties of those types.
 */
package mx.gob.qualario.umecas.mappers.detalles;

import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.mappers.login.UsuarioMapperService;

import mx.gob.qualario.umecas.dtos.DocumentoUmecaDTO;
import mx.gob.qualario.umecas.entities.DocumentoUmeca;

import org.mapstruct.Mapper;

@Mapper(componentModel = "spring", uses = {UsuarioMapperService.class, ExpedienteUmecaMapperService.class})
public interface DocumentoUmecaMapperService extends BaseMapper<DocumentoUmecaDTO, DocumentoUmeca> {

}
