/*
 * Checked exception whose sole state is the message given to its constructor.
 */
package it.caltatia.utility.security.exceptions;

public class InvalidCertChainException extends Exception {
    public InvalidCertChainException(String message) {
        super(message);
    }
}
