/*
 * Gives typed access to the nine required views of the content_message_video layout. These cover
 * playback, thumbnail, text, duration, timestamp, status and upload-progress views under a
 * LinearLayout root. inflate builds the layout and passes its root to bind. bind checks each child
 * by ID in the order the constructor takes them and creates the binding only if none is missing.
 * Otherwise it reports the first absent ID by resource name.
 */
package com.dorbetra.ramachat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cworld.live.R;
import com.google.android.material.imageview.ShapeableImageView;

import f2.Checks;

import r2.ViewFinder;

public final class ContentMessageVideoBinding {
  /**
   * The root bind was given, cast to LinearLayout; getRoot returns it unchanged.
   */
  private final LinearLayout rootView;

  public final ImageView btnPlayPause;

  public final LinearLayout infoLayout;

  public final ImageView ivStatusTick;

  public final ShapeableImageView ivThumbnail;

  public final TextView tvContent;

  public final TextView tvDuration;

  public final TextView tvTimestamp;

  public final FrameLayout uploadProgressContainer;

  public final LinearLayout videoInfoContainer;

  /**
   * Private, so bind is the only way to build an instance; it passes only references that were
   * checked as non-null.
   */
  private ContentMessageVideoBinding(LinearLayout rootView,
      ImageView btnPlayPause, LinearLayout infoLayout,
      ImageView ivStatusTick, ShapeableImageView ivThumbnail,
      TextView tvContent, TextView tvDuration, TextView tvTimestamp,
      FrameLayout uploadProgressContainer, LinearLayout videoInfoContainer) {
    this.rootView = rootView;
    this.btnPlayPause = btnPlayPause;
    this.infoLayout = infoLayout;
    this.ivStatusTick = ivStatusTick;
    this.ivThumbnail = ivThumbnail;
    this.tvContent = tvContent;
    this.tvDuration = tvDuration;
    this.tvTimestamp = tvTimestamp;
    this.uploadProgressContainer = uploadProgressContainer;
    this.videoInfoContainer = videoInfoContainer;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ContentMessageVideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ContentMessageVideoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root itself rather than
    // parent. Attaching afterwards through addView keeps that root for bind. attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.content_message_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ContentMessageVideoBinding bind(View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it holds the ID that came back null.
    // Lookups run in order from btnPlayPause to videoInfoContainer. For example, a layout missing
    // both tvDuration and uploadProgressContainer reports only tvDuration, because it is checked
    // first.
    missingId: {
      id = R.id.btnPlayPause;
      ImageView btnPlayPause = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (btnPlayPause == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      LinearLayout infoLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.ivStatusTick;
      ImageView ivStatusTick = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivStatusTick == null) {
        break missingId;
      }

      id = R.id.ivThumbnail;
      // The cast requires the view under ivThumbnail to be a ShapeableImageView; a plain ImageView
      // there throws ClassCastException rather than taking the missing-ID path.
      ShapeableImageView ivThumbnail = (ShapeableImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvTimestamp;
      TextView tvTimestamp = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvTimestamp == null) {
        break missingId;
      }

      id = R.id.uploadProgressContainer;
      // Like the other lookups, a wrongly typed view here fails with a cast exception, while an
      // absent one breaks to the failure path.
      FrameLayout uploadProgressContainer = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (uploadProgressContainer == null) {
        break missingId;
      }

      id = R.id.videoInfoContainer;
      LinearLayout videoInfoContainer = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (videoInfoContainer == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded; the constructor argument order must match
      // the parameter order, because several parameters share a type.
      return new ContentMessageVideoBinding((LinearLayout) rootView, btnPlayPause, infoLayout,
          ivStatusTick, ivThumbnail, tvContent, tvDuration, tvTimestamp, uploadProgressContainer,
          videoInfoContainer);
    }
    // Builds the failure message from the resource name of the ID left in id; null is returned if
    // Checks.fail comes back.
    String missingId = rootView.getResources().getResourceName(id);
    Checks.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
