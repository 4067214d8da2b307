// Stands for the StringBuilder start of PRDownloader's Utils.getUniqueId (R8-outlined): a builder holding the URL.
package app.strings;

public final class UrlKeyBuilder {
    private UrlKeyBuilder() {
    }

    public static StringBuilder newKeyBuilder(String url) {
        return new StringBuilder(url);
    }
}
