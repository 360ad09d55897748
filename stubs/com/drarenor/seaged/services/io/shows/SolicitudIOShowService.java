// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.services.io.shows;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.seaged.dtos.io.MensajeIODTO;

/**
 * Reads an interoperability message by id.
 */
public interface SolicitudIOShowService {

    /**
     * null when no message has that id.
     */
    MensajeIODTO findById(String id) throws GlobalException;
}
