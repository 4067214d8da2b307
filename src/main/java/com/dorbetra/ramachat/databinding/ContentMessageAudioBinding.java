/*
 * Binds the content_message_audio layout to typed fields: a LinearLayout root holding an audio
 * player container, a play/pause button, an info layout, an avatar, a status tick, duration and
 * timestamp texts and a waveform. Either inflate overload inflates the layout and passes its root
 * to bind. bind finds all eight children by id in field order and builds the binding only if each
 * one exists; the first absent id ends the search and is reported by its resource name through
 * Checks.fail.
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
import com.dorbetra.ramachat.utils.WaveformView;

import f2.Checks;

import r2.ViewFinder;

public final class ContentMessageAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout audioPlayerContainer;

  @NonNull
  public final ImageView btnPlayPause;

  @NonNull
  public final LinearLayout infoLayout;

  /**
   * A ShapeableImageView rather than a plain ImageView, so the layout element for ivAudioAvatar
   * must be that class or a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final ShapeableImageView ivAudioAvatar;

  @NonNull
  public final ImageView ivStatusTick;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvTimestamp;

  /**
   * Project view class from the utils package; bind casts the view found under R.id.waveformView
   * to it.
   */
  @NonNull
  public final WaveformView waveformView;

  private ContentMessageAudioBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout audioPlayerContainer, @NonNull ImageView btnPlayPause,
      @NonNull LinearLayout infoLayout, @NonNull ShapeableImageView ivAudioAvatar,
      @NonNull ImageView ivStatusTick, @NonNull TextView tvDuration, @NonNull TextView tvTimestamp,
      @NonNull WaveformView waveformView) {
    this.rootView = rootView;
    this.audioPlayerContainer = audioPlayerContainer;
    this.btnPlayPause = btnPlayPause;
    this.infoLayout = infoLayout;
    this.ivAudioAvatar = ivAudioAvatar;
    this.ivStatusTick = ivStatusTick;
    this.tvDuration = tvDuration;
    this.tvTimestamp = tvTimestamp;
    this.waveformView = waveformView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMessageAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMessageAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind always gets the layout's own LinearLayout root; addView
    // then attaches when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.content_message_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMessageAudioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Eight lookups share one id variable, and each sets id first, so a layout missing both
    // tvDuration and waveformView exits at tvDuration and waveformView is never looked up.
    missingId: {
      id = R.id.audioPlayerContainer;
      LinearLayout audioPlayerContainer = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (audioPlayerContainer == null) {
        break missingId;
      }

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

      id = R.id.ivAudioAvatar;
      ShapeableImageView ivAudioAvatar = (ShapeableImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivAudioAvatar == null) {
        break missingId;
      }

      id = R.id.ivStatusTick;
      ImageView ivStatusTick = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivStatusTick == null) {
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

      id = R.id.waveformView;
      WaveformView waveformView = (WaveformView) ViewFinder.findChildViewById(rootView, id);
      if (waveformView == null) {
        break missingId;
      }

      return new ContentMessageAudioBinding((LinearLayout) rootView, audioPlayerContainer,
          btnPlayPause, infoLayout, ivAudioAvatar, ivStatusTick, tvDuration, tvTimestamp,
          waveformView);
    }
    // Converts the int id held at the break into its package:type/entry name for the failure
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    Checks.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
