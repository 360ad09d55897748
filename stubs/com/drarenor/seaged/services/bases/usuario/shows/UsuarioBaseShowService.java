// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.services.bases.usuario.shows;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.seaged.dtos.login_dtos.UsuarioDTO;
import com.drarenor.services.ShowService;

/**
 * Reading of users.
 */
public interface UsuarioBaseShowService<D extends UsuarioDTO, E> extends ShowService<D, Long, E> {

    @Override
    default D findById(Long id) throws GlobalException {
        return ShowService.super.findById(id);
    }
}
