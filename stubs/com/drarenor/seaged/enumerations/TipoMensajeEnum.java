// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.enumerations;

/**
 * Kinds of interoperability message.
 */
public enum TipoMensajeEnum {
    SOLICITUD(1L),
    RESPUESTA(2L);

    private final Long id;

    TipoMensajeEnum(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }
}
