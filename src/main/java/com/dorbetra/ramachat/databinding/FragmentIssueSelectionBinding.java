/*
 * Gives typed access to the fragment_issue_selection layout, whose root is a NestedScrollView. Its
 * children are two LinearLayout containers, a continue button, a progress bar and two
 * RecyclerViews. inflate creates the layout and passes the root to bind. bind resolves the six
 * required children in a fixed order and constructs the binding only when all are present. A
 * missing child ends on a failure path that names its ID.
 */
package com.dorbetra.ramachat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.cworld.live.R;

import f2.Checks;

import r2.ViewFinder;

public final class FragmentIssueSelectionBinding {
  /**
   * Typed as NestedScrollView because bind casts the received root to that class; any other root
   * type throws ClassCastException at construction.
   */
  private final NestedScrollView rootView;

  public final LinearLayout activeChatContainer;

  public final Button btnContinueChat;

  public final LinearLayout issueSelectionContainer;

  public final ProgressBar progressBar;

  public final RecyclerView rvFaq;

  public final RecyclerView rvIssues;

  /**
   * Private; bind supplies every argument after a successful, non-null lookup.
   */
  private FragmentIssueSelectionBinding(NestedScrollView rootView,
      LinearLayout activeChatContainer, Button btnContinueChat,
      LinearLayout issueSelectionContainer, ProgressBar progressBar,
      RecyclerView rvFaq, RecyclerView rvIssues) {
    this.rootView = rootView;
    this.activeChatContainer = activeChatContainer;
    this.btnContinueChat = btnContinueChat;
    this.issueSelectionContainer = issueSelectionContainer;
    this.progressBar = progressBar;
    this.rvFaq = rvFaq;
    this.rvIssues = rvIssues;
  }

  public NestedScrollView getRoot() {
    return rootView;
  }

  public static FragmentIssueSelectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentIssueSelectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is its NestedScrollView root, not the
    // parent. It is then added by hand when attachToParent is true. A true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_issue_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentIssueSelectionBinding bind(View rootView) {
    int id;
    // Each lookup writes its ID to id first, so breaking out leaves the ID of the first missing
    // view. For example, if activeChatContainer and btnContinueChat are found but
    // issueSelectionContainer is not, the message names issueSelectionContainer.
    missingId: {
      id = R.id.activeChatContainer;
      LinearLayout activeChatContainer = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (activeChatContainer == null) {
        break missingId;
      }

      id = R.id.btnContinueChat;
      // Requires a Button under this ID; a view of another class throws ClassCastException rather
      // than being reported as missing.
      Button btnContinueChat = (Button) ViewFinder.findChildViewById(rootView, id);
      if (btnContinueChat == null) {
        break missingId;
      }

      id = R.id.issueSelectionContainer;
      LinearLayout issueSelectionContainer = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (issueSelectionContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvFaq;
      // rvFaq and rvIssues are separate RecyclerViews; each is checked on its own, and either one
      // absent stops the binding.
      RecyclerView rvFaq = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (rvFaq == null) {
        break missingId;
      }

      id = R.id.rvIssues;
      RecyclerView rvIssues = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (rvIssues == null) {
        break missingId;
      }

      return new FragmentIssueSelectionBinding((NestedScrollView) rootView, activeChatContainer,
          btnContinueChat, issueSelectionContainer, progressBar, rvFaq, rvIssues);
    }
    // Reached only by a break; the resource name of the failed ID becomes the message, and null is
    // returned if Checks.fail returns.
    String missingId = rootView.getResources().getResourceName(id);
    Checks.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
