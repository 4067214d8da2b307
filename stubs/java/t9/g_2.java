// Stands for com.google.android.material.bottomsheet.BottomSheetDialogFragment (R8-renamed).
package t9;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class g_2 extends BottomSheetDialogFragment {
    public g_2() {
        super();
    }
}
