/*
 * Declares the delete service for DocumentoUmeca, taking a DocumentoUmecaDTO and a Long id.
 */
package mx.gob.qualario.umecas.services.deletes;

import com.drarenor.services.DeleteService;

import mx.gob.qualario.umecas.dtos.DocumentoUmecaDTO;
import mx.gob.qualario.umecas.entities.DocumentoUmeca;

public interface DocumentoUmecaDeleteService extends DeleteService<DocumentoUmecaDTO, Long, DocumentoUmeca> {
}
