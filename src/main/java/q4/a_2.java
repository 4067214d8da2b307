// Lifecycle observers R8 merged into one class: kind 0 is androidx.savedstate.Recreator (internal in the library, so written out here with its behaviour); kind 2 is the destroy observer of Hilt's fragment context wrapper (app.di.LifecycleInflaterContext).
package q4;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryOwner;

import app.di.LifecycleInflaterContext;

import java.util.ArrayList;

/**
 * Which behaviour runs is chosen by kind: 2 is the destroy observer, and every other value runs
 * the saved-state restore path. owner is a LifecycleInflaterContext for kind 2 and a
 * SavedStateRegistryOwner otherwise.
 */
public final class a_2 implements LifecycleEventObserver {
    public final int kind;
    public final Object owner;

    public a_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (kind == 2) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                LifecycleInflaterContext context = (LifecycleInflaterContext) owner;
                // Both inflaters are dropped at ON_DESTROY so the destroyed fragment's inflaters
                // can be released; other events are ignored, and the observer stays registered.
                context.baseInflater = null;
                context.cachedInflater = null;
            }
            return;
        }
        if (event != Lifecycle.Event.ON_CREATE) {
            // The restore path must be added before the owner is created, so its first event has
            // to be ON_CREATE.
            throw new AssertionError("Next event must be ON_CREATE");
        }
        source.getLifecycle().removeObserver(this);
        SavedStateRegistryOwner registryOwner = (SavedStateRegistryOwner) owner;
        // Consuming the key removes the bundle from the registry; null means nothing was
        // registered for recreation.
        Bundle bundle = registryOwner.getSavedStateRegistry().consumeRestoredStateForKey("androidx.savedstate.Restarter");
        if (bundle == null) {
            return;
        }
        ArrayList<String> classes = bundle.getStringArrayList("classes_to_restore");
        if (classes == null) {
            throw new IllegalStateException("Bundle with restored state for the component \"androidx.savedstate.Restarter\" must contain list of strings by the key \"classes_to_restore\"");
        }
        for (String className : classes) {
            try {
                // Each class is loaded without being initialized, must be an AutoRecreated with a
                // no-argument constructor, and is instantiated in list order.
                Class<? extends SavedStateRegistry.AutoRecreated> recreated =
                        Class.forName(className, false, a_2.class.getClassLoader()).asSubclass(SavedStateRegistry.AutoRecreated.class);
                recreated.getDeclaredConstructor().newInstance().onRecreated(registryOwner);
            } catch (ReflectiveOperationException e) {
                // The first reflective failure ends the loop, so classes listed after it are not
                // recreated.
                throw new RuntimeException("Failed to instantiate " + className, e);
            }
        }
    }
}
