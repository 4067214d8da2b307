/*
 * Gives typed access to the three dot views of the typing-indicator layout. inflate builds
 * R.layout.item_typing_indicator and passes it to bind, which resolves dot1, dot2 and dot3 by id
 * in that order. bind then packs them, with the root LinearLayout, into a holder whose fields
 * never change.
 */
package com.dorbetra.ramachat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cworld.live.R;

import f2.Checks;

import r2.ViewFinder;

public final class ItemTypingIndicatorBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The dots are held as plain View, so any view class in the layout works for them; only the root
   * is cast, to LinearLayout.
   */
  @NonNull
  public final View dot1;

  @NonNull
  public final View dot2;

  @NonNull
  public final View dot3;

  private ItemTypingIndicatorBinding(@NonNull LinearLayout rootView, @NonNull View dot1,
      @NonNull View dot2, @NonNull View dot3) {
    this.rootView = rootView;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemTypingIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTypingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_typing_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTypingIndicatorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message if it is missing.
    int id;
    missingId: {
      id = R.id.dot1;
      View dot1 = ViewFinder.findView(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      View dot2 = ViewFinder.findView(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot3;
      View dot3 = ViewFinder.findView(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      // This cast throws ClassCastException if bind is given a root that is not a LinearLayout,
      // even when all three dots were found.
      return new ItemTypingIndicatorBinding((LinearLayout) rootView, dot1, dot2, dot3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Checks.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
