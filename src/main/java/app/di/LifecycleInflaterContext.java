/*
 * Wraps a context so that inflation through it uses a LayoutInflater cloned into this wrapper.
 * Each constructor ties the wrapper to a fragment's lifecycle by adding a q4.a_2 observer.
 * getSystemService answers every other service name from the base context, and it creates the
 * cloned inflater once and caches it.
 */
package app.di;

import app.callbacks.HiltBaseFragment;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

// Context wrapper that hands out a layout inflater cloned into itself.
public final class LifecycleInflaterContext extends ContextWrapper {

    public LayoutInflater cachedInflater;
    public LayoutInflater baseInflater;

    public LifecycleInflaterContext(LayoutInflater baseInflater, HiltBaseFragment lifecycleOwner) {
        super(baseInflater.getContext());
        q4.a_2 onDestroy = new q4.a_2(2, this);
        this.baseInflater = baseInflater;
        lifecycleOwner.getLifecycle().addObserver(onDestroy);
    }

    @Override
    public final Object getSystemService(String name) {
        if (!Context.LAYOUT_INFLATER_SERVICE.equals(name)) {
            return getBaseContext().getSystemService(name);
        }
        if (cachedInflater == null) {
            if (baseInflater == null) {
                baseInflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            }
            // cloneInContext makes views inflated by the result get this wrapper as their context.
            // When the second constructor left baseInflater null, it is fetched from the base
            // context first.
            cachedInflater = baseInflater.cloneInContext(this);
        }
        return cachedInflater;
    }

    public LifecycleInflaterContext(Context context, HiltBaseFragment lifecycleOwner) {
        super(context);
        q4.a_2 onDestroy = new q4.a_2(2, this);
        this.baseInflater = null;
        lifecycleOwner.getLifecycle().addObserver(onDestroy);
    }
}
