/*
 * Binds the bottom_sheet_feedback layout, whose root is a NestedScrollView, to its skip button,
 * submit button, comment field and rating bar. bind resolves the four children by id in that order
 * and constructs the binding only if none is absent; the first absent one is reported by resource
 * name through Checks.fail.
 */
package com.dorbetra.ramachat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.cworld.live.R;
import com.google.android.material.button.MaterialButton;

import f2.Checks;

import r2.ViewFinder;

public final class BottomSheetFeedbackBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Declared as a TextView, so the layout's btnSkip element must be a TextView or a subclass, or
   * the cast in bind throws.
   */
  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final MaterialButton btnSubmitFeedback;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final RatingBar ratingBar;

  private BottomSheetFeedbackBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView btnSkip, @NonNull MaterialButton btnSubmitFeedback,
      @NonNull EditText etComment, @NonNull RatingBar ratingBar) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
    this.btnSubmitFeedback = btnSubmitFeedback;
    this.etComment = etComment;
    this.ratingBar = ratingBar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is left to addView, so bind receives
    // the inflated root itself.
    View root = inflater.inflate(R.layout.bottom_sheet_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run btnSkip, btnSubmitFeedback, etComment, ratingBar; if etComment is absent, the
    // block exits with id set to R.id.etComment and ratingBar is never searched for.
    missingId: {
      id = R.id.btnSkip;
      TextView btnSkip = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.btnSubmitFeedback;
      MaterialButton btnSubmitFeedback = (MaterialButton) ViewFinder.findChildViewById(rootView, id);
      if (btnSubmitFeedback == null) {
        break missingId;
      }

      id = R.id.etComment;
      EditText etComment = (EditText) ViewFinder.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = (RatingBar) ViewFinder.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView, so binding a view whose root is another type throws
      // ClassCastException here.
      return new BottomSheetFeedbackBinding((NestedScrollView) rootView, btnSkip,
          btnSubmitFeedback, etComment, ratingBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Checks.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
