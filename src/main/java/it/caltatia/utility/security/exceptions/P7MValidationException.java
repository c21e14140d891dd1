/*
 * Checked base exception, message only; InvalidSignerException and
 * UnrecognizableCertificateException extend it.
 */
package it.caltatia.utility.security.exceptions;

public class P7MValidationException extends Exception {
    public P7MValidationException(String message) {
        super(message);
    }
}
