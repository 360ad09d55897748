/*
 * Extends the ExpedienteUmeca show contract, which gives an ExpedienteUmecaDTO for a Long id, with
 * three CSV report exports over a start and end date string, plus a date-to-text helper used in
 * report file names.
 */
package mx.gob.qualario.umecas.services.shows;

import com.drarenor.services.ShowService;

import java.io.File;
import java.util.Date;

import mx.gob.qualario.umecas.dtos.ExpedienteUmecaDTO;
import mx.gob.qualario.umecas.entities.ExpedienteUmeca;

import org.springframework.stereotype.Service;

@Service
public interface ExpedienteUmecasShowService extends ShowService<ExpedienteUmecaDTO, Long, ExpedienteUmeca> {

    public File getFileFirmaCSV(String fechaInicio, String fechaFin);
    public File getFileToxitiCSV(String fechaInicio, String fechaFin);
    public File getFileVisitasCSV(String fechaInicio, String fechaFin);
    public String formatDateDoc(Date fecha);
}
