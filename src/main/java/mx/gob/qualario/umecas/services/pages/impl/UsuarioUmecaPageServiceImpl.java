/*
 * Lists Usuario records as UsuarioDTO pages using the default methods of UsuarioBasePageService
 * instead of PageBaseServiceImpl, so this class extends BaseService and supplies only the
 * repository, the mapper and empty hooks. customConstraints and page both call the interface
 * defaults directly, and neither adds filters of its own.
 */
package mx.gob.qualario.umecas.services.pages.impl;

import com.drarenor.exceptions.GlobalException;
import com.drarenor.mappers.BaseMapper;
import com.drarenor.models.pages.BaseConstraint;
import com.drarenor.seaged.dtos.login_dtos.UsuarioDTO;
import com.drarenor.seaged.entities.login.Usuario;
import com.drarenor.seaged.filters.administracion.UsuarioFiltro;
import com.drarenor.seaged.mappers.login.UsuarioMapperService;
import com.drarenor.seaged.repositories.UsuarioRepository;
import com.drarenor.seaged.services.bases.usuario.page.UsuarioBasePageService;
import com.drarenor.services.impl.BaseService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Service;

@Service
public class UsuarioUmecaPageServiceImpl
        extends BaseService
        implements UsuarioBasePageService<UsuarioDTO, UsuarioFiltro, Usuario> {
    @Autowired
    private UsuarioRepository usuarioRepository;
    @Autowired
    private UsuarioMapperService usuarioMapperService;

    @Override
    public List<BaseConstraint<Usuario>> customConstraints(UsuarioFiltro filtro){
        // The Interface.super form is needed to reach the default method from inside the override;
        // the list comes back untouched, so the filtering is whatever the interface builds from
        // the filtro.
        List<BaseConstraint<Usuario>> listaConstraints = UsuarioBasePageService.super.customConstraints(filtro);


        return listaConstraints;
    }

    @Override
    public Page<UsuarioDTO> page(UsuarioFiltro filtro)
            throws GlobalException {
        // Delegates unchanged to the interface's default page.
        return UsuarioBasePageService.super.page(filtro);
    }

    @Override
    public JpaSpecificationExecutor<Usuario> getJpaRepository() {
        return this.usuarioRepository;
    }

    @Override
    public BaseMapper<UsuarioDTO, Usuario> getMapperService() {
        return this.usuarioMapperService;
    }

    @Override
    public void beforePage() throws GlobalException {

    }

    @Override
    public void afterPage(Page<Usuario> page) throws GlobalException {

    }
}
