/*
 * Checked exception storing only its message; callers must declare or catch it.
 */
package it.caltatia.utility.security.exceptions;

public class NoAlternativeCRLDistributionPointsException extends Exception {
    public NoAlternativeCRLDistributionPointsException(String message) {
        super(message);
    }
}
