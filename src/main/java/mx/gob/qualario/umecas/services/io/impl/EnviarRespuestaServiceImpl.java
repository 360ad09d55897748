/*
 * Sends the answer for a diligence back over the interoperability channel and then gives that
 * diligence a folio. responder loads the case file and diligence named in the request, copies the
 * case file's request id onto the diligence, reads the diligence's status, sends the message and
 * only then builds the folio and stores it with the diligence's case file and screen ids. The
 * folio is built from the origin of the case file's original request: a prefix chosen by origin, a
 * five-digit number from that origin's own sequence and the current year. Because the folio is
 * built after sending, it is not part of the message sent.
 */
package mx.gob.qualario.umecas.services.io.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.seaged.dtos.detalles_dtos.DiligenciaDTO;
import com.drarenor.seaged.dtos.io.MensajeIODTO;
import com.drarenor.seaged.services.creates.GenericRepository;
import com.drarenor.seaged.services.io.shows.SolicitudIOShowService;
import com.drarenor.seaged.services.shows.DiligenciaShowService;
import com.drarenor.utilities.DateUtil;

import java.io.IOException;
import java.util.Date;

import mx.gob.qualario.umecas.dtos.EnviarRespuestaDTO;
import mx.gob.qualario.umecas.dtos.ExpedienteUmecaDTO;
import mx.gob.qualario.umecas.repositories.io.EstatusSolicitudIORepository;
import mx.gob.qualario.umecas.services.io.EnviarRespuestaService;
import mx.gob.qualario.umecas.services.io.RespuestaPJEAService;
import mx.gob.qualario.umecas.services.shows.ExpedienteUmecasShowService;
import mx.gob.qualario.umecas.services.updates.DiligenciaGlobalIOUpdateService;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class EnviarRespuestaServiceImpl implements EnviarRespuestaService {

    private RespuestaPJEAService respuestaPJEAService;
    private DiligenciaShowService diligenciaShowService;
    private ExpedienteUmecasShowService expedienteUmecasShowService;
    private GenericRepository genericRepository;
    private SolicitudIOShowService solicitudIOShowService;
    private DiligenciaGlobalIOUpdateService diligenciaGlobalIOUpdateService;
    private EstatusSolicitudIORepository estatusSolicitudIORepository;

    @Autowired
    public EnviarRespuestaServiceImpl(RespuestaPJEAService respuestaPJEAService,
                                      DiligenciaShowService diligenciaShowService,
                                      ExpedienteUmecasShowService expedienteUmecasShowService, GenericRepository genericRepository, SolicitudIOShowService solicitudIOShowService, DiligenciaGlobalIOUpdateService diligenciaGlobalIOUpdateService) {
        this.respuestaPJEAService = respuestaPJEAService;
        this.diligenciaShowService = diligenciaShowService;
        this.expedienteUmecasShowService = expedienteUmecasShowService;
        this.genericRepository = genericRepository;
        this.solicitudIOShowService = solicitudIOShowService;
        this.diligenciaGlobalIOUpdateService = diligenciaGlobalIOUpdateService;
    }

    @Autowired
    public void setEstatusSolicitudIORepository(EstatusSolicitudIORepository estatusSolicitudIORepository) {
        this.estatusSolicitudIORepository = estatusSolicitudIORepository;
    }

    @Override
    public MensajeIODTO responder(EnviarRespuestaDTO enviarRespuestaDTO) throws IOException, GlobalException {
        ExpedienteUmecaDTO expedienteUmecaDTO = expedienteUmecasShowService.findById(enviarRespuestaDTO.getIdExpediente());
        DiligenciaDTO diligenciaDTO = diligenciaShowService.findById(enviarRespuestaDTO.getIdDiligencia());
        // The folio is made from the case file's request, so a case file that is not found stops
        // the answer before anything is sent.
        if(expedienteUmecaDTO != null){
            // The request id from the case file is set on the diligence before it is sent, which
            // lets the answer refer to the original request.
            diligenciaDTO.setIdSolicitudIO(expedienteUmecaDTO.getIdSolicitudIo());
        } else {
            throw new GlobalException("IO-ERROR", "No se encontró el expediente " + enviarRespuestaDTO.getIdExpediente());
        }

        // The repository is queried with the diligence id as text, and the string it returns is
        // passed to the send call together with the diligence.
        String diligenciaEstatus = estatusSolicitudIORepository.findAllByIdDiligencia(diligenciaDTO.getId().toString());
        MensajeIODTO mensajeEnviado = respuestaPJEAService.sendMensajeIo(diligenciaDTO,diligenciaEstatus);

        String folio = generarFolio(expedienteUmecaDTO);
        // The folio is stored against the diligence's case-file id and screen id, taken from the
        // diligence rather than from the request.
        diligenciaGlobalIOUpdateService.addIdSolicitudIoDiligencia(folio,diligenciaDTO.getExpediente().getId(),diligenciaDTO.getPantalla().getId());

        return mensajeEnviado;
    }

    /**
     * Genera el folio del mensaje
     * @param expedienteUmecaDTO
     * @return
     * @throws GlobalException
     */
    public String generarFolio(ExpedienteUmecaDTO expedienteUmecaDTO) throws GlobalException{
        MensajeIODTO mensajeIODTO = solicitudIOShowService.findById(expedienteUmecaDTO.getIdSolicitudIo());

        // Formato: PREFIJO/IO/consecutivo de 5 digitos/año
        String folio = null;
        String consecutivo = null;
        // Origins are compared as text, so an origin id of 2 matches case "2"; only origins 1, 2,
        // 4, 5 and 6 have a prefix.
        switch (mensajeIODTO.getIdOrigen().toString()){
            case "1":
                folio = "FGE/IO/";
                consecutivo = genericRepository.findConsecutivoBySequence("FGE_SEQ");
                break;
            case "2":
                folio = "PJEA/IO/";
                consecutivo = genericRepository.findConsecutivoBySequence("PJEA_SEQ");
                break;
            case "4":
                folio = "IDAPEA/IO/";
                consecutivo = genericRepository.findConsecutivoBySequence("IDAPEA_SEQ");
                break;
            case "5":
                folio = "ODAJAVOD/IO/";
                consecutivo = genericRepository.findConsecutivoBySequence("ODAJAVOD_SEQ");
                break;
            case "6":
                folio = "SSP/IO/";
                consecutivo = genericRepository.findConsecutivoBySequence("SSP_SEQ");
                break;
            default:
                break;
        }
        // leftPad only pads up to five characters, so "37" becomes "00037" while a value such as
        // "123456" stays as it is.
        folio+= StringUtils.leftPad(consecutivo,5,"0")+"/";
        // The year comes from the server's current date when the folio is built, not from the
        // request.
        folio+= DateUtil.parseDateToString(new Date(), "yyyy");

        return folio;
    }
}
