/*
 * Creates users through the default save of UsuarioBaseCreateService, supplying the user
 * repository and mapper that it works with and hashing the password in beforeSave.
 */
package mx.gob.qualario.umecas.services.creates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.login_dtos.UsuarioDTO;
import com.drarenor.seaged.entities.login.Usuario;
import com.drarenor.seaged.mappers.login.UsuarioMapperService;
import com.drarenor.seaged.repositories.UsuarioRepository;
import com.drarenor.seaged.services.bases.usuario.creates.UsuarioBaseCreateService;
import com.drarenor.services.impl.BaseService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.stereotype.Service;

@Service
public class UsuarioUmecaCreateServiceImpl extends BaseService implements UsuarioBaseCreateService<UsuarioDTO, Usuario> {

    @Autowired
    private UsuarioRepository usuarioRepository;
    @Autowired
    private UsuarioMapperService usuarioMapperService;

    @Override
    public JpaRepository<Usuario, ?> getJpaRepository() {
        return this.usuarioRepository;
    }

    @Override
    public BaseMapper<UsuarioDTO, Usuario> getMapperService() {
        return this.usuarioMapperService;
    }

    @Override
    public void beforeSave(UsuarioDTO input) throws GlobalException {
        // Each call uses a new BCryptPasswordEncoder, whose random salt makes stored hashes differ
        // even for equal passwords. The DTO's plain password is overwritten in place.
        input.setPassword(new BCryptPasswordEncoder().encode(input.getPassword()));
    }

    @Override
    public void afterSave(UsuarioDTO input) throws GlobalException {

    }

    @Override
    public UsuarioDTO save(UsuarioDTO input) throws GlobalException {
        // Delegates to the interface's default save, so the save steps are those defined by
        // UsuarioBaseCreateService.
        return UsuarioBaseCreateService.super.save(input);
    }
}
