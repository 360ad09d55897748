/*
 * Converts EstatusSolicitudIO entities to EstatusSolicitudIODTO objects and back by copying eleven
 * fields one to one, and converts lists by applying the single-object method to each element in
 * turn. The class is a Spring component implementing the mapper interface, so callers obtain it by
 * injection. It has no fields, so calls share no state. Each method returns null for null input
 * rather than an empty object or list.
 */
package mx.gob.qualario.umecas.mappers.detalles.io;

import java.util.ArrayList;
import java.util.List;

import mx.gob.qualario.umecas.io.EstatusSolicitudIO;
import mx.gob.qualario.umecas.io.dtos.EstatusSolicitudIODTO;

import org.springframework.stereotype.Component;

@Component
public class EstatusSolicitudIOMapperServiceImpl implements EstatusSolicitudIOMapperService {

	@Override
	public EstatusSolicitudIODTO entityToDto(EstatusSolicitudIO entity) {
		// A null entity yields null, so the list method below puts a null element in its output
		// for each null in its input.
		if ( entity == null ) {
			return null;
		}

		EstatusSolicitudIODTO estatusSolicitudIODTO = new EstatusSolicitudIODTO();

		// Each getter's result goes straight to the matching setter with no conversion, so both
		// classes must declare the same types for these fields.
		estatusSolicitudIODTO.setCreated( entity.getCreated() );
		estatusSolicitudIODTO.setUpdated( entity.getUpdated() );
		estatusSolicitudIODTO.setCreatedBy( entity.getCreatedBy() );
		estatusSolicitudIODTO.setUpdatedBy( entity.getUpdatedBy() );
		estatusSolicitudIODTO.setActivo( entity.getActivo() );
		estatusSolicitudIODTO.setId( entity.getId() );
		estatusSolicitudIODTO.setIdSolicitudIo( entity.getIdSolicitudIo() );
		estatusSolicitudIODTO.setEstatusRecepcion( entity.getEstatusRecepcion() );
		estatusSolicitudIODTO.setEstatusEnvio( entity.getEstatusEnvio() );
		estatusSolicitudIODTO.setIdExpediente( entity.getIdExpediente() );
		estatusSolicitudIODTO.setIdDiligencia( entity.getIdDiligencia() );

		return estatusSolicitudIODTO;
	}

	@Override
	public EstatusSolicitudIO dtoToEntity(EstatusSolicitudIODTO dto) {
		if ( dto == null ) {
			return null;
		}

		EstatusSolicitudIO estatusSolicitudIO = new EstatusSolicitudIO();

		estatusSolicitudIO.setCreated( dto.getCreated() );
		estatusSolicitudIO.setUpdated( dto.getUpdated() );
		estatusSolicitudIO.setCreatedBy( dto.getCreatedBy() );
		estatusSolicitudIO.setUpdatedBy( dto.getUpdatedBy() );
		estatusSolicitudIO.setActivo( dto.getActivo() );
		estatusSolicitudIO.setId( dto.getId() );
		estatusSolicitudIO.setIdSolicitudIo( dto.getIdSolicitudIo() );
		estatusSolicitudIO.setEstatusRecepcion( dto.getEstatusRecepcion() );
		estatusSolicitudIO.setEstatusEnvio( dto.getEstatusEnvio() );
		estatusSolicitudIO.setIdExpediente( dto.getIdExpediente() );
		estatusSolicitudIO.setIdDiligencia( dto.getIdDiligencia() );

		return estatusSolicitudIO;
	}

	@Override
	public List<EstatusSolicitudIODTO> entityListToDtoList(List<EstatusSolicitudIO> entity) {
		if ( entity == null ) {
			return null;
		}

		// A new ArrayList is built, so the result has the input's size and order. For example,
		// three entities with the second one null give three DTOs with null in second place.
		List<EstatusSolicitudIODTO> list = new ArrayList<EstatusSolicitudIODTO>();
		for ( EstatusSolicitudIO estatusSolicitudIO : entity ) {
			list.add( entityToDto( estatusSolicitudIO ) );
		}

		return list;
	}

	@Override
	public List<EstatusSolicitudIO> dtoListToEntityList(List<EstatusSolicitudIODTO> dto) {
		if ( dto == null ) {
			return null;
		}

		// Mirrors entityListToDtoList: order and size are kept, and an empty input gives an empty
		// list, not null.
		List<EstatusSolicitudIO> list = new ArrayList<EstatusSolicitudIO>();
		for ( EstatusSolicitudIODTO estatusSolicitudIODTO : dto ) {
			list.add( dtoToEntity( estatusSolicitudIODTO ) );
		}

		return list;
	}
}
