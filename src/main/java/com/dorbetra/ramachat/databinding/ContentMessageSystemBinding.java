/*
 * Binds the content_message_system layout, a LinearLayout root holding one text view,
 * tvSystemEvent. bind looks that child up by id and either builds the binding or reports the
 * missing id by resource name through Checks.fail.
 */
package com.dorbetra.ramachat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cworld.live.R;

import f2.Checks;

import r2.ViewFinder;

public final class ContentMessageSystemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSystemEvent;

  private ContentMessageSystemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSystemEvent) {
    this.rootView = rootView;
    this.tvSystemEvent = tvSystemEvent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMessageSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMessageSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so bind receives the root itself; attaching happens only through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.content_message_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMessageSystemBinding bind(@NonNull View rootView) {
    // There is only one lookup, so when the block is left id is always R.id.tvSystemEvent.
    int id;
    missingId: {
      id = R.id.tvSystemEvent;
      TextView tvSystemEvent = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvSystemEvent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type throws ClassCastException.
      return new ContentMessageSystemBinding((LinearLayout) rootView, tvSystemEvent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Checks.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
