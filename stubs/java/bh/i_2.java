// Stands for kotlin.jvm.internal.FunctionAdapter.
package bh;

public interface i_2 extends kotlin.jvm.internal.FunctionAdapter {
    @Override
    lg.c_2 getFunctionDelegate();
}
