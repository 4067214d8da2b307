// Stands for com.google.gson.stream.JsonWriter (Gson): writeNull() is nullValue().
package stream;

import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.io.UncheckedIOException;

public final class ValueWriter {
    public final JsonWriter writer;

    public ValueWriter(JsonWriter writer) {
        this.writer = writer;
    }

    public final void writeNull() {
        try {
            writer.nullValue();
        } catch (IOException e) {
            // Gson throws this checked; the stub rethrows it unchecked.
            throw new UncheckedIOException(e);
        }
    }
}
