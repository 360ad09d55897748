/*
 * Binds the generic ParametroExpedienteService to UMECAS case files through its ExpedienteUmeca
 * type argument. Spring injects ExpedienteUmecaRepository and BeanUtil through the constructor,
 * and the two getters return them unchanged. Any repository access the interface performs for
 * ExpedienteUmeca by Long id therefore goes through this repository.
 */
package mx.gob.qualario.umecas.services.documentos.impl;

import com.drarenor.seaged.services.documents.ParametroExpedienteService;
import com.drarenor.utilities.BeanUtil;

import mx.gob.qualario.umecas.entities.ExpedienteUmeca;
import mx.gob.qualario.umecas.repositories.ExpedienteUmecaRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class ParametroExpedienteServiceImpl implements ParametroExpedienteService<ExpedienteUmeca> {

    private ExpedienteUmecaRepository expedienteUmecaRepository;
    private BeanUtil beanUtil;

    @Autowired
    public ParametroExpedienteServiceImpl(ExpedienteUmecaRepository expedienteUmecaRepository,
                                          BeanUtil beanUtil){
        this.expedienteUmecaRepository = expedienteUmecaRepository;
        this.beanUtil = beanUtil;
    }

    @Override
    public JpaRepository<ExpedienteUmeca, Long> getJpaRepository() {
        return expedienteUmecaRepository;
    }

    @Override
    public BeanUtil getBeanUtil() {
        return beanUtil;
    }
}
