/*
 * Binds the generic ParametroUsuarioService to the Usuario entity. Spring injects
 * UsuarioRepository and BeanUtil through the constructor, and the two getters return them
 * unchanged. Any repository access the interface performs on Usuario by Long id therefore uses
 * UsuarioRepository.
 */
package mx.gob.qualario.umecas.services.documentos.impl;

import com.drarenor.seaged.entities.login.Usuario;
import com.drarenor.seaged.repositories.UsuarioRepository;
import com.drarenor.seaged.services.documents.ParametroUsuarioService;
import com.drarenor.utilities.BeanUtil;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Service;

@Service
public class ParametroUsuarioServiceImpl implements ParametroUsuarioService<Usuario> {

    private UsuarioRepository usuarioRepository;
    private BeanUtil beanUtil;

    @Autowired
    public ParametroUsuarioServiceImpl(UsuarioRepository usuarioRepository,
                                       BeanUtil beanUtil){
        this.usuarioRepository = usuarioRepository;
        this.beanUtil = beanUtil;
    }

    @Override
    public JpaRepository<Usuario, Long> getJpaRepository() {
        return usuarioRepository;
    }

    @Override
    public BeanUtil getBeanUtil() {
        return beanUtil;
    }

}
