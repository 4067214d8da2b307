/*
 * Builds and shows the app's dialogs for one activity, and keeps at most one open dialog in the
 * dialog field. Each show method first calls dismissDialog, inflates its layout and null-checks
 * every required view. If any lookup returns null, it passes a message naming that view's resource
 * to b0_2.A and shows nothing. createDialog supplies the window, and the show method stores it in
 * the field before calling show(), so button listeners can later close it through dismissDialog.
 * Most static wrappers pick defaults and end in showFailureDialog.
 */
package app.callbacks;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.cworld.live.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.hbb20.CountryCodePicker;
import com.jalsaren.live.ui.components.BaseActivity;

import injection.PhoneInputHolder;

import app.addfund.support.AddFundActionCallback;

public final class DialogHelper {
    /**
     * The dialog this helper currently owns, or null after dismissDialog; listeners close whatever
     * this holds at click time, not necessarily the dialog they were attached to.
     */
    public Dialog dialog;
    /**
     * Context for inflating and for building dialogs; TaskDispatcher also uses it for toasts and
     * strings.
     */
    public final BaseActivity activity;

    public DialogHelper(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    // Bits of i choose between the passed arguments and the defaults.
    public static void showConfirmDialog$default(DialogHelper dialogHelper, String str, String str2, kotlin.jvm.functions.Function0 function0, AddFundActionCallback addFundActionCallback, kotlin.jvm.functions.Function0 function02, int i) {
        // With i = 0 the "No" button shows and the dialog is not cancelable. It sits at gravity 80
        // (bottom), lifted 80 dp, and keeps both addFundActionCallback (negative click) and
        // function02 (dismiss). Setting bits 2048 and 4096 instead centers it (17) with no offset.
        // It is never a bottom sheet and never has an icon, because both resource arguments are
        // null.
        dialogHelper.showFailureDialog(str, str2, "Yes", "No", (i & 16) == 0, null, null, (i & 256) != 0, false, (i & 2048) != 0 ? 17 : 80, (i & 4096) != 0 ? 0 : 80, function0, (i & 16384) != 0 ? null : addFundActionCallback, (i & 32768) != 0 ? null : function02);
    }

    /**
     * Shows a non-cancelable sheet with a title, an optional message, a country code picker and a
     * number field. The positive button gets an ActionClickListener built from a PhoneInputHolder
     * of all the looked-up views, this helper and function2. The close icon gets a
     * DelegatingClickListener of kind 2.
     */
    public static void showDeviceLockedDialog(DialogHelper dialogHelper, String str, String str2, String str3, kotlin.jvm.functions.Function2 function2) {
        dialogHelper.dismissDialog();
        View inflate = LayoutInflater.from(dialogHelper.activity).inflate(R.layout.dialog_devicelocked_bottomsheet, null, false);
        // i always holds the id of the view being looked up, so when a lookup fails the message at
        // the end names exactly that view.
        int i = R.id.btnClose;
        ImageView imageView = (ImageView) r2.d_2.J(inflate, R.id.btnClose);
        if (imageView != null) {
            i = R.id.btnPositive;
            MaterialButton materialButton = (MaterialButton) r2.d_2.J(inflate, R.id.btnPositive);
            if (materialButton != null) {
                i = R.id.ccp;
                CountryCodePicker countryCodePicker = (CountryCodePicker) r2.d_2.J(inflate, R.id.ccp);
                if (countryCodePicker != null) {
                    i = R.id.etMobileNumber;
                    EditText editText = (EditText) r2.d_2.J(inflate, R.id.etMobileNumber);
                    if (editText != null) {
                        i = R.id.inputNumberCard;
                        // The card and the image are only checked for presence; nothing here sets
                        // them.
                        if (((MaterialCardView) r2.d_2.J(inflate, R.id.inputNumberCard)) != null) {
                            i = R.id.ivImage;
                            if (((ImageView) r2.d_2.J(inflate, R.id.ivImage)) != null) {
                                i = R.id.tvTitle;
                                MaterialTextView materialTextView = (MaterialTextView) r2.d_2.J(inflate, R.id.tvTitle);
                                if (materialTextView != null) {
                                    i = R.id.txtMessage;
                                    MaterialTextView materialTextView2 = (MaterialTextView) r2.d_2.J(inflate, R.id.txtMessage);
                                    if (materialTextView2 != null) {
                                        // The root is cast to RelativeLayout, so the layout's root
                                        // element must be one or the cast throws.
                                        RelativeLayout relativeLayout = (RelativeLayout) inflate;
                                        PhoneInputHolder phoneInputHolder = new PhoneInputHolder(relativeLayout, imageView, materialButton, countryCodePicker, editText, materialTextView, materialTextView2);
                                        // Centered with no offset, built by the bottom-sheet
                                        // branch, and not cancelable, so back presses and outside
                                        // taps do not close it.
                                        Dialog createDialog = dialogHelper.createDialog(17, 0, true, false);
                                        createDialog.setContentView(relativeLayout);
                                        // Stored in the field so that dismissDialog, called from
                                        // the listeners, finds this dialog.
                                        dialogHelper.dialog = createDialog;
                                        materialTextView.setText(str);
                                        materialTextView2.setText(str2);
                                        // The message is visible (0) unless StringsKt.isBlank returns true
                                        // for it, in which case it is gone (8).
                                        materialTextView2.setVisibility(!kotlin.text.StringsKt.isBlank(str2) ? 0 : 8);
                                        Dialog dialog = dialogHelper.dialog;
                                        Window window;
                                        // Resize the window so the keyboard does not cover the number input.
                                        if (dialog != null && (window = dialog.getWindow()) != null) {
                                            window.setSoftInputMode(16);
                                        }
                                        materialButton.setText(str3);
                                        materialButton.setOnClickListener(new ActionClickListener(phoneInputHolder, dialogHelper, function2, 0));
                                        imageView.setOnClickListener(new DelegatingClickListener(dialogHelper, 2));
                                        // Read back from the field just assigned, so show() runs
                                        // for the dialog created above.
                                        Dialog dialog2 = dialogHelper.dialog;
                                        if (dialog2 != null) {
                                            dialog2.show();
                                            return;
                                        }
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, if txtMessage is missing, i still
        // equals R.id.txtMessage and that name goes into the message.
        f2.b0_2.A("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /** The same dialog under the name most callers use. */
    public static void showErrorDialog(DialogHelper dialogHelper, String str, Integer num, kotlin.jvm.functions.Function0 function0, int i) {
        showErrorDialog$default(dialogHelper, str, num, function0, i);
    }

    /** The same dialog under the other names callers use (an error message with its mask). */
    public static void showDialog(DialogHelper dialogHelper, String str, Integer num, kotlin.jvm.functions.Function0 function0, int i) {
        showErrorDialog$default(dialogHelper, str, num, function0, i);
    }

    /**
     * Forwards every argument, mask included, to showErrorDialog$default, exactly as showDialog
     * and showAlertDialog do.
     */
    public static void showMessage(DialogHelper dialogHelper, String str, Integer num, kotlin.jvm.functions.Function0 function0, int i) {
        showErrorDialog$default(dialogHelper, str, num, function0, i);
    }

    public static void showAlertDialog(DialogHelper dialogHelper, String str, Integer num, kotlin.jvm.functions.Function0 function0, int i) {
        showErrorDialog$default(dialogHelper, str, num, function0, i);
    }

    /** The warning dialog under the names callers use. */
    public static void showWarningDialog(DialogHelper dialogHelper, String str, String str2, kotlin.jvm.functions.Function0 function0, int i) {
        showWarningDialog$default(dialogHelper, str, str2, function0, i);
    }

    /**
     * Identical to showWarningDialog: the mask i is forwarded unchanged.
     */
    public static void showMessageDialog(DialogHelper dialogHelper, String str, String str2, kotlin.jvm.functions.Function0 function0, int i) {
        showWarningDialog$default(dialogHelper, str, str2, function0, i);
    }

    /**
     * Takes no mask: always titled "Success" with an "Okay" button.
     */
    public static void showSuccessDialog(DialogHelper dialogHelper, String str, kotlin.jvm.functions.Function0 function0) {
        showSuccessDialog$default(dialogHelper, str, function0);
    }

    /**
     * Forwards everything, mask included, to showConfirmDialog$default.
     */
    public static void showConfirmDialog(DialogHelper dialogHelper, String str, String str2, kotlin.jvm.functions.Function0 function0, AddFundActionCallback addFundActionCallback, kotlin.jvm.functions.Function0 function02, int i) {
        showConfirmDialog$default(dialogHelper, str, str2, function0, addFundActionCallback, function02, i);
    }

    /** The number-confirming bottom sheet under the name the splash screen uses. */
    public static void showActionDialog(DialogHelper dialogHelper, String str, String str2, String str3, kotlin.jvm.functions.Function2 function2) {
        showDeviceLockedDialog(dialogHelper, str, str2, str3, function2);
    }

    /**
     * Bit 1 selects the title "Error" (clear gives "Add Bank"), and bit 4 selects the button
     * "Okay" (clear gives "LOGIN"). Bit 16 drops num, bit 64 makes it a centered dialog instead of
     * a bottom sheet, and bit 256 drops function0. Example: i = 1|4|16|64 = 85 gives a centered
     * "Error" dialog with an "Okay" button, and function0 is still wired because bit 256 is clear.
     */
    public static void showErrorDialog$default(DialogHelper dialogHelper, String str, Integer num, kotlin.jvm.functions.Function0 function0, int i) {
        boolean z = true;
        String str2 = "Error";
        if ((i & 1) == 0) {
            str2 = "Add Bank";
        }
        String str3 = "LOGIN";
        if ((i & 4) != 0) {
            str3 = "Okay";
        }
        // Because this is never null and showFailureDialog gives an animation precedence, the
        // image in num stays hidden whichever way bit 16 goes.
        Integer valueOf = Integer.valueOf(R.raw.new_failure);
        if ((i & 16) != 0) {
            num = null;
        }
        if ((i & 64) != 0) {
            z = false;
        }
        // The same callback, or null, goes both into a kind-1 NullSafeAction for the positive
        // button and directly in as the dismiss callback that showFailureDialog gives the close
        // icon.
        kotlin.jvm.functions.Function0 function02 = (i & 256) != 0 ? null : function0;
        showIconDialog(dialogHelper, str2, str, str3, valueOf, num, z, new NullSafeAction(function02, 1), function02);
    }

    /**
     * Single-button form. The "Cancel" button is hidden, and the dialog is cancelable, centered
     * with no offset and has no negative callback. z chooses the bottom-sheet branch, num the
     * animation and num2 the image. function0 goes to the positive button, and function02 becomes
     * onDismiss for the close icon.
     */
    public static void showIconDialog(DialogHelper dialogHelper, String str, String str2, String str3, Integer num, Integer num2, boolean z, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02) {
        dialogHelper.showFailureDialog(str, str2, str3, "Cancel", false, num, num2, true, z, 17, 0, function0, null, function02);
    }

    public static void showSuccessDialog$default(DialogHelper dialogHelper, String str, kotlin.jvm.functions.Function0 function0) {
        // Success animation, no image, built by the plain-dialog branch; the callback is wrapped
        // in a kind-2 NullSafeAction.
        showIconDialog(dialogHelper, "Success", str, "Okay", Integer.valueOf(R.raw.new_success), null, false, new NullSafeAction(function0, 2), function0);
    }

    public static void showWarningDialog$default(DialogHelper dialogHelper, String str, String str2, kotlin.jvm.functions.Function0 function0, int i) {
        // Bit 1 replaces str with "Warning"; bit 256 drops function0 before it is wrapped.
        String str3 = (i & 1) != 0 ? "Warning" : str;
        kotlin.jvm.functions.Function0 function02 = (i & 256) != 0 ? null : function0;
        // str2 is the message; warning animation, no image, plain centered dialog, kind-0
        // NullSafeAction.
        showIconDialog(dialogHelper, str3, str2, "Okay", Integer.valueOf(R.raw.new_warning), null, false, new NullSafeAction(function02, 0), function02);
    }

    /**
     * Shows a cancelable sheet in which str is the message and str2 the button text. function0
     * reaches the button through a kind-0 DispatchingClickListener. function02 reaches the
     * dialog's dismiss listener through DismissListener.
     */
    public static void showWelcomeBonusDialog(DialogHelper dialogHelper, String str, String str2, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02) {
        dialogHelper.dismissDialog();
        View inflate = LayoutInflater.from(dialogHelper.activity).inflate(R.layout.dialog_welcome_bonus, null, false);
        int i = R.id.btnClose;
        // The close button and the title are only checked for presence; no listener or text is set
        // on them here, so the title shows whatever the layout holds.
        if (((ImageView) r2.d_2.J(inflate, R.id.btnClose)) != null) {
            i = R.id.btnPositive;
            MaterialButton materialButton = (MaterialButton) r2.d_2.J(inflate, R.id.btnPositive);
            if (materialButton != null) {
                i = R.id.tvTitle;
                if (((MaterialTextView) r2.d_2.J(inflate, R.id.tvTitle)) != null) {
                    i = R.id.txtMessage;
                    MaterialTextView materialTextView2 = (MaterialTextView) r2.d_2.J(inflate, R.id.txtMessage);
                    if (materialTextView2 != null) {
                        RelativeLayout relativeLayout = (RelativeLayout) inflate;
                        // Unlike the device-locked sheet this one is cancelable, so back presses
                        // and outside taps close it and, because cancelling dismisses, still reach
                        // the dismiss listener below.
                        Dialog createDialog = dialogHelper.createDialog(17, 0, true, true);
                        createDialog.setContentView(relativeLayout);
                        // Any dismissal reaches this listener, including the one dismissDialog
                        // makes when another dialog replaces this one.
                        createDialog.setOnDismissListener(new DismissListener(function02));
                        dialogHelper.dialog = createDialog;
                        materialTextView2.setText(str);
                        materialTextView2.setVisibility(!kotlin.text.StringsKt.isBlank(str) ? 0 : 8);
                        materialButton.setText(str2);
                        materialButton.setOnClickListener(new DispatchingClickListener(0, function0));
                        Dialog dialog = dialogHelper.dialog;
                        if (dialog != null) {
                            dialog.show();
                            return;
                        }
                        return;
                    }
                }
            }
        }
        // Same failure path as above: i names the view whose lookup returned null.
        f2.b0_2.A("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Builds the window without content: either a t9.f_2 with the BottomSheetDialog style, or a
     * plain dialog with the RoundedDialogTheme style, no title, and placement from gravity and
     * offsetY. Callers then set the content and store the result.
     */
    public final Dialog createDialog(int gravity, int offsetY, boolean isBottomSheet, boolean isCancelable) {
        Dialog dialog;
        BaseActivity baseActivity = this.activity;
        if (isBottomSheet) {
            dialog = new t9.f_2(baseActivity, R.style.BottomSheetDialog);
            Window window = dialog.getWindow();
            if (window != null) {
                // ColorDrawable(0) is fully transparent, so only the layout's own background is
                // visible.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        } else {
            dialog = new Dialog(baseActivity, R.style.RoundedDialogTheme);
            // 1 is Window.FEATURE_NO_TITLE; it has to be requested before content is set, which
            // callers do afterwards.
            dialog.requestWindowFeature(1);
            Window window2 = dialog.getWindow();
            if (window2 != null) {
                DisplayMetrics displayMetrics = dialog.getContext().getResources().getDisplayMetrics();
                // Width is 85% of the screen: widthPixels 1080 gives 918 px; -2 is WRAP_CONTENT
                // for the height.
                window2.setLayout((int) (displayMetrics.widthPixels * 0.85d), -2);
                WindowManager.LayoutParams attributes = window2.getAttributes();
                attributes.gravity = gravity;
                // offsetY is in dp: 80 at density 2.75 becomes 220 px.
                attributes.y = (int) (offsetY * displayMetrics.density);
                window2.setAttributes(attributes);
            }
        }
        // One flag drives both back-press and outside-touch closing.
        dialog.setCancelable(isCancelable);
        dialog.setCanceledOnTouchOutside(isCancelable);
        Window window3 = dialog.getWindow();
        if (window3 != null) {
            // This runs for both branches, so the bottom sheet also gets 85% width and the plain
            // dialog gets the same width set a second time.
            window3.setLayout((int) (dialog.getContext().getResources().getDisplayMetrics().widthPixels * 0.85d), -2);
        }
        return dialog;
    }

    /**
     * Safe to call with no dialog; clearing the field means a repeated call does nothing and the
     * next show method starts with nothing open.
     */
    public final void dismissDialog() {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        this.dialog = null;
    }

    /**
     * Every icon dialog ends here. The negative button shows only when showNegativeButton is true.
     * The icon area shows a looping animation if one is given, otherwise the image, otherwise
     * nothing. A positive click dismisses and then runs onPositiveClick. A negative click
     * dismisses and runs onNegativeClick if it is non-null. The close icon gets a
     * DispatchingClickListener over a ChainedAction of this helper and onDismiss.
     */
    public final void showFailureDialog(String title, String message, String positiveText, String negativeText, boolean showNegativeButton, Integer animationResId, Integer imageResId, boolean isCancelable, boolean isBottomSheet, int gravity, int offsetY, kotlin.jvm.functions.Function0 onPositiveClick, kotlin.jvm.functions.Function0 onNegativeClick, kotlin.jvm.functions.Function0 onDismiss) {
        ImageView imageView;
        LottieAnimationView lottieAnimationView;
        FrameLayout frameLayout;
        dismissDialog();
        View inflate = LayoutInflater.from(this.activity).inflate(R.layout.dialog_failure, null, false);
        // As in showDeviceLockedDialog, i tracks the current lookup so the failure message can
        // name the missing view.
        int i = R.id.animationView;
        LottieAnimationView lottieAnimationView2 = (LottieAnimationView) r2.d_2.J(inflate, R.id.animationView);
        if (lottieAnimationView2 != null) {
            i = R.id.btnClose;
            ImageView imageView2 = (ImageView) r2.d_2.J(inflate, R.id.btnClose);
            if (imageView2 != null) {
                i = R.id.btnNegative;
                MaterialButton materialButton = (MaterialButton) r2.d_2.J(inflate, R.id.btnNegative);
                if (materialButton != null) {
                    i = R.id.btnPositive;
                    MaterialButton materialButton2 = (MaterialButton) r2.d_2.J(inflate, R.id.btnPositive);
                    if (materialButton2 != null) {
                        i = R.id.iconContainer;
                        FrameLayout frameLayout2 = (FrameLayout) r2.d_2.J(inflate, R.id.iconContainer);
                        if (frameLayout2 != null) {
                            i = R.id.imageView;
                            ImageView imageView3 = (ImageView) r2.d_2.J(inflate, R.id.imageView);
                            if (imageView3 != null) {
                                i = R.id.tvTitle;
                                MaterialTextView materialTextView = (MaterialTextView) r2.d_2.J(inflate, R.id.tvTitle);
                                if (materialTextView != null) {
                                    i = R.id.txtMessage;
                                    MaterialTextView materialTextView2 = (MaterialTextView) r2.d_2.J(inflate, R.id.txtMessage);
                                    if (materialTextView2 != null) {
                                        RelativeLayout relativeLayout = (RelativeLayout) inflate;
                                        Dialog createDialog = createDialog(gravity, offsetY, isBottomSheet, isCancelable);
                                        createDialog.setContentView(relativeLayout);
                                        this.dialog = createDialog;
                                        materialTextView.setText(title);
                                        materialTextView2.setText(message);
                                        materialTextView2.setVisibility(!kotlin.text.StringsKt.isBlank(message) ? 0 : 8);
                                        materialButton2.setText(positiveText);
                                        // The close icon is made visible whatever the flags are.
                                        imageView2.setVisibility(0);
                                        materialButton.setText(negativeText);
                                        materialButton.setVisibility(showNegativeButton ? 0 : 8);
                                        // An animation takes precedence over a static image.
                                        if (animationResId != null) {
                                            frameLayout2.setVisibility(0);
                                            LottieAnimationView lottieAnimationView3 = lottieAnimationView2;
                                            lottieAnimationView3.setVisibility(0);
                                            imageView = imageView3;
                                            frameLayout = frameLayout2;
                                            lottieAnimationView = lottieAnimationView3;
                                            imageView.setVisibility(8);
                                            lottieAnimationView3.setAnimation(animationResId.intValue());
                                            // -1 makes the animation repeat for as long as it
                                            // plays.
                                            lottieAnimationView.setRepeatCount(-1);
                                            lottieAnimationView.playAnimation();
                                        } else {
                                            imageView = imageView3;
                                            lottieAnimationView = lottieAnimationView2;
                                            frameLayout = frameLayout2;
                                            if (imageResId != null) {
                                                frameLayout.setVisibility(0);
                                                lottieAnimationView.setVisibility(8);
                                                imageView.setVisibility(0);
                                                imageView.setImageResource(imageResId.intValue());
                                            } else {
                                                // With neither resource, the container and both of
                                                // its children are gone.
                                                frameLayout.setVisibility(8);
                                                lottieAnimationView.setVisibility(8);
                                                imageView.setVisibility(8);
                                            }
                                        }
                                        // Kind-1 ChainedAction of this helper and onDismiss, used
                                        // by the close icon.
                                        ChainedAction defaultDismissAction = new ChainedAction(this, onDismiss, 1);
                                        // The three-argument constructor gives kind 0, which
                                        // invokes onPositiveClick with no null check. The icon
                                        // wrappers always pass a NullSafeAction here, while
                                        // showConfirmDialog$default passes its function0 as given.
                                        materialButton2.setOnClickListener(new DialogButtonListener(this, onPositiveClick, defaultDismissAction));
                                        // The two-argument constructor gives kind 1, so a null
                                        // onNegativeClick only dismisses.
                                        materialButton.setOnClickListener(new DialogButtonListener(this, onNegativeClick));
                                        imageView2.setOnClickListener(new DispatchingClickListener(1, defaultDismissAction));
                                        Dialog dialog = this.dialog;
                                        if (dialog != null) {
                                            dialog.show();
                                            return;
                                        }
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; i names that view.
        f2.b0_2.A("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Centered, cancelable dialog with an animation, title and message. loop true repeats the
     * animation endlessly (-1) and false plays it once (0). The message is shown even when blank,
     * since no visibility is set here.
     */
    public final void showPaymentStatusDialog(String title, String message, int animationResId, boolean loop, kotlin.jvm.functions.Function0 onPositiveClick) {
        dismissDialog();
        View inflate = LayoutInflater.from(this.activity).inflate(R.layout.dialog_payment_status, null, false);
        int i = R.id.animationView;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) r2.d_2.J(inflate, R.id.animationView);
        if (lottieAnimationView != null) {
            i = R.id.btnClose;
            ImageView imageView = (ImageView) r2.d_2.J(inflate, R.id.btnClose);
            if (imageView != null) {
                i = R.id.btnPositive;
                MaterialButton materialButton = (MaterialButton) r2.d_2.J(inflate, R.id.btnPositive);
                if (materialButton != null) {
                    i = R.id.tvTitle;
                    MaterialTextView materialTextView = (MaterialTextView) r2.d_2.J(inflate, R.id.tvTitle);
                    if (materialTextView != null) {
                        i = R.id.txtMessage;
                        MaterialTextView materialTextView2 = (MaterialTextView) r2.d_2.J(inflate, R.id.txtMessage);
                        if (materialTextView2 != null) {
                            RelativeLayout relativeLayout = (RelativeLayout) inflate;
                            Dialog createDialog = createDialog(17, 0, false, true);
                            createDialog.setContentView(relativeLayout);
                            this.dialog = createDialog;
                            materialTextView.setText(title);
                            materialTextView2.setText(message);
                            lottieAnimationView.setAnimation(animationResId);
                            lottieAnimationView.setRepeatCount(loop ? -1 : 0);
                            lottieAnimationView.playAnimation();
                            // A kind-0 ChainedAction of this helper and onPositiveClick, shared by
                            // the button and the close icon through InvokeClickListener kinds 0
                            // and 1.
                            ChainedAction defaultDismissAction = new ChainedAction(this, onPositiveClick, 0);
                            materialButton.setOnClickListener(new InvokeClickListener(defaultDismissAction, 0));
                            imageView.setOnClickListener(new InvokeClickListener(defaultDismissAction, 1));
                            Dialog dialog = this.dialog;
                            if (dialog != null) {
                                dialog.show();
                                return;
                            }
                            return;
                        }
                    }
                }
            }
        }
        f2.b0_2.A("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
