/*
 * Checked exception whose single constructor takes a message but no cause.
 */
package it.caltatia.utility.security.exceptions;

public class NoCertChainException extends Exception {
    public NoCertChainException(String message) {
        super(message);
    }
}
