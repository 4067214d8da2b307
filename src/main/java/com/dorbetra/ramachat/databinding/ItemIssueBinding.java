/*
 * Gives typed access to the item_issue layout. It exposes a LinearLayout root, also used as the
 * item container, and a title TextView. bind takes the root itself as the container and needs only
 * the title to be found by ID. Otherwise it reports that ID as missing.
 */
package com.dorbetra.ramachat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cworld.live.R;

import f2.Checks;

import r2.ViewFinder;

public final class ItemIssueBinding {
  private final LinearLayout rootView;

  /**
   * Refers to the same view as rootView, since bind passes the root for both.
   */
  public final LinearLayout issueItemContainer;

  public final TextView tvIssueTitle;

  private ItemIssueBinding(LinearLayout rootView,
      LinearLayout issueItemContainer, TextView tvIssueTitle) {
    this.rootView = rootView;
    this.issueItemContainer = issueItemContainer;
    this.tvIssueTitle = tvIssueTitle;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemIssueBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemIssueBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets the layout root. It is added to parent afterwards
    // only when asked, so parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemIssueBinding bind(View rootView) {
    // Cast up front, so a root that is not a LinearLayout throws before the title lookup.
    LinearLayout issueItemContainer = (LinearLayout) rootView;

    int id;
    // With a single lookup, a break always reports tvIssueTitle.
    missingId: {
      id = R.id.tvIssueTitle;
      TextView tvIssueTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvIssueTitle == null) {
        break missingId;
      }

      return new ItemIssueBinding((LinearLayout) rootView, issueItemContainer, tvIssueTitle);
    }
    // Builds the failure message from the resource name; bind returns null if Checks.fail returns.
    String missingId = rootView.getResources().getResourceName(id);
    Checks.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
