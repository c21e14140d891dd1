/*
 * Checked exception recording only a message, extending Exception directly, not
 * P7MValidationException.
 */
package it.caltatia.utility.security.exceptions;

public class UnableToUpdateCRLException extends Exception {
    public UnableToUpdateCRLException(String message) {
        super(message);
    }
}
