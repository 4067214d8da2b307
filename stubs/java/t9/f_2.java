// Stands for com.google.android.material.bottomsheet.BottomSheetDialog (R8-renamed).
package t9;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class f_2 extends BottomSheetDialog {
    public f_2(Context context, int theme) {
        super(context, theme);
    }
}
