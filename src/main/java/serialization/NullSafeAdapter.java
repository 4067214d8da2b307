/*
 * Wraps another ValueAdapter so that nulls are handled here and the delegate only reads or writes
 * non-null values.
 */
package serialization;

import stream.ValueReader;
import stream.ValueWriter;

public final class NullSafeAdapter extends ValueAdapter {

    public final ValueAdapter delegate;

    public NullSafeAdapter(ValueAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object read(ValueReader reader) {
        // token 9 marks a null value
        if (reader.peekToken() == 9) {
            // Consuming the null token leaves the reader past it, so the next read starts at the
            // following value.
            reader.skipNull();
            return null;
        }
        return delegate.read(reader);
    }

    @Override
    public final void write(ValueWriter writer, Object value) {
        if (value == null) {
            writer.writeNull();
            return;
        }
        delegate.write(writer, value);
    }

    @Override
    public final String toString() {
        return "NullSafeTypeAdapter[" + delegate + "]";
    }
}
