/*
 * Overrides o so that raw mode defers to the superclass's o, while otherwise the string goes to p
 * on the b7.i_2 held in m.
 */
package app.json;

public final class StringWriterAdapter extends bg.i_2 {
    public final boolean raw;

    public StringWriterAdapter(b7.i_2 writer, boolean raw) {
        super(writer);
        this.raw = raw;
    }

    @Override
    public final void o(String str) {
        if (this.raw) {
            super.o(str);
        } else {
            ((b7.i_2) this.m).p(str);
        }
    }
}
