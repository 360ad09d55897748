// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.services;

import com.drarenor.exceptions.GlobalException;

import java.io.File;

import org.springframework.data.jpa.repository.JpaRepository;

/**
 * Gives the file of a stored document, read back from the ECM.
 */
public interface DownloadDocumentBaseService<ID, E> {

    JpaRepository<E, ID> getJpaRepository();

    void beforeGetFile() throws GlobalException;

    void afterGetFile() throws GlobalException;

    File getFile(ID id) throws GlobalException;
}
