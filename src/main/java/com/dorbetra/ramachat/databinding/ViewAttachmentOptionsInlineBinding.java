/*
 * Binds the inline attachment picker layout, made of a root LinearLayout and four option rows.
 * inflate creates R.layout.view_attachment_options_inline and passes it to bind. bind takes the
 * root as attachmentOptionsContainer, then finds the audio, file, image and video option rows by
 * id in that order. The fields are final and set once, so the object is a fixed set of references
 * for the life of the view.
 */
package com.dorbetra.ramachat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cworld.live.R;

import f2.Checks;

import r2.ViewFinder;

public final class ViewAttachmentOptionsInlineBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same LinearLayout as rootView: bind takes it from the root rather than looking it
   * up.
   */
  @NonNull
  public final LinearLayout attachmentOptionsContainer;

  @NonNull
  public final LinearLayout optionAudioInline;

  @NonNull
  public final LinearLayout optionFileInline;

  @NonNull
  public final LinearLayout optionImageInline;

  @NonNull
  public final LinearLayout optionVideoInline;

  private ViewAttachmentOptionsInlineBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout attachmentOptionsContainer, @NonNull LinearLayout optionAudioInline,
      @NonNull LinearLayout optionFileInline, @NonNull LinearLayout optionImageInline,
      @NonNull LinearLayout optionVideoInline) {
    this.rootView = rootView;
    this.attachmentOptionsContainer = attachmentOptionsContainer;
    this.optionAudioInline = optionAudioInline;
    this.optionFileInline = optionFileInline;
    this.optionImageInline = optionImageInline;
    this.optionVideoInline = optionVideoInline;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewAttachmentOptionsInlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses parent only for layout parameters and never attaches. When attachToParent is
   * true the view is added with addView, which needs a non-null parent.
   */
  public static ViewAttachmentOptionsInlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_attachment_options_inline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewAttachmentOptionsInlineBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message if it is missing.
    int id;
    missingId: {
      // This is assigned before any lookup and without setting id, so a root of the wrong type
      // fails here with ClassCastException rather than through the missing-id path.
      LinearLayout attachmentOptionsContainer = (LinearLayout) rootView;

      id = R.id.optionAudioInline;
      LinearLayout optionAudioInline = (LinearLayout) ViewFinder.findView(rootView, id);
      if (optionAudioInline == null) {
        break missingId;
      }

      id = R.id.optionFileInline;
      LinearLayout optionFileInline = (LinearLayout) ViewFinder.findView(rootView, id);
      if (optionFileInline == null) {
        break missingId;
      }

      id = R.id.optionImageInline;
      LinearLayout optionImageInline = (LinearLayout) ViewFinder.findView(rootView, id);
      if (optionImageInline == null) {
        break missingId;
      }

      id = R.id.optionVideoInline;
      LinearLayout optionVideoInline = (LinearLayout) ViewFinder.findView(rootView, id);
      if (optionVideoInline == null) {
        break missingId;
      }

      return new ViewAttachmentOptionsInlineBinding((LinearLayout) rootView,
          attachmentOptionsContainer, optionAudioInline, optionFileInline, optionImageInline,
          optionVideoInline);
    }
    // This runs only after a break, where id names the first option row not found. For example, it
    // is R.id.optionFileInline if the audio row was present but the file row was not.
    String missingId = rootView.getResources().getResourceName(id);
    Checks.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
