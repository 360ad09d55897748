/*
 * Reads Usuario login entities, keyed by Long, through the inherited Spring Data CRUD and
 * Specification methods plus a single lookup by username.
 */
package mx.gob.qualario.umecas.repositories;

import com.drarenor.seaged.entities.login.Usuario;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Repository;

@Repository
public interface InfoUsuarioRepository extends JpaRepository<Usuario, Long>, JpaSpecificationExecutor<Usuario> {

    /**
     * Spring Data derives an exact equality match on the username property from the name. It
     * returns null when no row matches and throws when more than one row does.
     */
    Usuario findByUsername(String username);

}
