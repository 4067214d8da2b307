// Firebase encoders' com.google.firebase.encoders.FieldDescriptor under its obfuscated name: a(name) = FieldDescriptor.of(name).
package ub;

import com.google.firebase.encoders.FieldDescriptor;

public final class c_2 {

    public final FieldDescriptor descriptor;

    private c_2(FieldDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    public static c_2 a(String name) {
        return new c_2(FieldDescriptor.of(name));
    }
}
