// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.services.io.lists;

import com.drarenor.seaged.dtos.io.TipoSolicitudTraductorDTO;

import java.util.List;

/**
 * Lists the translators of interoperability messages.
 */
public interface TipoSolicitudTraductorListService {

    List<TipoSolicitudTraductorDTO> findByIdIdTipoSolicitud(Long idTipoSolicitud);
}
