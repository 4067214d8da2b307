/*
 * Describes a reader that takes typed fields, sizes, enums, nested messages, groups and objects
 * from a source, each addressed by a descriptor and usually an index.
 */
package decoding;

import ai.t0_2;

import wh.a_2;

import serialdescriptor.e_2;

import zb.d_2;

public interface ValueReader {
    /**
     * The primitive reads take a t0_2 descriptor, whereas readSize, readString, readEnum and
     * readLong take an e_2 one.
     */
    short readShort(t0_2 descriptor, int index);

    int readSize(e_2 descriptor);

    String readString(e_2 descriptor, int tag);

    Value readMessage(t0_2 source, int size);

    boolean readBoolean(t0_2 descriptor, int index);

    byte readByte(t0_2 descriptor, int index);

    void close(e_2 descriptor);

    /**
     * Has the same signature as readObject: a descriptor, an index, a visitor, and a prior object
     * passed along with them.
     */
    Object readGroup(e_2 descriptor, int index, a_2 valueVisitor, Object obj);

    float readFloat(t0_2 descriptor, int index);

    d_2 getDescriptor();

    char readChar(t0_2 descriptor, int index);

    int readEnum(e_2 descriptor, int index);

    double readDouble(t0_2 descriptor, int index);

    long readLong(e_2 descriptor, int index);

    Object readObject(e_2 descriptor, int index, a_2 valueVisitor, Object obj);
}
