/*
 * Holds one error code, UPE-001, whose message ends in a colon and a space so that a caller can
 * append the failing catalog detail.
 */
package mx.gob.qualario.umecas.enumerations;

/**
 * Errors of the personas of an expediente of the UMECA.
 */
public enum PersonaExpedienteUmecasErrorEnum {
    CATALOGO_VALOR("UPE-001", "Error al validar los catálogos de la persona: ");

    private final String codigo;
    private final String mensaje;

    PersonaExpedienteUmecasErrorEnum(String codigo, String mensaje) {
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
