// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.services.io.traductor;

import com.drarenor.seaged.dtos.io.TraductorDTO;

/**
 * Turns one JSON message into another.
 */
public interface JsonToJsonTranslateService {

    /**
     * Reads traductor's source and sets its target.
     */
    void translate(TraductorDTO traductor);
}
