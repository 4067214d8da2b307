// Stands for androidx.fragment.app.Fragment (R8-renamed); subclasses get the real Fragment.
package androidx.fragment.app;

import androidx.lifecycle.e1_2;

public class n0_2 extends Fragment {
    public n0_2() {
        super();
    }

    public n0_2(int contentLayoutId) {
        super(contentLayoutId);
    }

    /** The default factory, typed as R8 typed it. */
    @Override
    public e1_2 getDefaultViewModelProviderFactory() {
        return e1_2.of(super.getDefaultViewModelProviderFactory());
    }
}
