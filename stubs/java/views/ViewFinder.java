// Stands for dagger.hilt.android.flags.FragmentGetContextFix (invented name: isContextWrapped =
// isFragmentGetContextFixDisabled). Its view-lookup members are r2.ViewFinder, where callers now point.
package views;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

public final class ViewFinder {
    private ViewFinder() {
    }

    public static boolean isContextWrapped(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
