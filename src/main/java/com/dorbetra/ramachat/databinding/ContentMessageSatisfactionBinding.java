/*
 * Binds the content_message_satisfaction layout to typed fields: a LinearLayout root with positive
 * and negative buttons, an info layout, a status tick and content and timestamp text views. Both
 * inflate overloads inflate the layout and pass its root to bind, which looks up the six children
 * by id in field order. The binding is built only when all six are found; otherwise the first
 * missing id is reported by its resource name through Checks.fail.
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

public final class ContentMessageSatisfactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout rather than a button widget; the cast in bind requires the layout
   * element to be a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout btnNegative;

  @NonNull
  public final LinearLayout btnPositive;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ImageView ivStatusTick;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTimestamp;

  private ContentMessageSatisfactionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnNegative, @NonNull LinearLayout btnPositive,
      @NonNull LinearLayout infoLayout, @NonNull ImageView ivStatusTick,
      @NonNull TextView tvContent, @NonNull TextView tvTimestamp) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.infoLayout = infoLayout;
    this.ivStatusTick = ivStatusTick;
    this.tvContent = tvContent;
    this.tvTimestamp = tvTimestamp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMessageSatisfactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMessageSatisfactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here, so bind gets the layout root itself; addView then
    // attaches if asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.content_message_satisfaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMessageSatisfactionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it on the first absent child: a layout
    // lacking btnPositive exits with R.id.btnPositive even if later children are also absent.
    missingId: {
      id = R.id.btnNegative;
      LinearLayout btnNegative = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      LinearLayout btnPositive = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (btnPositive == null) {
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

      return new ContentMessageSatisfactionBinding((LinearLayout) rootView, btnNegative, btnPositive,
          infoLayout, ivStatusTick, tvContent, tvTimestamp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    Checks.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
