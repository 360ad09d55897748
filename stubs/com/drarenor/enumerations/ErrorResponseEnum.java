// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.enumerations;

public enum ErrorResponseEnum {
    SAVE("500", "Ocurrió un error al guardar el registro: ");

    private final String codigo;
    private final String mensaje;

    ErrorResponseEnum(String codigo, String mensaje) {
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
