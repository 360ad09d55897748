/*
 * Pairs each delito validation failure with a fixed code, DEL-001 to DEL-003, and its Spanish
 * message, read through getCodigo and getMensaje.
 */
package mx.gob.qualario.umecas.enumerations;

/**
 * Errors of the delitos of an expediente.
 */
public enum DelitoExpedienteErrorEnum {
    NOT_FOUND_ID_EXPEDIENTE("DEL-001", "El delito no indica su expediente."),
    NOT_FOUND_DELITO("DEL-002", "No se indicó el delito."),
    NOT_FOUND_ID_DELITO("DEL-003", "El delito no indica su identificador.");

    private final String codigo;
    private final String mensaje;

    DelitoExpedienteErrorEnum(String codigo, String mensaje) {
        this.codigo = codigo;
        this.mensaje = mensaje;
    }

    public String getCodigo() {
        return codigo;
    }

    public String getMensaje() {
        return mensaje;
    }
}
