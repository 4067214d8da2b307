/*
 * Immutable holder of eight strings, a GameStatus and an int count, each assigned once in the
 * constructor with no null or range checks. It overrides neither equals nor hashCode, so two
 * instances are equal only when they are the same object.
 */
package app.config;

import app.status.GameStatus;

public final class GameInfo {
    public final String code;
    public final String name;
    public final String title;
    public final String url;
    public final GameStatus status;
    public final String message;
    public final String label;
    public final String hint;
    public final int count;

    public GameInfo(
            String code,
            String name,
            String title,
            String url,
            GameStatus status,
            String message,
            String label,
            String hint,
            int count) {
        this.code = code;
        this.name = name;
        this.title = title;
        this.url = url;
        this.status = status;
        this.message = message;
        this.label = label;
        this.hint = hint;
        this.count = count;
    }
}
