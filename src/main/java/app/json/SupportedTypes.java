/*
 * Holds a set built from four descriptor constants. isSupported returns true only when the
 * descriptor's f() is true and the descriptor is in that set.
 */
package app.json;

import ai.e1_2;
import ai.h1_2;
import ai.k1_2;
import ai.n1_2;

import serialdescriptor.SerialDescriptor;

import java.util.Set;

public abstract class SupportedTypes {

    public static final Set supportedTypes = mg.h.a0(new SerialDescriptor[]{h1_2.b, k1_2.b, e1_2.b, n1_2.b});

    public static final boolean isSupported(SerialDescriptor serialDescriptor) {
        return serialDescriptor.f() && supportedTypes.contains(serialDescriptor);
    }
}
