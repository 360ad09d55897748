// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.exceptions;

/**
 * Checked error of the platform, carrying a code beside its message.
 */
public class GlobalException extends Exception {

    private static final long serialVersionUID = 1L;

    private final String code;

    public GlobalException(String code, String message) {
        super(message);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
