// Stands for kotlin.jvm.internal.Lambda (R8-renamed).
package bh;

public abstract class m_2 extends kotlin.jvm.internal.Lambda {
    public m_2(int arity) {
        super(arity);
    }
}
