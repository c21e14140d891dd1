/*
 * Checked exception holding only a caller-supplied message, with no extra fields.
 */
package it.caltatia.utility.security.exceptions;

public class CertificateUnknownException extends Exception {
    public CertificateUnknownException(String message) {
        super(message);
    }
}
