/*
 * Binds the activity_full_screen_image layout to typed fields: a FrameLayout root holding close
 * and send buttons, a PhotoView and a progress bar. Both inflate overloads end in bind, which
 * looks up each child by id in a fixed order and builds the binding only when all four are found.
 * Otherwise the first absent id is turned into its resource name and reported through Checks.fail.
 */
package com.dorbetra.ramachat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cworld.live.R;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import f2.Checks;

import r2.ViewFinder;

public final class ActivityFullScreenImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final FloatingActionButton btnSend;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityFullScreenImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose,
      @NonNull FloatingActionButton btnSend, @NonNull PhotoView photoView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSend = btnSend;
    this.photoView = photoView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullScreenImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullScreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; parent still supplies layout params, and
    // the addView below attaches only on request, so a true attachToParent with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.activity_full_screen_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullScreenImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every lookup assigns id before searching, so on break id names the view that was missing: if
    // btn_close and btn_send are found but photo_view is not, id holds R.id.photo_view and
    // progress_bar is never checked.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_send;
      FloatingActionButton btnSend = (FloatingActionButton) ViewFinder.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.photo_view;
      PhotoView photoView = (PhotoView) ViewFinder.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a FrameLayout throws
      // ClassCastException here.
      return new ActivityFullScreenImageBinding((FrameLayout) rootView, btnClose, btnSend,
          photoView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Checks.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
