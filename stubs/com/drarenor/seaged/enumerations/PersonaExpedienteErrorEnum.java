// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.enumerations;

/**
 * Errors of the personas of an expediente.
 */
public enum PersonaExpedienteErrorEnum {
    CATALOGO_VALOR("PER-001", "Error al validar los catálogos de la persona: ");

    private final String codigo;
    private final String mensaje;

    PersonaExpedienteErrorEnum(String codigo, String mensaje) {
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
