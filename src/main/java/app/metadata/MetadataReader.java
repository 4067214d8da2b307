/*
 * Reads metadata entries from a serialized object stream. A fresh list is placed in the e_2
 * holder's field l, readExternal is called on the holder with the object stream, and that same
 * list is returned. A null stream gives an empty list. An empty result or an IOException ends in
 * IllegalStateException, and a non-null stream is closed on every path.
 */
package app.metadata;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import yc.e_2;

public final class MetadataReader {
    public static final Logger logger = Logger.getLogger(MetadataReader.class.getName());

    public static List readMetadata(InputStream inputStream) {
        // Returned unchanged only when inputStream is null.
        List metadata = Collections.emptyList();
        if (inputStream != null) {
            ObjectInputStream ois = null;
            try {
                ois = new ObjectInputStream(inputStream);
                e_2 holder = new e_2();
                ArrayList list = new ArrayList();
                // metadata and holder.l refer to the same list, so entries added through the
                // holder appear in the returned value.
                metadata = list;
                holder.l = list;
                holder.readExternal(ois);
                if (metadata.isEmpty()) {
                    // Not an IOException, so this escapes the catch below without being wrapped.
                    throw new IllegalStateException("Empty metadata");
                }
            } catch (IOException e) {
                throw new IllegalStateException("Unable to parse metadata file", e);
            } finally {
                // Closing ois also closes the stream it wraps. If the ObjectInputStream
                // constructor threw, ois is still null and the raw stream is closed instead.
                if (ois != null) {
                    try {
                        ois.close();
                    } catch (IOException e) {
                        // Close failures are only logged, so they never replace the returned list
                        // or an exception already in flight.
                        logger.log(Level.WARNING, "Error closing input stream (ignored)", e);
                    }
                } else {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        logger.log(Level.WARNING, "Error closing input stream (ignored)", e);
                    }
                }
            }
        }
        return metadata;
    }
}
