/*
 * Gives typed access to the item_faq layout. The root LinearLayout serves as the item container
 * and holds a header LinearLayout, a chevron ImageView, and question and answer TextViews. inflate
 * creates the layout and calls bind. bind takes the root itself as the container and looks up the
 * other four views by ID. It builds the binding only if all four are found.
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

public final class ItemFaqBinding {
  private final LinearLayout rootView;

  /**
   * The same object as rootView: bind assigns the root to both, so this field and getRoot return
   * one view.
   */
  public final LinearLayout faqItemContainer;

  public final LinearLayout headerContainer;

  public final ImageView ivChevron;

  public final TextView tvFaqAnswer;

  public final TextView tvFaqQuestion;

  private ItemFaqBinding(LinearLayout rootView, LinearLayout faqItemContainer,
      LinearLayout headerContainer, ImageView ivChevron,
      TextView tvFaqAnswer, TextView tvFaqQuestion) {
    this.rootView = rootView;
    this.faqItemContainer = faqItemContainer;
    this.headerContainer = headerContainer;
    this.ivChevron = ivChevron;
    this.tvFaqAnswer = tvFaqAnswer;
    this.tvFaqQuestion = tvFaqQuestion;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemFaqBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFaqBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so that bind receives the layout's own root. It is added to parent only
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFaqBinding bind(View rootView) {
    // The root is cast before any lookup, so a root that is not a LinearLayout throws here before
    // any child is checked.
    LinearLayout faqItemContainer = (LinearLayout) rootView;

    int id;
    // id holds the ID just tried, so a break reports the first missing child. For example, if
    // headerContainer and ivChevron are found but tvFaqAnswer is not, the message names
    // tvFaqAnswer.
    missingId: {
      id = R.id.headerContainer;
      LinearLayout headerContainer = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.ivChevron;
      ImageView ivChevron = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.tvFaqAnswer;
      TextView tvFaqAnswer = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvFaqAnswer == null) {
        break missingId;
      }

      id = R.id.tvFaqQuestion;
      TextView tvFaqQuestion = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvFaqQuestion == null) {
        break missingId;
      }

      return new ItemFaqBinding((LinearLayout) rootView, faqItemContainer, headerContainer,
          ivChevron, tvFaqAnswer, tvFaqQuestion);
    }
    // Only reached by a break; the failed ID's resource name forms the message, and null follows
    // if Checks.fail returns.
    String missingId = rootView.getResources().getResourceName(id);
    Checks.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
