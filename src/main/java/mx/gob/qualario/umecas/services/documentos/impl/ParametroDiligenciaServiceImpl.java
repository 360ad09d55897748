/*
 * Gives the shared ParametroDiligenciaService logic its data source. Spring injects the Diligencia
 * repository and BeanUtil through the constructor, and the two getters return them unchanged. Any
 * repository access that the interface performs on Diligencia entities by Long id therefore goes
 * through DiligenciaRepository.
 */
package mx.gob.qualario.umecas.services.documentos.impl;

import com.drarenor.seaged.entities.detalles.Diligencia;
import com.drarenor.seaged.repositories.DiligenciaRepository;
import com.drarenor.seaged.services.documents.ParametroDiligenciaService;
import com.drarenor.utilities.BeanUtil;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class ParametroDiligenciaServiceImpl implements ParametroDiligenciaService {

    private DiligenciaRepository diligenciaRepository;
    private BeanUtil beanUtil;

    @Autowired
    public ParametroDiligenciaServiceImpl(DiligenciaRepository diligenciaRepository,
                                          BeanUtil beanUtil){
        this.diligenciaRepository = diligenciaRepository;
        this.beanUtil = beanUtil;

    }

    @Override
    public JpaRepository<Diligencia, Long> getJpaRepository() {
        return diligenciaRepository;
    }

    @Override
    public BeanUtil getBeanUtil() {
        return beanUtil;
    }

}
