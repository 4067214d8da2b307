// Stands for the throw in PRDownloader's Utils.getUniqueId (R8-outlined): the failure is rethrown unchecked with its name.
package app.logging;

public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void logError(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }
}
