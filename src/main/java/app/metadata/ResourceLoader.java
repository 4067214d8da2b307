/*
 * Opens a named classpath resource through ResourceLoader's class, so a name without a leading
 * slash is looked up in this package. If the resource is missing, it logs a warning and returns
 * null, which readMetadata turns into an empty list. The caller must close the stream.
 */
package app.metadata;

import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class ResourceLoader {
    public static final Logger logger = Logger.getLogger(ResourceLoader.class.getName());

    public static InputStream openResource(String name) {
        InputStream is = ResourceLoader.class.getResourceAsStream(name);
        if (is == null) {
            logger.log(Level.WARNING, "File " + name + " not found");
        }
        return is;
    }
}
