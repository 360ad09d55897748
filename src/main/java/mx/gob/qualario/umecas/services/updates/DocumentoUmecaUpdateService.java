/*
 * Binds the generic UpdateService to the DocumentoUmeca DTO and entity, adding no methods.
 */
package mx.gob.qualario.umecas.services.updates;

import com.drarenor.services.UpdateService;

import mx.gob.qualario.umecas.dtos.DocumentoUmecaDTO;
import mx.gob.qualario.umecas.entities.DocumentoUmeca;

public interface DocumentoUmecaUpdateService extends UpdateService<DocumentoUmecaDTO, DocumentoUmeca>{

}
