/*
 * Gives typed access to the views of the content_message_transfer layout: a LinearLayout root, a
 * confirm container, an info LinearLayout, a status ImageView and two TextViews. inflate creates
 * the layout and hands its root to bind. bind resolves the five required children in a fixed order
 * and builds the binding only when every lookup succeeds. Otherwise it reports the first missing
 * ID.
 */
package com.dorbetra.ramachat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cworld.live.R;

import f2.Checks;

import r2.ViewFinder;

public final class ContentMessageTransferBinding {
  /**
   * Set once by the private constructor from the root bind received; getRoot returns this same
   * object.
   */
  private final LinearLayout rootView;

  public final LinearLayout btnConfirm;

  public final LinearLayout infoLayout;

  public final ImageView ivStatusTick;

  public final TextView tvContent;

  public final TextView tvTimestamp;

  private ContentMessageTransferBinding(LinearLayout rootView,
      LinearLayout btnConfirm, LinearLayout infoLayout,
      ImageView ivStatusTick, TextView tvContent, TextView tvTimestamp) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.infoLayout = infoLayout;
    this.ivStatusTick = ivStatusTick;
    this.tvContent = tvContent;
    this.tvTimestamp = tvTimestamp;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ContentMessageTransferBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ContentMessageTransferBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the call returns the layout's own LinearLayout root,
    // which bind casts. It is then added to parent only when attachToParent is true. A null parent
    // is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.content_message_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ContentMessageTransferBinding bind(View rootView) {
    int id;
    // Breaking out of this block skips the constructor and falls through to the failure path. id
    // still holds the ID just tried, so, for instance, a layout lacking ivStatusTick reports
    // ivStatusTick even though btnConfirm and infoLayout were found.
    missingId: {
      id = R.id.btnConfirm;
      // btnConfirm is looked up as a LinearLayout, so a view of another type under this ID throws
      // ClassCastException instead of reaching the missing-ID path.
      LinearLayout btnConfirm = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (btnConfirm == null) {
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

      return new ContentMessageTransferBinding((LinearLayout) rootView, btnConfirm, infoLayout,
          ivStatusTick, tvContent, tvTimestamp);
    }
    // Only reached through a break; the resource name of the last ID tried becomes the failure
    // message, and null is returned if Checks.fail returns.
    String missingId = rootView.getResources().getResourceName(id);
    Checks.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
