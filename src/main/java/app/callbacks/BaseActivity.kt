package app.callbacks

import android.app.Dialog
import com.jalsaren.live.ui.components.BaseActivity

/** The loading dialog shown by [showLoadingDialog]; LockStateHandler (mode 0) dismisses it. */
@JvmField
var loadingDialog: Dialog? = null

/** Shows the shared progress dialog over the activity and keeps it in [loadingDialog]. */
fun showLoadingDialog(activity: BaseActivity, cancelable: Boolean, onCancel: (() -> Unit)?) {
    ProgressDialogHelper.show(activity, cancelable, onCancel)
    loadingDialog = ProgressDialogHelper.progressDialog
}
