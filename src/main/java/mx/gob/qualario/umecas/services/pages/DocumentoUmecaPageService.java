/*
 * Declares the paged service contract for documents, typed to DocumentoUmecaDTO results,
 * DocumentoUmecaFiltro filters and DocumentoUmeca entities.
 */
package mx.gob.qualario.umecas.services.pages;

import com.drarenor.services.PageService;

import mx.gob.qualario.umecas.dtos.DocumentoUmecaDTO;
import mx.gob.qualario.umecas.entities.DocumentoUmeca;
import mx.gob.qualario.umecas.filters.DocumentoUmecaFiltro;

public interface DocumentoUmecaPageService extends PageService<DocumentoUmecaDTO, DocumentoUmecaFiltro, DocumentoUmeca> {
}
