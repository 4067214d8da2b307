/*
 * Exception carrying a message string, passed unchanged to wh.d_2.
 */
package app.json;

public final class JsonParseException extends wh.d_2 {
    public JsonParseException(String str) {
        super(str);
    }
}
