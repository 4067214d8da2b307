/*
 * Wraps an ah.l_2 function as an androidx Observer, so each onChanged call hands the emitted value
 * to the function's b method. Equality and hash code follow the wrapped function, so two wrappers
 * around the same function compare equal.
 */
package com.dorbetra.ramachat.ui;

import androidx.lifecycle.Observer;

final class IssueSelectionFragment$sam$androidx_lifecycle_Observer$0 implements Observer, bh.i_2 {
    private final ah.l_2 function;

    public IssueSelectionFragment$sam$androidx_lifecycle_Observer$0(ah.l_2 function1) {
        this.function = function1;
    }

    @Override
    public final lg.c_2 getFunctionDelegate() {
        return this.function;
    }

    public final void onChanged(Object obj) {
        this.function.b(obj);
    }

    public final boolean equals(Object obj) {
        // Only an object that is both an Observer and a bh.i_2 can be equal. Anything else,
        // including null, returns false.
        if ((obj instanceof Observer) && (obj instanceof bh.i_2)) {
            return kotlin.jvm.internal.Intrinsics.areEqual(getFunctionDelegate(), ((bh.i_2) obj).getFunctionDelegate());
        }
        return false;
    }

    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
