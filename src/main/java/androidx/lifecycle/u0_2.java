/*
 * A ViewModel factory that ignores the requested class and the creation extras, and returns a new
 * y0 on every call.
 */
package androidx.lifecycle;

import kotlin.reflect.KClass;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class u0_2 implements ViewModelProvider.Factory {
    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(KClass kClass, CreationExtras creationExtras) {
        return new y0();
    }
}
