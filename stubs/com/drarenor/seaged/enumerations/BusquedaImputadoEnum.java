// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.enumerations;

/**
 * Types of imputado search asked through the interoperability hub.
 */
public enum BusquedaImputadoEnum {
    CONSULTA(1L);

    private final Long id;

    BusquedaImputadoEnum(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    /**
     * The constant with that id, or null when there is none.
     */
    public static BusquedaImputadoEnum findById(Long id) {
        for (BusquedaImputadoEnum value : values()) {
            if (value.id.equals(id)) {
                return value;
            }
        }
        return null;
    }
}
