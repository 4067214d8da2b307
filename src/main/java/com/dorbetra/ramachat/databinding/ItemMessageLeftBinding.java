/*
 * Gives typed access to the item_message_left layout under a ConstraintLayout root: a bubble
 * ConstraintLayout, plus content and reply FrameLayouts. inflate creates the layout and passes the
 * root to bind. bind looks up the bubble, content and reply views by ID and uses the root itself
 * as the message container. It builds the binding only if all three lookups succeed.
 */
package com.dorbetra.ramachat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cworld.live.R;

import f2.Checks;

import r2.ViewFinder;

public final class ItemMessageLeftBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout bubbleLayout;

  public final FrameLayout contentContainer;

  /**
   * Refers to the root view itself, the same object getRoot returns, not a separate child.
   */
  public final ConstraintLayout messageContainer;

  public final FrameLayout replyContainer;

  private ItemMessageLeftBinding(ConstraintLayout rootView,
      ConstraintLayout bubbleLayout, FrameLayout contentContainer,
      ConstraintLayout messageContainer, FrameLayout replyContainer) {
    this.rootView = rootView;
    this.bubbleLayout = bubbleLayout;
    this.contentContainer = contentContainer;
    this.messageContainer = messageContainer;
    this.replyContainer = replyContainer;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemMessageLeftBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMessageLeftBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the ConstraintLayout root rather than the parent. It is
    // added to parent only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_message_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMessageLeftBinding bind(View rootView) {
    int id;
    // A break leaves id at the ID that returned null. Since messageContainer needs no lookup, only
    // bubbleLayout, contentContainer and replyContainer can be reported. For example, a layout
    // without replyContainer reports replyContainer.
    missingId: {
      id = R.id.bubbleLayout;
      ConstraintLayout bubbleLayout = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (bubbleLayout == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      FrameLayout contentContainer = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // Taken from the root without a lookup or null check; the cast throws if the root is not a
      // ConstraintLayout.
      ConstraintLayout messageContainer = (ConstraintLayout) rootView;

      id = R.id.replyContainer;
      FrameLayout replyContainer = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (replyContainer == null) {
        break missingId;
      }

      return new ItemMessageLeftBinding((ConstraintLayout) rootView, bubbleLayout, contentContainer,
          messageContainer, replyContainer);
    }
    // Reached only by a break; the failed ID's resource name forms the message, and null is
    // returned if Checks.fail returns.
    String missingId = rootView.getResources().getResourceName(id);
    Checks.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
