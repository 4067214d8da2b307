/*
 * Binds the quoted-message layout, whose LinearLayout root is also quotedMessageContainer, to its
 * icon, thumbnail, header and content views. The inflate overloads inflate
 * R.layout.view_quoted_message and hand the root to bind. bind resolves the icon, thumbnail,
 * content and header in that order and, at the first child not found, reports that id by resource
 * name instead of building the binding. The constructor runs only after all four lookups return
 * non-null, so every public view field is set on any instance.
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
import com.google.android.material.imageview.ShapeableImageView;

import f2.Checks;

import r2.ViewFinder;

public final class ViewQuotedMessageBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivQuotedIcon;

  @NonNull
  public final ShapeableImageView ivQuotedThumbnail;

  @NonNull
  public final LinearLayout quotedMessageContainer;

  @NonNull
  public final TextView tvQuotedContent;

  @NonNull
  public final TextView tvQuotedHeader;

  private ViewQuotedMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivQuotedIcon,
      @NonNull ShapeableImageView ivQuotedThumbnail,
      @NonNull LinearLayout quotedMessageContainer, @NonNull TextView tvQuotedContent,
      @NonNull TextView tvQuotedHeader) {
    this.rootView = rootView;
    this.ivQuotedIcon = ivQuotedIcon;
    this.ivQuotedThumbnail = ivQuotedThumbnail;
    this.quotedMessageContainer = quotedMessageContainer;
    this.tvQuotedContent = tvQuotedContent;
    this.tvQuotedHeader = tvQuotedHeader;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQuotedMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQuotedMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params but not attached; attachment happens only
    // through the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_quoted_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQuotedMessageBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id set.
    int id;
    // Order decides which id is reported: with both the thumbnail and the header missing, the
    // thumbnail is named because it is checked first and the block is left at once.
    missingId: {
      id = R.id.ivQuotedIcon;
      ImageView ivQuotedIcon = (ImageView) ViewFinder.findChildView(rootView, id);
      if (ivQuotedIcon == null) {
        break missingId;
      }

      id = R.id.ivQuotedThumbnail;
      ShapeableImageView ivQuotedThumbnail = (ShapeableImageView) ViewFinder.findChildView(rootView, id);
      if (ivQuotedThumbnail == null) {
        break missingId;
      }

      // The container is the root view itself, cast rather than looked up, so it is never the
      // reported id; a non-LinearLayout root fails here with a ClassCastException.
      LinearLayout quotedMessageContainer = (LinearLayout) rootView;

      id = R.id.tvQuotedContent;
      TextView tvQuotedContent = (TextView) ViewFinder.findChildView(rootView, id);
      if (tvQuotedContent == null) {
        break missingId;
      }

      id = R.id.tvQuotedHeader;
      TextView tvQuotedHeader = (TextView) ViewFinder.findChildView(rootView, id);
      if (tvQuotedHeader == null) {
        break missingId;
      }

      return new ViewQuotedMessageBinding((LinearLayout) rootView, ivQuotedIcon, ivQuotedThumbnail,
          quotedMessageContainer, tvQuotedContent, tvQuotedHeader);
    }
    // Converts the id left by the failed lookup into its resource name for the failure message.
    String missingId = rootView.getResources().getResourceName(id);
    Checks.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
