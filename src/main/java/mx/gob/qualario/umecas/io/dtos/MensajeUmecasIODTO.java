package mx.gob.qualario.umecas.io.dtos;

import com.drarenor.seaged.dtos.io.MensajeIODTO;

/**
 * A request message as the UMECA handles it, with the folio of the expediente that it concerns.
 */
public class MensajeUmecasIODTO extends MensajeIODTO {

    private String folioInterno;

    public String getFolioInterno() {
        return folioInterno;
    }

    public void setFolioInterno(String folioInterno) {
        this.folioInterno = folioInterno;
    }
}
