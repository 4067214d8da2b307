/*
 * An IllegalArgumentException that only passes its message to the superclass constructor.
 */
package app.time;

public final class TimeArgumentException extends IllegalArgumentException {
    public TimeArgumentException(String message) {
        super(message);
    }
}
