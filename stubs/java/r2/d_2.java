// Stands for library statics R8 merged under one name: J is androidx.viewbinding.ViewBindings
// .findChildViewById, O is dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled.
package r2;

import android.content.Context;
import android.view.View;

import androidx.viewbinding.ViewBindings;

import dagger.hilt.android.flags.FragmentGetContextFix;

public final class d_2 {
    private d_2() {
    }

    public static <T extends View> T J(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static boolean O(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
