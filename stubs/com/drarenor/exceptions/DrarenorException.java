// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.exceptions;

public class DrarenorException extends GlobalException {

    private static final long serialVersionUID = 1L;

    public DrarenorException(String code, String message) {
        super(code, message);
    }
}
