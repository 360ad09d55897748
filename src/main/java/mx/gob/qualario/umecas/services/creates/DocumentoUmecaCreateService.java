/*
 * Contract for attaching uploaded documents as DocumentoUmeca entities from DocumentoUmecaDTO
 * data, with no members beyond AttachDocumentBaseService.
 */
package mx.gob.qualario.umecas.services.creates;

import com.drarenor.services.AttachDocumentBaseService;

import mx.gob.qualario.umecas.dtos.DocumentoUmecaDTO;
import mx.gob.qualario.umecas.entities.DocumentoUmeca;

public interface DocumentoUmecaCreateService extends AttachDocumentBaseService<DocumentoUmecaDTO, DocumentoUmeca> {
}
