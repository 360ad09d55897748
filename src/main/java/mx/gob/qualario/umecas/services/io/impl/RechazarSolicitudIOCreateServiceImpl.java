/*
 * Builds a rejection reply for an incoming interoperability request, sends it through
 * SolicitudInteroperabilityService.rechazarSolicitud, and then records a rejected status for the
 * request through IOUtils. The caller's map supplies the status and text of the reply. The request
 * id links the reply to its parent, and its three-character prefix picks the destination operator
 * and request type. The status is written only after sending returns, so a failed send leaves no
 * rejected status behind.
 */
package mx.gob.qualario.umecas.services.io.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.seaged.dtos.io.DocumentoIODTO;
import com.drarenor.seaged.dtos.io.MensajeIODTO;
import com.drarenor.seaged.enumerations.OperadoresEnum;
import com.drarenor.seaged.enumerations.TipoMensajeEnum;
import com.drarenor.seaged.interoper.services.SolicitudInteroperabilityService;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mx.gob.qualario.umecas.enumerations.io.EstatusSolicitudIOEnum;
import mx.gob.qualario.umecas.enumerations.io.TipoSolicituIOToCatalogoUmecasEnum;
import mx.gob.qualario.umecas.enumerations.io.TipoSolicitudUmecaIOEnum;
import mx.gob.qualario.umecas.services.io.RechazarSolicitudIOCreateService;
import mx.gob.qualario.umecas.utils.IOUtils;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RechazarSolicitudIOCreateServiceImpl implements RechazarSolicitudIOCreateService {

    private SolicitudInteroperabilityService solicitudInteroperabilityService;
    private IOUtils ioUtils;

    @Autowired
    public void setIoUtils(IOUtils ioUtils) {
        this.ioUtils = ioUtils;
    }

    @Autowired
    public void setSolicitudInteroperabilityService(SolicitudInteroperabilityService solicitudInteroperabilityService) {
        this.solicitudInteroperabilityService = solicitudInteroperabilityService;
    }

    /**
     * The id must be non-null and at least three characters long, or the substring call below
     * throws. The map must hold a Map under "solicitud" or the cast throws ClassCastException.
     */
    @Override
    public MensajeIODTO save(Map<String, Object> mensaje, String id) throws GlobalException, IOException, ParseException {
        MensajeIODTO mensajeIODTO = new MensajeIODTO();
        List<DocumentoIODTO> documentoIOS = new ArrayList<>();
        Map<String,Object> mapSolicitud = (Map<String, Object>) mensaje.get("solicitud");
        // The reply body carries the caller's estatus and mensaje unchanged, plus a folio key that
        // is explicitly null, so the key is present even though no folio exists yet.
        Map<String,Object> mapMensajeRechazo = new HashMap<>();
        mapMensajeRechazo.put("estatus",mensaje.get("estatus"));
        mapMensajeRechazo.put("mensaje",mensaje.get("mensaje"));
        mapMensajeRechazo.put("folio",null);

        mensajeIODTO.setIdSolicitudPadre(id);
        mensajeIODTO.setMensaje(mapMensajeRechazo);
        // The message is typed as a response and points back to the rejected request through the
        // parent id set above.
        mensajeIODTO.setIdTipoMensaje(TipoMensajeEnum.RESPUESTA.getId());

        // El prefijo del id indica el operador de origen de la solicitud
        switch (id.substring(0,3)) {
            // For example, id "FGE000123" has the prefix "FGE", which gives type
            // NOTIFICACION_RECHAZO, destination FGE and origin UMECAS. A prefix that matches no
            // case leaves type, destination and origin unset, and the message is still sent.
            case "FGE":
                mensajeIODTO.setIdTipoSolicitud(TipoSolicitudUmecaIOEnum.NOTIFICACION_RECHAZO.getId());
                mensajeIODTO.setIdDestino(OperadoresEnum.FGE.getId());
                mensajeIODTO.setIdOrigen(OperadoresEnum.UMECAS.getId());
                break;
            case "IAD":
                // The IAD and ODA cases take their type from the catalogue enum's IO id, not from
                // TipoSolicitudUmecaIOEnum.
                mensajeIODTO.setIdTipoSolicitud(TipoSolicituIOToCatalogoUmecasEnum.OTRAS_AUDIENCIAS_IDAPEA_PJEA.getIdIO());
                mensajeIODTO.setIdDestino(OperadoresEnum.IDAPEA.getId());
                mensajeIODTO.setIdOrigen(OperadoresEnum.UMECAS.getId());
                break;
            case "ODA":
                mensajeIODTO.setIdTipoSolicitud(TipoSolicituIOToCatalogoUmecasEnum.OTRAS_AUDIENCIAS_ODAJAVOD_PJEA.getIdIO());
                mensajeIODTO.setIdDestino(OperadoresEnum.ODAJAVOD.getId());
                mensajeIODTO.setIdOrigen(OperadoresEnum.UMECAS.getId());
                break;
        }
        // The document list is empty, so the rejection goes out with no attachments.
        mensajeIODTO.setDocumentosIO(documentoIOS);
        // The DTO returned by the interoperability service, not the local one, is what the caller
        // gets back.
        MensajeIODTO enviado = solicitudInteroperabilityService.rechazarSolicitud(mensajeIODTO);
        // Marks the request as RECHAZADO. The last three arguments are passed as null.
        ioUtils.createEstatus(id, EstatusSolicitudIOEnum.RECHAZADO.getValor(), null,null,null);
        return enviado;
    }
    /**
     * No-op hooks: save does no work before or after sending.
     */
    @Override
    public void beforeSave() {

    }
    @Override
    public void afterSave() {

    }
}
