package app.bank;

/**
 * The server refused the penny drop; message is its reason.
 */
public final class ErrorMessageEvent extends UpiLinkState {
    public final String message;

    public ErrorMessageEvent(String message) {
        this.message = message;
    }
}
