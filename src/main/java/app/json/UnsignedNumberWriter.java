/*
 * Writes byte, int, long and short values as unsigned decimal text. Raw mode routes the text
 * through o; otherwise it goes straight to p on the b7.i_2 held in m.
 */
package app.json;

public final class UnsignedNumberWriter extends bg.i_2 {
    public final boolean raw;

    public UnsignedNumberWriter(b7.i_2 writer, boolean raw) {
        super(writer);
        this.raw = raw;
    }

    @Override
    public final void i(byte b) {
        // Masking with 255 drops the sign, so byte -1 is written as "255".
        String value = String.valueOf(b & 255);
        if (this.raw) {
            o(value);
        } else {
            ((b7.i_2) this.m).p(value);
        }
    }

    @Override
    public final void l(int i) {
        // An int of -1 is written as "4294967295" rather than "-1".
        String unsignedString = Integer.toUnsignedString(i);
        if (this.raw) {
            o(unsignedString);
        } else {
            ((b7.i_2) this.m).p(unsignedString);
        }
    }

    @Override
    public final void m(long value) {
        String unsignedString = Long.toUnsignedString(value);
        if (this.raw) {
            o(unsignedString);
        } else {
            ((b7.i_2) this.m).p(unsignedString);
        }
    }

    @Override
    public final void n(short s) {
        // Masking with 65535 makes short -1 come out as "65535".
        String value = String.valueOf(s & 65535);
        if (this.raw) {
            o(value);
        } else {
            ((b7.i_2) this.m).p(value);
        }
    }
}
