/*
 * Binds the reply preview layout: a LinearLayout root that doubles as replyPreviewContainer, plus
 * a close button and header and text views. The inflate overloads inflate
 * R.layout.view_input_reply_preview and pass the result to bind. bind looks up each child id in
 * order and stops at the first one not found, reporting it by resource name instead of building
 * the binding.
 */
package com.dorbetra.ramachat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cworld.live.R;

import f2.Checks;

import r2.ViewFinder;

public final class ViewInputReplyPreviewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCloseReply;

  @NonNull
  public final LinearLayout replyPreviewContainer;

  @NonNull
  public final TextView tvReplyHeader;

  @NonNull
  public final TextView tvReplyText;

  private ViewInputReplyPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnCloseReply, @NonNull LinearLayout replyPreviewContainer,
      @NonNull TextView tvReplyHeader, @NonNull TextView tvReplyText) {
    this.rootView = rootView;
    this.btnCloseReply = btnCloseReply;
    this.replyPreviewContainer = replyPreviewContainer;
    this.tvReplyHeader = tvReplyHeader;
    this.tvReplyText = tvReplyText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputReplyPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputReplyPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the addView below attaches the view, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_input_reply_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputReplyPreviewBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id set.
    int id;
    // Lookup order is btnCloseReply, tvReplyHeader, tvReplyText; if both text views were absent,
    // only tvReplyHeader would be named in the message.
    missingId: {
      id = R.id.btnCloseReply;
      ImageView btnCloseReply = (ImageView) ViewFinder.findChildView(rootView, id);
      if (btnCloseReply == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it cannot be missing; a root that is not a
      // LinearLayout fails this cast after the close button has already been found.
      LinearLayout replyPreviewContainer = (LinearLayout) rootView;

      id = R.id.tvReplyHeader;
      TextView tvReplyHeader = (TextView) ViewFinder.findChildView(rootView, id);
      if (tvReplyHeader == null) {
        break missingId;
      }

      id = R.id.tvReplyText;
      TextView tvReplyText = (TextView) ViewFinder.findChildView(rootView, id);
      if (tvReplyText == null) {
        break missingId;
      }

      return new ViewInputReplyPreviewBinding((LinearLayout) rootView, btnCloseReply,
          replyPreviewContainer, tvReplyHeader, tvReplyText);
    }
    // The id left by the failed lookup is turned into its resource name so the message identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    Checks.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
