// libphonenumber's AsYouTypeFormatter (io.michaelrocks libphonenumber-android) under its obfuscated name: f() is clear(), i(c) is inputDigit(c).
package fg;

import io.michaelrocks.libphonenumber.android.AsYouTypeFormatter;

public final class a_2 {

    public final AsYouTypeFormatter formatter;

    public a_2(AsYouTypeFormatter formatter) {
        this.formatter = formatter;
    }

    public void f() {
        formatter.clear();
    }

    public String i(char nextChar) {
        return formatter.inputDigit(nextChar);
    }
}
