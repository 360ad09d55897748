// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.services.documents;

import com.drarenor.utilities.BeanUtil;

import org.springframework.data.jpa.repository.JpaRepository;

/**
 * Reads the parameters of a document template from the entity that they describe.
 */
public interface ParametroService<E> {

    JpaRepository<E, Long> getJpaRepository();

    BeanUtil getBeanUtil();

    /**
     * The value of a property (a nested path such as "expediente.folioExterno" too) of the entity
     * with that id; null when there is no such entity or the path meets a null.
     */
    default Object getParametro(Long id, String propiedad) {
        return getBeanUtil().getPropertyValue(getJpaRepository().findById(id).orElse(null), propiedad);
    }
}
