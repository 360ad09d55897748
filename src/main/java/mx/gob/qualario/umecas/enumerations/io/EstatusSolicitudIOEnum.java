/*
 * Gives each request status its Spanish display text through getValor, for the three states:
 * accepted, pending and rejected.
 */
package mx.gob.qualario.umecas.enumerations.io;

/**
 * Status values of an interoperability request.
 */
public enum EstatusSolicitudIOEnum {
    ACEPTADO("Aceptado"),
    POR_ATENDER("Por atender"),
    RECHAZADO("Rechazado");

    private final String valor;

    EstatusSolicitudIOEnum(String valor) {
        this.valor = valor;
    }

    public String getValor() {
        return valor;
    }
}
