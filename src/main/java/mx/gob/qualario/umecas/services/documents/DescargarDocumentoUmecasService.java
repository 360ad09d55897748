/*
 * Declares the document download service for DocumentoUmeca, keyed by Long id.
 */
package mx.gob.qualario.umecas.services.documents;

import com.drarenor.services.DownloadDocumentBaseService;

import mx.gob.qualario.umecas.entities.DocumentoUmeca;

public interface DescargarDocumentoUmecasService  extends DownloadDocumentBaseService <Long, DocumentoUmeca> {
}
