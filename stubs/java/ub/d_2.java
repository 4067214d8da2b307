// Firebase encoders' com.google.firebase.encoders.ObjectEncoder under its obfuscated name: a(value, context) is encode.
package ub;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public interface d_2 extends ObjectEncoder<Object> {

    void a(Object value, Object objectEncoderContext) throws IOException;

    @Override
    default void encode(Object value, ObjectEncoderContext context) throws IOException {
        a(value, new e_2(context));
    }
}
