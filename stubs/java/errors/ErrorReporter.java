// Stands for Kotlin's error(message) / checkNotNull failure (R8-outlined): an IllegalStateException with the message.
package errors;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(String message) {
        throw new IllegalStateException(message);
    }
}
