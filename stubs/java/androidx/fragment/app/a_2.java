// Stands for androidx.fragment.app.BackStackRecord (R8-renamed; not public there): d adds a fragment
// (op 1 = OP_ADD), i commits; both handed on to a FragmentTransaction of the manager.
package androidx.fragment.app;

public final class a_2 {
    public final FragmentTransaction transaction;

    public a_2(FragmentManager manager) {
        this.transaction = manager.beginTransaction();
    }

    public void d(int containerViewId, Fragment fragment, String tag, int opcmd) {
        if (opcmd != 1) {
            throw new IllegalArgumentException("Unsupported fragment operation " + opcmd);
        }
        transaction.add(containerViewId, fragment, tag);
    }

    public int i(boolean allowStateLoss, boolean addToProcessedList) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
