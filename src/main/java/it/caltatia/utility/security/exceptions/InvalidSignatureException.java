/*
 * Checked exception carrying just a message string, forwarded to Exception's constructor.
 */
package it.caltatia.utility.security.exceptions;

public class InvalidSignatureException extends Exception {
    public InvalidSignatureException(String message) {
        super(message);
    }
}
