// Firebase encoders' com.google.firebase.encoders.ObjectEncoderContext under its obfuscated name: a, d and e are add(field, boolean/int/Object).
package ub;

import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * Each method returns this wrapper, where Firebase's add returns the context itself.
 */
public final class e_2 {

    public final ObjectEncoderContext context;

    public e_2(ObjectEncoderContext context) {
        this.context = context;
    }

    public e_2 a(c_2 field, boolean value) throws IOException {
        context.add(field.descriptor, value);
        return this;
    }

    public e_2 d(c_2 field, int value) throws IOException {
        context.add(field.descriptor, value);
        return this;
    }

    public e_2 e(c_2 field, Object value) throws IOException {
        context.add(field.descriptor, value);
        return this;
    }
}
