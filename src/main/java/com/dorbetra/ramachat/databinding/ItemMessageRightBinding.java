/*
 * Wraps an inflated chat-message layout and gives typed references to its bubble, content and
 * reply containers. Callers either use inflate, which inflates R.layout.item_message_right and
 * forwards to bind, or call bind directly on a view that is already inflated. bind looks up each
 * required child once, in a fixed order, and stores the results in final fields, so later access
 * needs no further lookups.
 */
package com.dorbetra.ramachat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cworld.live.R;

import f2.Checks;

import r2.ViewFinder;

public final class ItemMessageRightBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bubbleLayout;

  @NonNull
  public final FrameLayout contentContainer;

  /**
   * This is not a child lookup: bind assigns the root view itself here, so messageContainer and
   * getRoot() return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout messageContainer;

  @NonNull
  public final FrameLayout replyContainer;

  private ItemMessageRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bubbleLayout, @NonNull FrameLayout contentContainer,
      @NonNull ConstraintLayout messageContainer, @NonNull FrameLayout replyContainer) {
    this.rootView = rootView;
    this.bubbleLayout = bubbleLayout;
    this.contentContainer = contentContainer;
    this.messageContainer = messageContainer;
    this.replyContainer = replyContainer;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemMessageRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false, so it only supplies layout
   * parameters. Attaching is then done by addView, which needs a non-null parent when
   * attachToParent is true.
   */
  public static ItemMessageRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMessageRightBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message if it is missing.
    int id;
    // A break from any lookup skips the return and falls through to the error path. The first
    // child missing in lookup order is the one reported.
    missingId: {
      id = R.id.bubbleLayout;
      ConstraintLayout bubbleLayout = (ConstraintLayout) ViewFinder.findView(rootView, id);
      if (bubbleLayout == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      FrameLayout contentContainer = (FrameLayout) ViewFinder.findView(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      ConstraintLayout messageContainer = (ConstraintLayout) rootView;

      id = R.id.replyContainer;
      FrameLayout replyContainer = (FrameLayout) ViewFinder.findView(rootView, id);
      if (replyContainer == null) {
        break missingId;
      }

      return new ItemMessageRightBinding((ConstraintLayout) rootView, bubbleLayout, contentContainer,
          messageContainer, replyContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Checks.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
