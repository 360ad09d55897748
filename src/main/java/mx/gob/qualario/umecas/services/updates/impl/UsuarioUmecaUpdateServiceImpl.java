package mx.gob.qualario.umecas.services.updates.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.seaged.dtos.login_dtos.UsuarioDTO;
import com.drarenor.seaged.entities.login.Usuario;
import com.drarenor.seaged.mappers.login.UsuarioMapperService;
import com.drarenor.seaged.repositories.UsuarioRepository;
import com.drarenor.seaged.services.bases.usuario.shows.UsuarioBaseShowService;
import com.drarenor.seaged.services.bases.usuario.updates.UsuarioBaseUpdateService;
import com.drarenor.services.impl.BaseService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.stereotype.Service;

@Service
public class UsuarioUmecaUpdateServiceImpl extends BaseService implements UsuarioBaseUpdateService<UsuarioDTO, Usuario> {

	@Autowired
	private UsuarioRepository usuarioRepository;

	@Autowired
	private UsuarioMapperService usuarioMapperService;

	private UsuarioBaseShowService usuarioBaseShowService;

	@Autowired
	private void setUsuarioBaseShowService(UsuarioBaseShowService usuarioBaseShowService){
		this.usuarioBaseShowService = usuarioBaseShowService;
	}

	@Override
	public JpaRepository<Usuario, ?> getJpaRepository() {
		return usuarioRepository;
	}

	@Override
	public BaseMapper<UsuarioDTO, Usuario> getMapperService() {
		return usuarioMapperService;
	}

	@Override
	public void beforeUpdate(UsuarioDTO usuarioDTO) throws GlobalException {
		// Only encode the password when it differs from the stored hash
		UsuarioDTO userDb = usuarioBaseShowService.findById(usuarioDTO.getId());
		// An empty incoming value, or one equal to the stored hash, counts as unchanged and the
		// stored hash is kept. Any other value is treated as a new plain password and hashed with a
		// fresh salt.
		if(usuarioDTO.getPassword() == null || usuarioDTO.getPassword().isEmpty()){
			usuarioDTO.setPassword(userDb.getPassword());
		}else if(!userDb.getPassword().equals(usuarioDTO.getPassword())){
			usuarioDTO.setPassword(new BCryptPasswordEncoder().encode(usuarioDTO.getPassword()));
		}
	}

	@Override
	public void afterUpdate(UsuarioDTO usuarioDTO) throws GlobalException {

	}

	@Override
	public UsuarioDTO update(UsuarioDTO input) throws GlobalException {
		// Calls the default update of UsuarioBaseUpdateService explicitly rather than the one
		// inherited through BaseService.
		return UsuarioBaseUpdateService.super.update(input);
	}

}
