// Stands for com.google.android.material.bottomsheet.BottomSheetDialog (Material).
package sheet;

import android.content.Context;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class SheetDialog extends BottomSheetDialog {
    public SheetDialog(Context context, int theme) {
        super(context, theme);
    }
}
