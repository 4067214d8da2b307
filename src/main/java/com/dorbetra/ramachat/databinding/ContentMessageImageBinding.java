/*
 * Binds the content_message_image layout to typed fields: a LinearLayout root holding an info
 * layout, a shaped image, a status tick, a content text and a timestamp. bind looks up the five
 * children by id in field order and constructs the binding only when every one is present; the
 * first missing one stops the search, and its resource name goes to Checks.fail. Both inflate
 * overloads end in bind.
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
import androidx.viewbinding.ViewBinding;

import com.cworld.live.R;
import com.google.android.material.imageview.ShapeableImageView;

import f2.Checks;

import r2.ViewFinder;

public final class ContentMessageImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final ImageView ivStatusTick;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTimestamp;

  /**
   * Private; only bind calls it, after every lookup has returned non-null.
   */
  private ContentMessageImageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout infoLayout, @NonNull ShapeableImageView ivImage,
      @NonNull ImageView ivStatusTick, @NonNull TextView tvContent, @NonNull TextView tvTimestamp) {
    this.rootView = rootView;
    this.infoLayout = infoLayout;
    this.ivImage = ivImage;
    this.ivStatusTick = ivStatusTick;
    this.tvContent = tvContent;
    this.tvTimestamp = tvTimestamp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMessageImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMessageImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the inflated root rather than the parent, which
    // bind needs; the addView below attaches only on request.
    View root = inflater.inflate(R.layout.content_message_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMessageImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With infoLayout and ivImage present but ivStatusTick absent, the block breaks with id equal
    // to R.id.ivStatusTick, and tvContent and tvTimestamp are not searched.
    missingId: {
      id = R.id.infoLayout;
      LinearLayout infoLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ShapeableImageView ivImage = (ShapeableImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivStatusTick;
      ImageView ivStatusTick = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivStatusTick == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTimestamp;
      TextView tvTimestamp = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvTimestamp == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here without any lookup or type check beforehand.
      return new ContentMessageImageBinding((LinearLayout) rootView, infoLayout, ivImage,
          ivStatusTick, tvContent, tvTimestamp);
    }
    // Resolves the stored int id to its package:type/entry name for the failure text.
    String missingId = rootView.getResources().getResourceName(id);
    Checks.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
