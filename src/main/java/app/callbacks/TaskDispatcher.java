/*
 * One-argument callback whose kind selects the action. Kind 0 treats value as an error string and
 * shows a long toast built from download_failed and that string. It then re-enables the
 * MaterialButton held in the secondary object's m field. Every other kind only returns Unit.
 */
package app.callbacks;

import android.content.Context;
import android.widget.Toast;

import com.cworld.live.R;
import com.google.android.material.button.MaterialButton;

public final class TaskDispatcher implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    public TaskDispatcher(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object value) {
        int i = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object obj = this.secondary;
        Object obj2 = this.primary;
        switch (i) {
            case 0:
                DialogHelper dialogHelper = (DialogHelper) obj2;
                com.google.firebase.messaging.t_2 holder = (com.google.firebase.messaging.t_2) obj;
                String error = (String) value;
                Context context = dialogHelper.activity;
                // 1 is Toast.LENGTH_LONG; the string resource is formatted with error as its
                // argument.
                Toast.makeText(context, context.getString(R.string.download_failed, error), 1).show();
                ((MaterialButton) holder.m).setEnabled(true);
                return unit;
            // Other kinds ignore value and both stored objects.
            default:
                return unit;
        }
    }
}
