/*
 * Describes a decoded value that can be read as any primitive or as a string, copied with a
 * descriptor, or opened as a ValueReader.
 */
package decoding;

import wh.a_2;

import serialdescriptor.e_2;

public interface Value {
    /**
     * The getClass() call makes a null visitor fail with NullPointerException; otherwise it
     * returns what the visitor's b gives for this value.
     */
    default Object accept(a_2 valueVisitor) {
        valueVisitor.getClass();
        return valueVisitor.b(this);
    }

    double asDouble();

    long asLong();

    Value copyWith(e_2 descriptor);

    boolean asBoolean();

    boolean isPresent();

    char asChar();

    int asInt();

    ValueReader getReader(e_2 descriptor);

    byte asByte();

    short asShort();

    String asString();

    float asFloat();
}
