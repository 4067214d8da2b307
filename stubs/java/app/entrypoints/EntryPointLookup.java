// Hilt's dagger.hilt.android.EntryPointAccessors under an invented name: lookup(context, entryPoint) = fromApplication.
package app.entrypoints;

import android.content.Context;

import dagger.hilt.android.EntryPointAccessors;

public final class EntryPointLookup {

    private EntryPointLookup() {
    }

    public static <T> T lookup(Context context, Class<T> entryPoint) {
        return EntryPointAccessors.fromApplication(context, entryPoint);
    }
}
