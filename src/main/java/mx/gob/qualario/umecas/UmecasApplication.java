package mx.gob.qualario.umecas;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.domain.EntityScan;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.FilterType;
import org.springframework.data.jpa.repository.config.EnableJpaRepositories;

/**
 * The UMECA module with the platform that it is written on. Its host calls the services in
 * process, so no web server is started. The constraints are built for each query, so they are
 * not beans.
 */
@SpringBootApplication
@ComponentScan(basePackages = {"mx.gob.qualario.umecas", "com.drarenor"},
        excludeFilters = @ComponentScan.Filter(type = FilterType.REGEX, pattern = "mx\\.gob\\.qualario\\.umecas\\.constraints\\..*"))
@EnableJpaRepositories(basePackages = {"mx.gob.qualario.umecas", "com.drarenor"})
@EntityScan(basePackages = {"mx.gob.qualario.umecas", "com.drarenor"})
public class UmecasApplication {

    public static void main(String[] args) {
        SpringApplication.run(UmecasApplication.class, args);
    }
}
