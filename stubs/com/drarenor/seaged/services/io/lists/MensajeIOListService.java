// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.services.io.lists;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.seaged.dtos.io.MensajeIODTO;

import java.util.List;

/**
 * Lists interoperability messages.
 */
public interface MensajeIOListService {

    /**
     * The messages that answer the request with that id.
     */
    List<MensajeIODTO> findByListIdPadre(String idPadre) throws GlobalException;
}
