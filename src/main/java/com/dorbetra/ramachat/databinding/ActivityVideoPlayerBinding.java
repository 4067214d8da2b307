/*
 * Binds the activity_video_player layout to typed fields: a FrameLayout root with close and send
 * buttons, a media3 PlayerView, a compression status card, a progress bar and a status text view.
 * inflate inflates the layout and hands its root to bind, which resolves the six children by id in
 * declaration order. All six must exist for a binding to be built; the first one absent stops the
 * search and is reported by resource name through Checks.fail.
 */
package com.dorbetra.ramachat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import com.cworld.live.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import f2.Checks;

import r2.ViewFinder;

public final class ActivityVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final FloatingActionButton btnSend;

  @NonNull
  public final MaterialCardView layoutCompressionStatus;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar progressCompression;

  @NonNull
  public final TextView tvCompressionStatus;

  private ActivityVideoPlayerBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose,
      @NonNull FloatingActionButton btnSend, @NonNull MaterialCardView layoutCompressionStatus,
      @NonNull PlayerView playerView, @NonNull ProgressBar progressCompression,
      @NonNull TextView tvCompressionStatus) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSend = btnSend;
    this.layoutCompressionStatus = layoutCompressionStatus;
    this.playerView = playerView;
    this.progressCompression = progressCompression;
    this.tvCompressionStatus = tvCompressionStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching happens through addView, so bind receives
    // the inflated root rather than the parent the inflater would otherwise return.
    View root = inflater.inflate(R.layout.activity_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each lookup and left unchanged on break, so after the block it names
    // the first missing child. For example, a layout lacking only tv_compression_status passes
    // five checks and exits with id equal to R.id.tv_compression_status.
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

      id = R.id.layout_compression_status;
      MaterialCardView layoutCompressionStatus = (MaterialCardView) ViewFinder.findChildViewById(rootView, id);
      if (layoutCompressionStatus == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = (PlayerView) ViewFinder.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.progress_compression;
      ProgressBar progressCompression = (ProgressBar) ViewFinder.findChildViewById(rootView, id);
      if (progressCompression == null) {
        break missingId;
      }

      id = R.id.tv_compression_status;
      TextView tvCompressionStatus = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvCompressionStatus == null) {
        break missingId;
      }

      return new ActivityVideoPlayerBinding((FrameLayout) rootView, btnClose, btnSend,
          layoutCompressionStatus, playerView, progressCompression, tvCompressionStatus);
    }
    // getResourceName gives the full package:type/entry form of the id, so the failure message
    // names the missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    Checks.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
