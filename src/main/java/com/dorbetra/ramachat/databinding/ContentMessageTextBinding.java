/*
 * Gives typed access to the views of the content_message_text layout: a ConstraintLayout root, a
 * Flow, an info LinearLayout, a status ImageView and two TextViews. Both inflate overloads create
 * the layout and pass its root to bind. bind looks up each required child by ID and builds the
 * instance only when all five are found. Callers that already hold an inflated root can call bind
 * directly.
 */
package com.dorbetra.ramachat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cworld.live.R;

import f2.Checks;

import r2.ViewFinder;

public final class ContentMessageTextBinding {
  /**
   * Private and exposed only through getRoot; bind casts whatever root it receives to
   * ConstraintLayout, so any other root type throws ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final Flow flow;

  public final LinearLayout infoLayout;

  public final ImageView ivStatusTick;

  public final TextView tvContent;

  public final TextView tvTimestamp;

  private ContentMessageTextBinding(ConstraintLayout rootView, Flow flow,
      LinearLayout infoLayout, ImageView ivStatusTick,
      TextView tvContent, TextView tvTimestamp) {
    this.rootView = rootView;
    this.flow = flow;
    this.infoLayout = infoLayout;
    this.ivStatusTick = ivStatusTick;
    this.tvContent = tvContent;
    this.tvTimestamp = tvTimestamp;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ContentMessageTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ContentMessageTextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root instead of the parent,
    // and that root is what bind needs. The parent still supplies layout parameters. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.content_message_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ContentMessageTextBinding bind(View rootView) {
    int id;
    // Each step stores its ID in id before the null check. A break out of this labeled block
    // therefore leaves id naming the first missing child in lookup order. For example, if flow is
    // found but infoLayout is not, the failure names infoLayout.
    missingId: {
      id = R.id.flow;
      Flow flow = (Flow) ViewFinder.findChildViewById(rootView, id);
      if (flow == null) {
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

      return new ContentMessageTextBinding((ConstraintLayout) rootView, flow, infoLayout,
          ivStatusTick, tvContent, tvTimestamp);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message; if
    // Checks.fail returns, bind yields null.
    String missingId = rootView.getResources().getResourceName(id);
    Checks.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
