// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.repositories;

import com.drarenor.seaged.entities.io.MensajeIO;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Repository;

/**
 * Interoperability messages.
 */
@Repository
public interface MensajeIORepository extends JpaRepository<MensajeIO, String>, JpaSpecificationExecutor<MensajeIO> {

    List<MensajeIO> findByIdSolicitudPadre(String idSolicitudPadre);
}
