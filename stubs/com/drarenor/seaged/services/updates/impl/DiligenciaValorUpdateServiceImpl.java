// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.services.updates.impl;

import com.drarenor.seaged.dtos.detalles_dtos.DiligenciaDTO;
import com.drarenor.seaged.entities.configuraciones.DiligenciaValor;
import com.drarenor.seaged.entities.configuraciones.DiligenciaValorPk;
import com.drarenor.seaged.repositories.DiligenciaValorRepository;
import com.drarenor.seaged.services.updates.DiligenciaValorUpdateService;
import com.drarenor.services.impl.BaseService;

import java.util.Date;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Writes values of diligencias in smt_diligencia_valor: a date goes to dato_f, a number to dato_n
 * and anything else, as text, to dato_c.
 */
@Service
public class DiligenciaValorUpdateServiceImpl extends BaseService implements DiligenciaValorUpdateService {

    @Autowired
    private DiligenciaValorRepository diligenciaValorRepository;

    @Override
    public void updateDiligenciaValor(DiligenciaDTO diligencia, Map.Entry<String, Object> valor, Integer registro, Long registroPadre) {
        DiligenciaValor diligenciaValor = new DiligenciaValor();
        diligenciaValor.setDiligenciaValorPk(new DiligenciaValorPk(diligencia.getId(), valor.getKey(), registro));
        Object value = valor.getValue();
        if (value instanceof Date) {
            diligenciaValor.setDatoF((Date) value);
        } else if (value instanceof Number) {
            diligenciaValor.setDatoN(String.valueOf(value));
        } else if (value != null) {
            diligenciaValor.setDatoC(String.valueOf(value));
        }
        diligenciaValor.setRegistroPadre(registroPadre);
        diligenciaValorRepository.save(diligenciaValor);
    }
}
