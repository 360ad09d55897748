package mx.gob.qualario.umecas.dtos;

import com.drarenor.seaged.dtos.detalles_dtos.PersonaExpedienteDTO;

/**
 * A person of an expediente of the UMECA, with its contact data.
 */
public class PersonaExpedienteUmecaDTO extends PersonaExpedienteDTO {

    private String telefonoFijo;
    private String telefonoMovil;
    private String cedulaProfesional;

    public String getTelefonoFijo() {
        return telefonoFijo;
    }

    public void setTelefonoFijo(String telefonoFijo) {
        this.telefonoFijo = telefonoFijo;
    }

    public String getTelefonoMovil() {
        return telefonoMovil;
    }

    public void setTelefonoMovil(String telefonoMovil) {
        this.telefonoMovil = telefonoMovil;
    }

    public String getCedulaProfesional() {
        return cedulaProfesional;
    }

    public void setCedulaProfesional(String cedulaProfesional) {
        this.cedulaProfesional = cedulaProfesional;
    }

    /**
     * One line for the event log: type, id, expediente and tipo interviniente of the person.
     */
    public String toCSVEvent() {
        return "PersonaExpedienteUmeca," + getId() + "," + getIdExpediente() + "," + getIdTipoInterviniente();
    }
}
