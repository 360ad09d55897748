// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.mappers;

import java.util.ArrayList;
import java.util.List;

/**
 * Conversion between a DTO and its entity. A null list gives null, and each element is converted
 * in order.
 */
public interface BaseMapper<D, E> {

    D entityToDto(E entity);

    E dtoToEntity(D dto);

    default List<D> entityListToDtoList(List<E> entity) {
        if (entity == null) {
            return null;
        }
        List<D> list = new ArrayList<>();
        for (E e : entity) {
            list.add(entityToDto(e));
        }
        return list;
    }

    default List<E> dtoListToEntityList(List<D> dto) {
        if (dto == null) {
            return null;
        }
        List<E> list = new ArrayList<>();
        for (D d : dto) {
            list.add(dtoToEntity(d));
        }
        return list;
    }
}
