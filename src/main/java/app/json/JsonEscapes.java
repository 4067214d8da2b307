/*
 * Builds JSON string escape data once at class load and uses it to append strings as quoted JSON
 * literals. appendQuoted reads escapeTable, which maps each char code below 93 to its escape text
 * or null. escapeFlags runs parallel to it: 1 for control characters, the escape letter for named
 * escapes, and 0 elsewhere.
 */
package app.json;

public abstract class JsonEscapes {

    public static final String[] escapeTable;

    public static final byte[] escapeFlags;

    static {
        String[] table = new String[93];
        // control characters are written as \\uXXXX with lowercase hex digits
        for (int code = 0; code < 32; code++) {
            table[code] = "\\u" + hexDigit(code >> 12) + hexDigit(code >> 8) + hexDigit(code >> 4) + hexDigit(code);
        }
        table[34] = "\\\"";
        table[92] = "\\\\";
        table[9] = "\\t";
        table[8] = "\\b";
        table[10] = "\\n";
        table[13] = "\\r";
        table[12] = "\\f";
        escapeTable = table;
        byte[] flags = new byte[93];
        for (int code = 0; code < 32; code++) {
            flags[code] = 1;
        }
        flags[34] = '"';
        flags[92] = '\\';
        flags[9] = 't';
        flags[8] = 'b';
        flags[10] = 'n';
        flags[13] = 'r';
        flags[12] = 'f';
        escapeFlags = flags;
    }

    public static final void appendQuoted(StringBuilder builder, String str) {
        builder.append('\"');
        int length = str.length();
        int start = 0;
        for (int index = 0; index < length; index++) {
            char charAt = str.charAt(index);
            String[] strArr = escapeTable;
            // Chars at or above 93 are never escaped. Each unescaped run before an escape is
            // copied in one slice starting at start.
            if (charAt < strArr.length && strArr[charAt] != null) {
                builder.append(str, start, index);
                builder.append(strArr[charAt]);
                start = index + 1;
            }
        }
        // start can still be 0 only when nothing was escaped, because any escape moves it to at
        // least 1, so the whole string is copied at once.
        if (start != 0) {
            builder.append(str, start, str.length());
        } else {
            builder.append(str);
        }
        builder.append('\"');
    }

    public static final char hexDigit(int value) {
        int digit = value & 15;
        // 87 is 'a' minus 10, so 11 yields 'b', while digits below 10 add 48 to land on '0' to
        // '9'.
        return digit < 10 ? (char) (digit + 48) : (char) (digit + 87);
    }
}
