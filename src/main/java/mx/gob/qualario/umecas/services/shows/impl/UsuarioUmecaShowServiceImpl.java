/*
 * Exposes Usuario records through UsuarioBaseShowService, built on BaseService rather than
 * ShowBaseServiceImpl. It supplies the Usuario repository and mapper, leaves both hooks empty and
 * gives no ordering. findById is sent to the interface's default implementation.
 */
package mx.gob.qualario.umecas.services.shows.impl;

import com.drarenor.enumerations.OrderEnum;
import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.login_dtos.UsuarioDTO;
import com.drarenor.seaged.entities.login.Usuario;
import com.drarenor.seaged.mappers.login.UsuarioMapperService;
import com.drarenor.seaged.repositories.UsuarioRepository;
import com.drarenor.seaged.services.bases.usuario.shows.UsuarioBaseShowService;
import com.drarenor.services.impl.BaseService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class UsuarioUmecaShowServiceImpl extends BaseService implements UsuarioBaseShowService<UsuarioDTO,Usuario> {

    @Autowired
    private UsuarioRepository usuarioRepository;

    @Autowired
    private UsuarioMapperService usuarioMapperService;

    @Override
    public JpaRepository<Usuario, Long> getJpaRepository() {
        return usuarioRepository;
    }

    @Override
    public BaseMapper<UsuarioDTO, Usuario> getMapperService() {
        return usuarioMapperService;
    }

    @Override
    public void beforeShow(Long id) throws GlobalException {

    }

    @Override
    public void afterShow(UsuarioDTO dto) throws GlobalException {

    }

    @Override
    public UsuarioDTO findById(Long id) throws GlobalException {
        // Delegates unchanged to the default findById of UsuarioBaseShowService through
        // Interface.super syntax; no extra step happens here.
        return UsuarioBaseShowService.super.findById(id);
    }

    /**
     * Returns null, so this class supplies no ordering.
     */
    @Override
    public OrderEnum getOrdenamiento() {
        return null;
    }
}
