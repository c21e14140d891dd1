/*
 * Checked exception that wraps a message string and adds no state.
 */
package it.caltatia.utility.security.exceptions;

public class NoCRLDistributionPointsException extends Exception {
    public NoCRLDistributionPointsException(String message) {
        super(message);
    }
}
