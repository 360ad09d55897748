/*
 * Converts MensajeIO entities to MensajeIODTO objects and back. Plain fields are copied directly,
 * while nested values are delegated: origen, destino and tipoSolicitud go through the injected
 * catalog-value mapper, and the document list goes through the injected document mapper. The list
 * methods apply the single-object methods element by element. Spring injects both collaborators
 * into fields, so the class must come from the container. An instance built with new leaves them
 * null, and the single-object methods then throw NullPointerException on non-null input.
 */
package mx.gob.qualario.umecas.mappers.detalles.io;

import com.drarenor.seaged.dtos.io.DocumentoIODTO;
import com.drarenor.seaged.dtos.io.MensajeIODTO;
import com.drarenor.seaged.entities.io.DocumentoIO;
import com.drarenor.seaged.entities.io.MensajeIO;
import com.drarenor.seaged.mappers.catalogos.CatalogoValorMapperService;
import com.drarenor.seaged.mappers.io.DocumentoIOMapperService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class MensajeIORespuestaMapperServiceImpl implements MensajeIORespuestaMapperService {

	/**
	 * Maps the three catalog-value fields in each direction; how a null catalog value is handled
	 * is up to this mapper.
	 */
	@Autowired
	private CatalogoValorMapperService catalogoValorMapperService;
	@Autowired
	private DocumentoIOMapperService documentoIOMapperService;

	@Override
	public MensajeIODTO entityToDto(MensajeIO entity) {
		if ( entity == null ) {
			return null;
		}

		MensajeIODTO mensajeIODTO = new MensajeIODTO();

		mensajeIODTO.setCreatedBy( entity.getCreatedBy() );
		mensajeIODTO.setUpdatedBy( entity.getUpdatedBy() );
		mensajeIODTO.setActivo( entity.getActivo() );
		mensajeIODTO.setId( entity.getId() );
		mensajeIODTO.setOrigen( catalogoValorMapperService.entityToDto( entity.getOrigen() ) );
		mensajeIODTO.setDestino( catalogoValorMapperService.entityToDto( entity.getDestino() ) );
		mensajeIODTO.setTipoSolicitud( catalogoValorMapperService.entityToDto( entity.getTipoSolicitud() ) );
		// The list is set only when the delegate returns non-null. A null result therefore leaves
		// whatever the new DTO already holds in documentosIO instead of overwriting it with null.
		List<DocumentoIODTO> list = documentoIOMapperService.entityListToDtoList( entity.getDocumentosIO() );
		if ( list != null ) {
			mensajeIODTO.setDocumentosIO( list );
		}
		mensajeIODTO.setPathEcm( entity.getPathEcm() );
		mensajeIODTO.setUpdated( entity.getUpdated() );
		mensajeIODTO.setCreated( entity.getCreated() );

		return mensajeIODTO;
	}

	@Override
	public MensajeIO dtoToEntity(MensajeIODTO dto) {
		if ( dto == null ) {
			return null;
		}

		MensajeIO mensajeIO = new MensajeIO();

		mensajeIO.setCreatedBy( dto.getCreatedBy() );
		mensajeIO.setUpdatedBy( dto.getUpdatedBy() );
		mensajeIO.setActivo( dto.getActivo() );
		mensajeIO.setId( dto.getId() );
		mensajeIO.setOrigen( catalogoValorMapperService.dtoToEntity( dto.getOrigen() ) );
		mensajeIO.setDestino( catalogoValorMapperService.dtoToEntity( dto.getDestino() ) );
		mensajeIO.setTipoSolicitud( catalogoValorMapperService.dtoToEntity( dto.getTipoSolicitud() ) );
		// Same guard as in entityToDto: a null list from the document mapper leaves the new
		// entity's documentosIO as it was.
		List<DocumentoIO> list = documentoIOMapperService.dtoListToEntityList( dto.getDocumentosIO() );
		if ( list != null ) {
			mensajeIO.setDocumentosIO( list );
		}
		mensajeIO.setPathEcm( dto.getPathEcm() );
		mensajeIO.setUpdated( dto.getUpdated() );
		mensajeIO.setCreated( dto.getCreated() );

		return mensajeIO;
	}

	@Override
	public List<MensajeIODTO> entityListToDtoList(List<MensajeIO> entity) {
		if ( entity == null ) {
			return null;
		}

		List<MensajeIODTO> list = new ArrayList<MensajeIODTO>();
		for ( MensajeIO mensajeIO : entity ) {
			// Null elements map to null, which keeps positions aligned with the input list.
			list.add( entityToDto( mensajeIO ) );
		}

		return list;
	}

	@Override
	public List<MensajeIO> dtoListToEntityList(List<MensajeIODTO> dto) {
		if ( dto == null ) {
			return null;
		}

		List<MensajeIO> list = new ArrayList<MensajeIO>();
		for ( MensajeIODTO mensajeIODTO : dto ) {
			list.add( dtoToEntity( mensajeIODTO ) );
		}

		return list;
	}
}
