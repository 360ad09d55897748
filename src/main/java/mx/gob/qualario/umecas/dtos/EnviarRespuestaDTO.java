/*
 * Pairs a diligencia id with its expediente id, both nullable Longs, as the input for sending an
 * answer; unlike most DTOs here it does not extend BaseDTO.
 */
package mx.gob.qualario.umecas.dtos;

/**
 * The diligencia whose answer is sent, and its expediente.
 */
public class EnviarRespuestaDTO {

    private Long idExpediente;
    private Long idDiligencia;

    public Long getIdExpediente() {
        return idExpediente;
    }

    public void setIdExpediente(Long idExpediente) {
        this.idExpediente = idExpediente;
    }

    public Long getIdDiligencia() {
        return idDiligencia;
    }

    public void setIdDiligencia(Long idDiligencia) {
        this.idDiligencia = idDiligencia;
    }
}
