package mx.gob.qualario.umecas.dtos;

import com.drarenor.seaged.dtos.detalles_dtos.ExpedienteDTO;

/**
 * An expediente of the UMECA in the general shape of the platform, with its tipo.
 */
public class ExpedienteGeneralUmecaDTO extends ExpedienteDTO {

    private String tipoExpediente;

    public String getTipoExpediente() {
        return tipoExpediente;
    }

    public void setTipoExpediente(String tipoExpediente) {
        this.tipoExpediente = tipoExpediente;
    }
}
