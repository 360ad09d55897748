// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.services.io.traductor.impl;

import com.drarenor.seaged.dtos.io.TipoSolicitudTraductorDTO;
import com.drarenor.seaged.dtos.io.TraductorDTO;
import com.drarenor.seaged.services.io.lists.TipoSolicitudTraductorListService;
import com.drarenor.seaged.services.io.traductor.JsonToJsonTranslateService;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.json.JSONObject;
import org.springframework.stereotype.Service;

/**
 * The translators of sct_traductor. A translator's plantilla maps each key of the target message to
 * the key of the source message whose value it takes; a source key that is missing leaves its
 * target key out.
 */
@Service
public class TraductorServiceImpl implements TipoSolicitudTraductorListService, JsonToJsonTranslateService {

    @PersistenceContext
    private EntityManager entityManager;

    @Override
    @SuppressWarnings("unchecked")
    public List<TipoSolicitudTraductorDTO> findByIdIdTipoSolicitud(Long idTipoSolicitud) {
        List<Object[]> rows = entityManager
                .createNativeQuery("SELECT id_traductor, plantilla FROM sct_traductor WHERE id_tipo_solicitud = :idTipoSolicitud ORDER BY id_traductor")
                .setParameter("idTipoSolicitud", idTipoSolicitud)
                .getResultList();
        List<TipoSolicitudTraductorDTO> traductores = new ArrayList<>();
        for (Object[] row : rows) {
            TraductorDTO traductor = new TraductorDTO();
            traductor.setId(((Number) row[0]).longValue());
            traductor.setPlantilla((String) row[1]);
            TipoSolicitudTraductorDTO tipoSolicitudTraductor = new TipoSolicitudTraductorDTO();
            tipoSolicitudTraductor.setIdTipoSolicitud(idTipoSolicitud);
            tipoSolicitudTraductor.setTraductor(traductor);
            traductores.add(tipoSolicitudTraductor);
        }
        return traductores;
    }

    @Override
    public void translate(TraductorDTO traductor) {
        JSONObject source = new JSONObject(traductor.getSource());
        JSONObject plantilla = new JSONObject(traductor.getPlantilla());
        JSONObject target = new JSONObject();
        for (String key : plantilla.keySet()) {
            target.put(key, source.opt(plantilla.getString(key)));
        }
        traductor.setTarget(target);
    }
}
