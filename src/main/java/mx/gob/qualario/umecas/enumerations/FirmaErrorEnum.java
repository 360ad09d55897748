/*
 * Pairs each firma validation failure with a code, FIR-001 to FIR-003, and a Spanish message; the
 * three cover a missing idDiligencia, fechaInicio and orden on a Firma.
 */
package mx.gob.qualario.umecas.enumerations;

/**
 * Errors of the firmas of a diligencia.
 */
public enum FirmaErrorEnum {
    NOT_FOUND_ID_EXPEDIENTE("FIR-001", "La firma no indica su diligencia."),
    NOT_FOUND_FECHA_INICIO("FIR-002", "La firma no indica su fecha de inicio."),
    NOT_FOUND_NUM_ORDEN("FIR-003", "La firma no indica su número de orden.");

    private final String codigo;
    private final String mensaje;

    FirmaErrorEnum(String codigo, String mensaje) {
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
