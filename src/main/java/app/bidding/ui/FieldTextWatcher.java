/*
 * Reacts to edits in the bid fragment's fields once each change is complete. Kind 0 checks the
 * digit field and can advance focus, while every other kind only refreshes the submit button.
 */
package app.bidding.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.FragmentBidBinding2;

/**
 * Watches the bid fragment's input fields; the digit field (kind 0) moves focus to the points
 * field once three valid digits are entered.
 */
public final class FieldTextWatcher implements TextWatcher {
    public final int kind;
    public final BidFragment fragment;

    public FieldTextWatcher(final BidFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    private final void onChangeStart(final int n, final int n2, final int n3, final CharSequence charSequence) {
    }

    private final void onChange(final int n, final int n2, final int n3, final CharSequence charSequence) {
    }

    private final void onSecondChangeStart(final int n, final int n2, final int n3, final CharSequence charSequence) {
    }

    private final void onSecondChange(final int n, final int n2, final int n3, final CharSequence charSequence) {
    }

    @Override
    public final void afterTextChanged(final Editable editable) {
        final BidFragment fragment = this.fragment;
        final int kind = this.kind;
        // Starts true so a null or over-long entry skips validation; its value matters only for
        // the focus move below.
        boolean validateDigits = true;
        switch (kind) {
            default: {
                fragment.updateSubmitButton();
                return;
            }
            case 0: {
                if (editable != null) {
                    final int length = editable.length();
                    // Entries longer than three characters skip validation and the focus move. For
                    // example, "12" is validated but focus stays, "123" moves focus if valid, and
                    // "1234" only refreshes the button.
                    if (length <= 3) {
                        validateDigits = fragment.validateDigits(editable.toString(), true);
                        if (validateDigits && length == 3) {
                            final FragmentBidBinding2 mBinding = fragment.binding;
                            mBinding.pointsInput.requestFocus();
                        }
                    }
                }
                // Runs on every path, including a null editable, so the submit button state always
                // follows the latest text.
                fragment.updateSubmitButton();
                return;
            }
        }
    }

    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
        // Nothing happens before or during a change; all reactions wait for afterTextChanged.
        final int kind = this.kind;
    }

    @Override
    public final void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
        final int kind = this.kind;
    }
}
