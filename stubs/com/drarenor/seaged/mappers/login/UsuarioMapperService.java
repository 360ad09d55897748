// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.mappers.login;

import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.login_dtos.UsuarioDTO;
import com.drarenor.seaged.entities.login.Usuario;

/**
 * Conversion between UsuarioDTO and Usuario.
 */
public interface UsuarioMapperService extends BaseMapper<UsuarioDTO, Usuario> {
}
