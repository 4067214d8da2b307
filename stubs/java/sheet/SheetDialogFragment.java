// Stands for com.google.android.material.bottomsheet.BottomSheetDialogFragment (Material); its
// dialog is a sheet.SheetDialog.
package sheet;

import android.app.Dialog;
import android.os.Bundle;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class SheetDialogFragment extends BottomSheetDialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new SheetDialog(requireContext(), getTheme());
    }
}
