// Stands for okio.BufferedSink: H(text) is writeUtf8(text).
package okio.watchdog;

import java.io.IOException;
import okio.BufferedSink;

/**
 * Each write returns this wrapper, where okio returns the sink.
 */
public final class m_2 {
    public final BufferedSink sink;

    public m_2(BufferedSink sink) {
        this.sink = sink;
    }

    public final m_2 H(String text) throws IOException {
        sink.writeUtf8(text);
        return this;
    }

    public final m_2 write(byte[] source) throws IOException {
        sink.write(source);
        return this;
    }
}
