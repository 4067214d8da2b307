package serialization;

import stream.ValueReader;
import stream.ValueWriter;

/** Type adapter that reads and writes Java objects. */
public abstract class ValueAdapter {

    /** Reads one value and converts it to a Java object. */
    public abstract Object read(ValueReader reader);

    /** Writes one value for {@code value}. */
    public abstract void write(ValueWriter writer, Object value);

    /** Returns a wrapper of this adapter that handles {@code null} itself, or this adapter if it already is one. */
    public final NullSafeAdapter nullSafe() {
        // Wrapping a NullSafeAdapter again would only add a layer, so it is returned as is.
        return this instanceof NullSafeAdapter ? (NullSafeAdapter) this : new NullSafeAdapter(this);
    }
}
