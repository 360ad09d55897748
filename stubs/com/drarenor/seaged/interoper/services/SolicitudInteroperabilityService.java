// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.interoper.services;

import com.drarenor.exceptions.SeagedException;
import com.drarenor.seaged.dtos.io.MensajeIODTO;

/**
 * Sends messages through the interoperability hub; each returns the message as the hub stored it.
 */
public interface SolicitudInteroperabilityService {

    MensajeIODTO enviar(MensajeIODTO mensaje) throws SeagedException;

    MensajeIODTO rechazarSolicitud(MensajeIODTO mensaje) throws SeagedException;
}
