/*
 * Validates and saves DelitoExpedienteDTO items one at a time through the injected
 * DelitoExpedienteCreateService, returning the saved copies in input order. Each item needs an
 * expediente id and a delito with an id before it is saved, and a failed save becomes a generic
 * TransaccionalException.
 */
package mx.gob.qualario.umecas.services.creates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.exceptions.TransaccionalException;
import com.drarenor.seaged.dtos.detalles_dtos.DelitoExpedienteDTO;
import com.drarenor.seaged.services.creates.DelitoExpedienteCreateService;

import java.util.ArrayList;
import java.util.List;

import mx.gob.qualario.umecas.enumerations.DelitoExpedienteErrorEnum;
import mx.gob.qualario.umecas.services.creates.DelitoExpedienteUmecaCreateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DelitoExpedienteUmecaCreateServiceImpl implements DelitoExpedienteUmecaCreateService {

    private DelitoExpedienteCreateService delitoExpedienteCreateService;

    @Autowired
    private void setDelitoExpedienteCreateService(DelitoExpedienteCreateService delitoExpedienteCreateService) {
        this.delitoExpedienteCreateService = delitoExpedienteCreateService;
    }

    @Override
    public List<DelitoExpedienteDTO> saveList(List<DelitoExpedienteDTO> delitos) throws GlobalException {
        // An empty input list returns an empty result without any save.
        List<DelitoExpedienteDTO> savedEntities = new ArrayList<>();
        try {
            for (DelitoExpedienteDTO delito : delitos) {
                // Validation runs per item just before its save, so items earlier in the list are
                // already saved when a later one fails; no transaction is opened here to undo
                // them.
                checkItemAndThrowErrors(delito);
                DelitoExpedienteDTO saved = delitoExpedienteCreateService.save(delito);
                savedEntities.add(saved);
            }
            return savedEntities;
        } catch (GlobalException e) {
            throw new TransaccionalException("500", "Ocurrió un error al salvar los delitos.");
        }
    }

    private void checkItemAndThrowErrors(DelitoExpedienteDTO delito) throws TransaccionalException {

        if (delito.getIdExpediente() == null) {
            throw new TransaccionalException(DelitoExpedienteErrorEnum.NOT_FOUND_ID_EXPEDIENTE.getCodigo(), DelitoExpedienteErrorEnum.NOT_FOUND_ID_EXPEDIENTE.getMensaje());
        }

        // This null check must come before the next one, which dereferences getDelito().
        if (delito.getDelito() == null) {
            throw new TransaccionalException(DelitoExpedienteErrorEnum.NOT_FOUND_DELITO.getCodigo(), DelitoExpedienteErrorEnum.NOT_FOUND_DELITO.getMensaje());
        }

        if (delito.getDelito().getId() == null) {
            throw new TransaccionalException(DelitoExpedienteErrorEnum.NOT_FOUND_ID_DELITO.getCodigo(), DelitoExpedienteErrorEnum.NOT_FOUND_ID_DELITO.getMensaje());
        }
    }
}
