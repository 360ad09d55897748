/*
 * Turns date ranges into CSV report files and also serves the ExpedienteUmeca show through
 * ShowBaseServiceImpl. Each of the three report methods parses its start string with the start
 * format and its end string with the end format. It then asks ExpedienteUmecaRepository for raw
 * Object[] rows and wraps each row in a report DTO. Next it builds a quoted, comma-separated text
 * under a header line and hands it to createArchivo. createArchivo writes that text as a UTF-8
 * temporary file whose name includes formatDateDoc of the current time. limpiarFiltro blanks short
 * or matching date values before they are written.
 */
package mx.gob.qualario.umecas.services.shows.impl;

import com.drarenor.enumerations.OrderEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.services.impl.ShowBaseServiceImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import mx.gob.qualario.umecas.dtos.ExpedienteUmecaDTO;
import mx.gob.qualario.umecas.dtos.ReporteFirmasDTO;
import mx.gob.qualario.umecas.dtos.ReporteToxicologicoDTO;
import mx.gob.qualario.umecas.dtos.ReporteVisitasDTO;
import mx.gob.qualario.umecas.entities.ExpedienteUmeca;
import mx.gob.qualario.umecas.mappers.detalles.ExpedienteUmecaMapperService;
import mx.gob.qualario.umecas.repositories.ExpedienteUmecaRepository;
import mx.gob.qualario.umecas.services.shows.ExpedienteUmecasShowService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class ExpedienteUmecasShowServiceImpl extends ShowBaseServiceImpl<ExpedienteUmecaDTO, Long, ExpedienteUmeca>
        implements ExpedienteUmecasShowService {

    /**
     * Builds a logger for the runtime class on every call instead of holding one in a field; it is
     * used only on the error paths below.
     */
    public Logger getLogger() {
        return LoggerFactory.getLogger(this.getClass());
    }

    /**
     * Column delimiter shared by all three reports for header and body lines; the last column of
     * each line is followed by the newline instead.
     */
    private String separador          = ",";
    /**
     * First header label of every report, kept in one field so the three exports open with the
     * same column title.
     */
    private String folioExpediente    = "Folio del expediente";

    @Autowired
    private ExpedienteUmecaRepository   expedienteUmecaRepository;

    @Autowired
    private ExpedienteUmecaMapperService expedienteUmecaMapperService;

    @Override
    public JpaRepository<ExpedienteUmeca, Long> getJpaRepository() {
        return expedienteUmecaRepository;
    }

    @Override
    public BaseMapper<ExpedienteUmecaDTO, ExpedienteUmeca> getMapperService() {
        return expedienteUmecaMapperService;
    }

    @Override
    public void beforeShow(Long id) throws GlobalException {
    }

    @Override
    public void afterShow(ExpedienteUmecaDTO dto) throws GlobalException {

    }

    @Override
    public OrderEnum getOrdenamiento() {
        return null;
    }

    /**
     * Obtiene el date para las busquedas por fecha
     *
     * @return SimpleDateFormat inicio del dia
     */
    public SimpleDateFormat getSimpleDateFormatFechaInicio(){
        // The time part of this pattern is literal text, not pattern letters, so parsing sets no
        // time fields and the result is midnight of the given day. The input must carry the same "
        // 00:00:01" text after the date, or parse throws ParseException. For example, an input
        // shaped yyyy-MM-dd 00:00:01 becomes that day at 00:00:00.
        return new SimpleDateFormat("yyyy-MM-dd 00:00:01");
    }
    /**
     * Obtiene el date para las busquedas por fecha
     *
     * @return SimpleDateFormat fin del dia
     */
    public SimpleDateFormat getSimpleDateFormatFechaFin(){
        // Unlike the start format, the time is read from the input, so "... 23:59:59" ends the range
        // at the end of that day.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Builds the signature report with five columns per row, taken from findLastRecordFirma over
     * the parsed range.
     */
    @Override
    public File getFileFirmaCSV(String fechaInicio, String fechaFin) {
        // Declared outside the try so that, when a date fails to parse, both strings stay empty
        // and an empty file is still created and returned.
        String contenCsvHeader = "";
        String contenCsvBody = "";
        try {
            Date dateIni = getSimpleDateFormatFechaInicio().parse(fechaInicio);
            Date dateFin = getSimpleDateFormatFechaFin().parse(fechaFin);
            // Each Object[] row becomes a ReporteFirmasDTO through that class's constructor, so
            // the column positions of the query and that constructor have to stay aligned.
            List<Object[]> logs = expedienteUmecaRepository.findLastRecordFirma(dateIni, dateFin);
            List<ReporteFirmasDTO> logsCsv = new ArrayList<>();
            logs.forEach(elemnt -> {
                ReporteFirmasDTO x = new ReporteFirmasDTO(elemnt);
                logsCsv.add(x);
            });

            String endLine = "\n";
            contenCsvHeader += folioExpediente + separador;
            contenCsvHeader += "Imputado" + separador;
            contenCsvHeader += "Tipo de obligación procesal" + separador;
            contenCsvHeader += "Fecha de firma" + separador;
            contenCsvHeader += "Operador a cargo" + endLine;

            for(ReporteFirmasDTO element :logsCsv){
                // Every value is wrapped in double quotes so a comma inside a name or label does
                // not split the column; a null getter result is written as the text null.
                contenCsvBody += "\"" + element.getIdExpediente() +"\""+ separador;
                contenCsvBody += "\"" + element.getNombreImputado() +"\""+ separador;
                contenCsvBody += "\"" + element.getObligacionProcesal() +"\""+ separador;
                contenCsvBody += "\"" + element.getFechaFirma() +"\""+ separador;
                // The last field gets no separator; the newline closes the row, matching the five
                // header labels.
                contenCsvBody += "\"" + element.getTitularExpediente()+"\"";
                contenCsvBody += endLine;
            }
        } catch (ParseException e) {
            // Only ParseException is caught, so failures from the repository or the DTO
            // constructors reach the caller.
            getLogger().error("Error al obtener el archivo FirmaCSV:".concat(e.getMessage()));
        }
        // The header goes first; with no rows the file holds only the header line.
        contenCsvBody = contenCsvHeader + contenCsvBody;
        return createArchivo("REPORTE_DE_FIRMAS_", contenCsvBody);
    }

    /**
     * Builds the toxicology report with twelve columns per row from findLastRecordToxico; the six
     * date columns go through limpiarFiltro.
     */
    @Override
    public File getFileToxitiCSV(String fechaInicio, String fechaFin) {
        String contenCsvHeader = "";
        String contenCsvBody = "";
        try {
            Date dateIni = getSimpleDateFormatFechaInicio().parse(fechaInicio);
            Date dateFin = getSimpleDateFormatFechaFin().parse(fechaFin);

            List<Object[]> logs = expedienteUmecaRepository.findLastRecordToxico(dateIni, dateFin);
            List<ReporteToxicologicoDTO> logsCsv = new ArrayList<>();
            logs.forEach(elemnt -> {
                ReporteToxicologicoDTO x = new ReporteToxicologicoDTO(elemnt);
                logsCsv.add(x);
            });

            String endLine = "\n";
            contenCsvHeader += folioExpediente + separador;
            contenCsvHeader += "No. de oficio" + separador;
            contenCsvHeader += "Imputado (a)" + separador;
            contenCsvHeader += "Operador" + separador;
            contenCsvHeader += "Fecha de envío" + separador;
            contenCsvHeader += "Fecha de recepción en laboratorio" + separador;
            contenCsvHeader += "Fecha de respuesta" + separador;
            contenCsvHeader += "Fecha de recepción en la Unidad" + separador;
            contenCsvHeader += "Total de citas" + separador;
            contenCsvHeader += "Fecha de cita" + separador;
            contenCsvHeader += "Fecha de presentación" + separador;
            contenCsvHeader += "Resultado" + endLine;

            for(ReporteToxicologicoDTO element :logsCsv){
                contenCsvBody += "\"" + element.getNuc() +"\""+ separador;
                contenCsvBody += "\"" + element.getNumeroOficio() +"\""+ separador;
                contenCsvBody += "\"" + element.getImputado()+"\"" + separador;
                contenCsvBody += "\"" + element.getOperador() +"\""+ separador;
                // limpiarFiltro dereferences its argument, so a null date here throws
                // NullPointerException, which the ParseException handler does not catch.
                contenCsvBody += "\"" + limpiarFiltro(element.getFechaEnvio()) +"\""+ separador;
                contenCsvBody += "\"" + limpiarFiltro(element.getFechaRecepcion()) +"\""+ separador;
                contenCsvBody += "\"" + limpiarFiltro(element.getFechaRespuesta())+"\"" + separador;
                contenCsvBody += "\"" + limpiarFiltro(element.getRecepcionUnidad()) +"\""+ separador;
                // The appointment total is written as-is, without filtering.
                contenCsvBody += "\"" + element.getTotalCitas() +"\""+ separador;
                contenCsvBody += "\"" + limpiarFiltro(element.getFechaCita()) +"\""+ separador;
                contenCsvBody += "\"" + limpiarFiltro(element.getFechaPresentacion())+"\"" + separador;
                contenCsvBody += "\"" + element.getResultado() +"\"";
                contenCsvBody += endLine;
            }
        } catch (ParseException e) {
            getLogger().error("Error al obtener el archivo ToxitiCSV:".concat(e.getMessage()));
        }
        contenCsvBody = contenCsvHeader + contenCsvBody;
        return createArchivo("REPORTE_DE_TOXICOLOGICO_", contenCsvBody);
    }

    /**
     * Builds the visits report with eighteen columns per row from findLastRecordVista.
     */
    @Override
    public File getFileVisitasCSV(String fechaInicio, String fechaFin) {
        String contenCsvHeader = "";
        String contenCsvBody = "";
        try {
            Date dateIni = getSimpleDateFormatFechaInicio().parse(fechaInicio);
            Date dateFin = getSimpleDateFormatFechaFin().parse(fechaFin);
            List<Object[]> logs = expedienteUmecaRepository.findLastRecordVista(dateIni, dateFin);
            List<ReporteVisitasDTO> logsVisitaCsv = new ArrayList<>();
            logs.forEach(elemnt -> {
                ReporteVisitasDTO x = new ReporteVisitasDTO(elemnt);
                logsVisitaCsv.add(x);
            });

            String endLine = "\n";
            contenCsvHeader += folioExpediente + separador;
            contenCsvHeader += "Fecha agendada" + separador;
            contenCsvHeader += "Folio" + separador;
            contenCsvHeader += "Fecha en que se realizó la visita" + separador;
            contenCsvHeader += "Carpeta digital" + separador;
            contenCsvHeader += "Imputado" + separador;
            contenCsvHeader += "A quien se visita" + separador;
            contenCsvHeader += "Tipo" + separador;
            contenCsvHeader += "Dirección" + separador;
            contenCsvHeader += "Servidor público" + separador;
            contenCsvHeader += "Acompañante" + separador;
            contenCsvHeader += "Partido judicial" + separador;
            contenCsvHeader += "Delito" + separador;
            contenCsvHeader += "Objetivo de la visita" + separador;
            contenCsvHeader += "Información obtenida" + separador;
            contenCsvHeader += "Vehículo" + separador;
            contenCsvHeader += "Referencias para ubicar el lugar" + separador;
            contenCsvHeader += "Jefe de departamento a cargo" + endLine;

            for(ReporteVisitasDTO element :logsVisitaCsv){
                contenCsvBody += "\"" + element.getExpediente() +"\""+ separador;
                // Two date values share one column: each is filtered, then they are joined with no
                // separator. A blanked value therefore shows as a single space, for example " "
                // followed by the full second value.
                contenCsvBody += "\"" +limpiarFiltro(element.getFechaAgendada()) + limpiarFiltro(element.getFechaAgendadaUno()) +"\""+ separador;
                contenCsvBody += "\"" + element.getFolio() +"\""+ separador;
                contenCsvBody += "\"" +limpiarFiltro(element.getFechaVisita()) + limpiarFiltro(element.getFechaVisitaUno()) +"\""+ separador;
                contenCsvBody += "\"" + element.getNuc() +"\""+ separador;
                contenCsvBody += "\"" + element.getImputado() +"\""+ separador;
                contenCsvBody += "\"" + element.getPersonaEntrevista() +"\""+ separador;
                contenCsvBody += "\"" + element.getCampoTipo() +"\""+ separador;
                // The address column joins calle, numero and colonia with single spaces inside one
                // quoted field.
                contenCsvBody += "\"" + element.getCalle() + " " + element.getNumero() + " " + element.getColonia() +"\""+ separador;
                contenCsvBody += "\"" + element.getVisitaRealizada() +"\""+ separador;
                contenCsvBody += "\"" + element.getPersonaAcompanante() +"\""+ separador;
                contenCsvBody += "\"" + element.getPartidoJudicial() +"\""+ separador;
                contenCsvBody += "\"" + element.getDelito() +"\""+ separador;
                contenCsvBody += "\"" + element.getObjetoVisita() +"\""+ separador;
                contenCsvBody += "\"" + element.getInformaObtenida() +"\""+ separador;
                contenCsvBody += "\"" + element.getPlacasVehiculos() +"\""+ separador;
                contenCsvBody += "\"" + element.getReferenciaLugar() +"\""+ separador;
                // The eighteenth field closes the row without a separator, matching the eighteen
                // header labels.
                contenCsvBody += "\"" + element.getJefeCargo() +"\"";
                contenCsvBody += endLine;
            }
        } catch (ParseException e) {
            getLogger().error("Error al obtener el archivo VisitasCSV:".concat(e.getMessage()));
        }
        contenCsvBody = contenCsvHeader + contenCsvBody;
        return createArchivo("REPORTE_DE_VISITAS_", contenCsvBody);
    }
    /**
     * Retorna el contenido a escribir por campo del reporte CSV; los valores de
     * dos caracteres o menos, o con '6' en la tercera posición, se cambian por un espacio.
     */
    public String limpiarFiltro(String str){
        String valor = str;
        // The empty string also lands here and becomes a single space; a null argument throws
        // NullPointerException on length().
        if(str.length() <= 2){
            valor = " ";
        }else if(str.indexOf('6') == 2){
            valor = " ";
        }
        return valor;
    }

    /**
     * Writes content to a new temporary file and returns it, or returns null if the temporary file
     * could not be created.
     */
    public File createArchivo(String title,String content) {
        File out = null;
        try {
            // createTempFile places the file in the default temporary directory and adds a
            // generated part between the prefix and ".csv", so calls within the same minute still
            // get distinct names; nothing here deletes the file.
            out = File.createTempFile(title + (formatDateDoc(new Date())), ".csv");
            FileOutputStream fileStream = new FileOutputStream(out);
            // Explicit UTF-8 keeps the accented header labels intact whatever the platform default
            // charset is.
            OutputStreamWriter writer =
                    new OutputStreamWriter(fileStream, StandardCharsets.UTF_8);
            //Manda el contenido el archivo csv
            writer.write(content);
            // Closing flushes the buffered writer; without it the content might never reach the
            // file.
            writer.close();
        } catch (IOException e) {
            // On failure the error is only logged, and out may be null or a partly written file.
            getLogger().error("Error al crear el archivo:".concat(e.getMessage()));
        }
        return out;
    }

    /**
     * Formats the date as two-digit day, month and year with dashes, then the 24-hour hour and the
     * minute joined by underscores, which gives a colon-free piece for file names; null gives an
     * empty string.
     */
    public String formatDateDoc(Date fecha) {
        if (fecha != null) {
            return (new SimpleDateFormat("dd-MM-yy_HH_mm")).format(fecha);
        } else {
            return "";
        }
    }

}
