// Stands for kotlin.jvm.internal.Lambda (invented name).
package runtime;

public abstract class FunctionBase extends kotlin.jvm.internal.Lambda {
    public FunctionBase(int arity) {
        super(arity);
    }
}
