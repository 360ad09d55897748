/*
 * Declares the paged service contract for diligencias, reusing the shared DiligenciaDTO and
 * Diligencia types with an ImputadoDiligenciaUmecaFiltro filter.
 */
package mx.gob.qualario.umecas.services.pages;

import com.drarenor.seaged.dtos.detalles_dtos.DiligenciaDTO;
import com.drarenor.seaged.entities.detalles.Diligencia;
import com.drarenor.services.PageService;

import mx.gob.qualario.umecas.filters.ImputadoDiligenciaUmecaFiltro;

public interface ImputadoDiligenciaUmecaPageService extends PageService<DiligenciaDTO, ImputadoDiligenciaUmecaFiltro, Diligencia> {
}
