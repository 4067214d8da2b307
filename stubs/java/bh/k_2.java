// Stands for kotlin.jvm.internal.FunctionReferenceImpl (R8-renamed): m is the bound receiver; the seventh constructor argument is R8's extra flags word, unused.
package bh;

import kotlin.jvm.internal.FunctionReferenceImpl;

public class k_2 extends FunctionReferenceImpl {
    public final Object m;

    public k_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags) {
        super(arity, receiver, owner, name, signature, flags);
        this.m = receiver;
    }
}
