/*
 * Checked exception that carries only a message, passed unchanged to Exception.
 */
package it.caltatia.utility.security.exceptions;

public class CertificateRevokedException extends Exception {
    public CertificateRevokedException(String message) {
        super(message);
    }
}
