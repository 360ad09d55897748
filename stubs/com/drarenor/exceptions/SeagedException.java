// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.exceptions;

public class SeagedException extends GlobalException {

    private static final long serialVersionUID = 1L;

    public SeagedException(String code, String message) {
        super(code, message);
    }
}
