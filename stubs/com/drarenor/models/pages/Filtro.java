// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.models.pages;

import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;

/**
 * Paging of a query: page number from 0, page size, the property to order by and the direction
 * (ASC or DESC).
 */
public class Filtro {

    private int page = 0;
    private int size = 10;
    private String order;
    private String sort;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public Pageable getPageable() {
        if (order == null) {
            return PageRequest.of(page, size);
        }
        Sort.Direction direction = "DESC".equalsIgnoreCase(sort) ? Sort.Direction.DESC : Sort.Direction.ASC;
        return PageRequest.of(page, size, Sort.by(direction, order));
    }
}
