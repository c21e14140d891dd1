/*
 * Checked exception subclassing P7MValidationException, so handlers catching that base also catch
 * it.
 */
package it.caltatia.utility.security.exceptions;

public class InvalidSignerException extends P7MValidationException {
    public InvalidSignerException(String message) {
        super(message);
    }
}
