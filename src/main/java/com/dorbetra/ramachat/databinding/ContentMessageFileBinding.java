/*
 * Binds the content_message_file layout to typed fields: a LinearLayout root with a file info
 * container, an info layout, a status tick and text views for file name, size and timestamp.
 * inflate inflates the layout detached, optionally adds it to the parent and passes the root to
 * bind. bind resolves the six children by id in field order and builds the binding once all are
 * found; otherwise it reports the first missing id by resource name through Checks.fail.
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

import f2.Checks;

import r2.ViewFinder;

public final class ContentMessageFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fileInfoContainer;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ImageView ivStatusTick;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvTimestamp;

  /**
   * Private, so instances come only from bind, which passes it only views its lookups found.
   */
  private ContentMessageFileBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fileInfoContainer, @NonNull LinearLayout infoLayout,
      @NonNull ImageView ivStatusTick, @NonNull TextView tvFileName, @NonNull TextView tvFileSize,
      @NonNull TextView tvTimestamp) {
    this.rootView = rootView;
    this.fileInfoContainer = fileInfoContainer;
    this.infoLayout = infoLayout;
    this.ivStatusTick = ivStatusTick;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
    this.tvTimestamp = tvTimestamp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMessageFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach; the caller must add the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMessageFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_message_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMessageFileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order is fileInfoContainer, infoLayout, ivStatusTick, tvFileName, tvFileSize,
    // tvTimestamp; a layout lacking tvFileName breaks with id equal to R.id.tvFileName, leaving
    // tvFileSize and tvTimestamp unchecked.
    missingId: {
      id = R.id.fileInfoContainer;
      LinearLayout fileInfoContainer = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (fileInfoContainer == null) {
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

      id = R.id.tvFileName;
      TextView tvFileName = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tvFileSize;
      TextView tvFileSize = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tvTimestamp;
      TextView tvTimestamp = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvTimestamp == null) {
        break missingId;
      }

      // The root is cast rather than looked up; it must be a LinearLayout or the cast throws.
      return new ContentMessageFileBinding((LinearLayout) rootView, fileInfoContainer, infoLayout,
          ivStatusTick, tvFileName, tvFileSize, tvTimestamp);
    }
    // Runs only after a break, so id here is always the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    Checks.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
