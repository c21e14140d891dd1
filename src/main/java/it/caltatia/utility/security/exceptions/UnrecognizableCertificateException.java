package it.caltatia.utility.security.exceptions;

/**
 * Checked exception extending P7MValidationException, so one catch of that base covers it.
 */
public class UnrecognizableCertificateException extends P7MValidationException {
    public UnrecognizableCertificateException(String message) {
        super(message);
    }
}
