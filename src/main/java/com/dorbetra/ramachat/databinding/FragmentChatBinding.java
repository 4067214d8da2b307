/*
 * Gives typed access to the fragment_chat layout under a FrameLayout root. Three children are
 * included sub-layouts that are wrapped in their own binding classes, and two are a progress
 * overlay and a RecyclerView. bind finds each included container by ID and passes it to that
 * binding's bind, which checks its own children. The plain views are then looked up directly. Any
 * missing top-level ID ends on the failure path with that ID's resource name.
 */
package com.dorbetra.ramachat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.cworld.live.R;

import f2.Checks;

import r2.ViewFinder;

public final class FragmentChatBinding {
  private final FrameLayout rootView;

  /**
   * A nested binding; its views are reached through this object rather than as fields of
   * FragmentChatBinding.
   */
  public final ViewChatHeaderBinding headerContainer;

  public final LayoutRecordViewBinding inputContainer;

  public final ViewAttachmentOptionsInlineBinding layoutAttachmentOptions;

  public final FrameLayout progressOverlay;

  public final RecyclerView recyclerView;

  /**
   * Takes the nested bindings already built by bind, so the sub-layouts have been resolved before
   * the outer object exists.
   */
  private FragmentChatBinding(FrameLayout rootView,
      ViewChatHeaderBinding headerContainer,
      LayoutRecordViewBinding inputContainer,
      ViewAttachmentOptionsInlineBinding layoutAttachmentOptions,
      FrameLayout progressOverlay, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.headerContainer = headerContainer;
    this.inputContainer = inputContainer;
    this.layoutAttachmentOptions = layoutAttachmentOptions;
    this.progressOverlay = progressOverlay;
    this.recyclerView = recyclerView;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentChatBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentChatBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's own FrameLayout root comes back for bind. It is added to
    // parent only on request, and a null parent must go with attachToParent false.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentChatBinding bind(View rootView) {
    int id;
    // id tracks the ID being resolved, so a break reports the first top-level container or view
    // found to be absent. For example, if headerContainer exists but inputContainer does not, the
    // message names inputContainer.
    missingId: {
      id = R.id.headerContainer;
      // Kept as a plain View because it is only passed on to the nested binding, which does its
      // own casts.
      View headerContainer = ViewFinder.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }
      // Runs the nested binding's own lookups on the included subtree before the outer lookups go
      // on. Any missing view inside it is handled there, not by this block.
      ViewChatHeaderBinding binding_headerContainer = ViewChatHeaderBinding.bind(headerContainer);

      id = R.id.inputContainer;
      View inputContainer = ViewFinder.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }
      LayoutRecordViewBinding binding_inputContainer = LayoutRecordViewBinding.bind(inputContainer);

      id = R.id.layoutAttachmentOptions;
      View layoutAttachmentOptions = ViewFinder.findChildViewById(rootView, id);
      if (layoutAttachmentOptions == null) {
        break missingId;
      }
      ViewAttachmentOptionsInlineBinding binding_layoutAttachmentOptions = ViewAttachmentOptionsInlineBinding.bind(layoutAttachmentOptions);

      id = R.id.progressOverlay;
      // Unlike the included containers, the overlay is used directly and must be a FrameLayout, or
      // the cast throws.
      FrameLayout progressOverlay = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (progressOverlay == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentChatBinding((FrameLayout) rootView, binding_headerContainer,
          binding_inputContainer, binding_layoutAttachmentOptions, progressOverlay, recyclerView);
    }
    // Only reached when a top-level lookup returned null; the resource name of that ID forms the
    // message, and null is returned if Checks.fail returns.
    String missingId = rootView.getResources().getResourceName(id);
    Checks.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
