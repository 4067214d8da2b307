/*
 * Shows a bottom sheet asking for a star rating and an optional comment, and reports the result
 * through the callback given to newInstance. Submitting with at least one whole star calls back
 * with the rating and comment and then closes the sheet. Any other way of closing it calls back
 * with rating 0 and a null comment. isSubmitted links the submit click to onDismiss so that a
 * submitted rating is not followed by the 0 report.
 */
package com.dorbetra.ramachat.ui;

import callback.BiCallback;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Toast;

import com.cworld.live.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import sheet.SheetDialog;
import sheet.SheetDialogFragment;

public final class FeedbackBottomSheetFragment extends SheetDialogFragment {
    public static final Companion Companion = new Companion();

    private BiCallback onSubmit;
    private boolean isSubmitted = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(0, R.style.RamaChat_BottomSheetDialog);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Sheet tweaks wait for the show listener, when the design_bottom_sheet view can be found;
        // if it is not found, the sheet keeps its defaults.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(shownDialog -> {
            // Adjust the sheet's behavior and background once the dialog is shown
            View bottomSheet = ((SheetDialog) shownDialog).findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                behavior.setState(3);
                // With the collapsed state skipped, dragging the sheet down hides it instead of
                // leaving it half open.
                behavior.setSkipCollapsed(true);
                // The transparent container lets the inflated layout's own background show as the
                // sheet's shape.
                bottomSheet.setBackgroundResource(android.R.color.transparent);
            }
        });
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TypedValue typedValue = new TypedValue();

        // If the current theme doesn't have our chatBrandOrange, wrap it in the RamaChat theme
        if (!requireContext().getTheme().resolveAttribute(R.attr.chatBrandOrange, typedValue, true)) {
            ContextThemeWrapper wrapper = new ContextThemeWrapper(requireContext(), R.style.Theme_RamaChat);
            inflater = inflater.cloneInContext(wrapper);
        }

        return inflater.inflate(R.layout.bottom_sheet_feedback, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        RatingBar ratingBar = view.findViewById(R.id.ratingBar);
        EditText etComment = view.findViewById(R.id.etComment);
        Button btnSubmit = view.findViewById(R.id.btnSubmitFeedback);
        View btnSkip = view.findViewById(R.id.btnSkip);

        btnSubmit.setOnClickListener(v -> {
            // The float rating is truncated: 3.5 stars gives 3, while 0.5 gives 0, which is
            // rejected with the toast below.
            int rating = (int) ratingBar.getRating();
            String comment = etComment.getText().toString();

            if (rating > 0) {
                // Set before dismiss so that onDismiss, which dismiss triggers, does not also
                // report a skip.
                isSubmitted = true;
                if (onSubmit != null)
                    onSubmit.invoke(rating, comment);
                dismiss();
            } else {
                Toast.makeText(getContext(), "Please select a rating", Toast.LENGTH_SHORT).show();
            }
        });

        // Skip only dismisses; onDismiss then reports rating 0 with a null comment.
        btnSkip.setOnClickListener(v -> dismiss());
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (!isSubmitted && onSubmit != null) {
            onSubmit.invoke(0, null);
        }
    }

    public static FeedbackBottomSheetFragment newInstance(int chatId, BiCallback onSubmit) {
        return Companion.newInstance(chatId, onSubmit);
    }

    public static final class Companion {
        private Companion() {}

        public final FeedbackBottomSheetFragment newInstance(int chatId, BiCallback onSubmit) {
            FeedbackBottomSheetFragment fragment = new FeedbackBottomSheetFragment();
            Bundle args = new Bundle();
            args.putInt("chatId", chatId);
            fragment.setArguments(args);
            // The callback is kept in a field, and only chatId goes into the arguments bundle.
            fragment.onSubmit = onSubmit;
            return fragment;
        }
    }
}
