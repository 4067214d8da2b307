/*
 * Holds typed references to the views of the attachment preview layout, so callers can fill in the
 * thumbnail, name, size, count and total size and wire up the close button. Instances come only
 * from bind, either on an already inflated view or through the inflate overloads, which inflate
 * R.layout.view_input_attachment_preview and then bind it. The root FrameLayout is itself
 * attachmentPreviewContainer, so that field and getRoot return the same view. bind checks each
 * required child in turn and reports the first missing id by its resource name.
 */
package com.dorbetra.ramachat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cworld.live.R;
import com.google.android.material.imageview.ShapeableImageView;

import f2.Checks;

import r2.ViewFinder;

public final class ViewInputAttachmentPreviewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout attachmentPreviewContainer;

  @NonNull
  public final ImageView btnCloseAttachment;

  @NonNull
  public final ShapeableImageView ivAttachmentThumbnail;

  @NonNull
  public final TextView tvAttachmentCount;

  @NonNull
  public final TextView tvAttachmentName;

  @NonNull
  public final TextView tvAttachmentSize;

  @NonNull
  public final TextView tvTotalAttachmentSize;

  private ViewInputAttachmentPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout attachmentPreviewContainer, @NonNull ImageView btnCloseAttachment,
      @NonNull ShapeableImageView ivAttachmentThumbnail, @NonNull TextView tvAttachmentCount,
      @NonNull TextView tvAttachmentName, @NonNull TextView tvAttachmentSize,
      @NonNull TextView tvTotalAttachmentSize) {
    this.rootView = rootView;
    this.attachmentPreviewContainer = attachmentPreviewContainer;
    this.btnCloseAttachment = btnCloseAttachment;
    this.ivAttachmentThumbnail = ivAttachmentThumbnail;
    this.tvAttachmentCount = tvAttachmentCount;
    this.tvAttachmentName = tvAttachmentName;
    this.tvAttachmentSize = tvAttachmentSize;
    this.tvTotalAttachmentSize = tvTotalAttachmentSize;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputAttachmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes in the XML are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputAttachmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params for the root, and the explicit
    // addView below does the attaching, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_input_attachment_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputAttachmentPreviewBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id set.
    int id;
    // Worked case: if tvAttachmentName is absent, the close button, thumbnail and count lookups
    // succeed, the fourth lookup returns null, and id still holds R.id.tvAttachmentName when
    // control reaches the message below.
    missingId: {
      // The container is the root itself, so it needs no lookup and can never be reported missing;
      // a root that is not a FrameLayout fails this cast before any child is checked.
      FrameLayout attachmentPreviewContainer = (FrameLayout) rootView;

      id = R.id.btnCloseAttachment;
      ImageView btnCloseAttachment = (ImageView) ViewFinder.findChildView(rootView, id);
      if (btnCloseAttachment == null) {
        break missingId;
      }

      id = R.id.ivAttachmentThumbnail;
      ShapeableImageView ivAttachmentThumbnail = (ShapeableImageView) ViewFinder.findChildView(rootView, id);
      if (ivAttachmentThumbnail == null) {
        break missingId;
      }

      id = R.id.tvAttachmentCount;
      TextView tvAttachmentCount = (TextView) ViewFinder.findChildView(rootView, id);
      if (tvAttachmentCount == null) {
        break missingId;
      }

      id = R.id.tvAttachmentName;
      TextView tvAttachmentName = (TextView) ViewFinder.findChildView(rootView, id);
      if (tvAttachmentName == null) {
        break missingId;
      }

      id = R.id.tvAttachmentSize;
      TextView tvAttachmentSize = (TextView) ViewFinder.findChildView(rootView, id);
      if (tvAttachmentSize == null) {
        break missingId;
      }

      id = R.id.tvTotalAttachmentSize;
      TextView tvTotalAttachmentSize = (TextView) ViewFinder.findChildView(rootView, id);
      if (tvTotalAttachmentSize == null) {
        break missingId;
      }

      return new ViewInputAttachmentPreviewBinding((FrameLayout) rootView, attachmentPreviewContainer,
          btnCloseAttachment, ivAttachmentThumbnail, tvAttachmentCount, tvAttachmentName,
          tvAttachmentSize, tvTotalAttachmentSize);
    }
    // getResourceName turns the numeric id into its package:type/name text so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    Checks.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
