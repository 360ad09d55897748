/*
 * Holds the single Spanish answer text for an accepted interoperability request, read through
 * getMensaje.
 */
package mx.gob.qualario.umecas.enumerations.io;

/**
 * Texts of the answers to interoperability requests.
 */
public enum MensajesContestacionIOEnum {
    ACEPTADO("La solicitud fue aceptada por la UMECA.");

    private final String mensaje;

    MensajesContestacionIOEnum(String mensaje) {
        this.mensaje = mensaje;
    }

    public String getMensaje() {
        return mensaje;
    }
}
