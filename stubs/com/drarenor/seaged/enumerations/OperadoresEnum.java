// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.seaged.enumerations;

/**
 * The operators that exchange interoperability messages; each id is also the id of its
 * catalog value.
 */
public enum OperadoresEnum {
    FGE(1L),
    PJEA(2L),
    UMECAS(3L),
    IDAPEA(4L),
    ODAJAVOD(5L),
    SSP(6L);

    private final Long id;

    OperadoresEnum(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }
}
