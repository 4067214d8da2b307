// Stands for androidx.biometric.BiometricManager.DefaultInjector (R8 merged it with other injectors
// under one name, the int picking which): it gives BiometricManager the context to work in.
package injection;

import android.content.Context;

public final class ContextInjector {
    public final Context context;
    public final int kind;

    public ContextInjector(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
