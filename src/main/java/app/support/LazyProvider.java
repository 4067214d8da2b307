/*
 * Function0 whose invoke() builds a new object on every call: for kind 0 it builds a
 * BackCallbackHolder and adds it to the owner's back dispatcher registry, and for any other kind
 * it builds a BackPressDispatcher around a kind-3 TaskRunner for the owner.
 */
package app.support;

import app.callbacks.TaskRunner;

import backnav.BackCallbackHolder;

import kotlin.jvm.functions.Function0;

// Lazily creates either a back callback holder or a back press dispatcher for the owner.
public final class LazyProvider
implements Function0 {
    public final int kind;
    public final TextWatcherAdapter owner;

    public LazyProvider(TextWatcherAdapter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        TextWatcherAdapter owner = this.owner;
        switch (kind) {
            default: {
                TaskRunner fallback = new TaskRunner(3, owner);
                return new BackPressDispatcher(fallback);
            }
            case 0:
        }
        // Kind 0 falls through to here, and each call appends another holder to the registry's
        // callback list.
        BackCallbackHolder holder = new BackCallbackHolder();
        owner.getOnBackPressedDispatcher().getCallbackRegistry().callbacks.add(holder);
        return holder;
    }
}
