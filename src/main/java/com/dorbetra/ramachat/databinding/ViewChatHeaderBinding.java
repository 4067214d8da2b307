/*
 * Binds the chat header layout and exposes eleven public view references; one of them,
 * headerContainer, is the root FrameLayout itself. inflate creates R.layout.view_chat_header and
 * passes it to bind. bind finds the other ten by id in a fixed order and hands them to the private
 * constructor. The binding only holds references: setting visibility, text or click handling on
 * any of them is left to the code that holds it.
 */
package com.dorbetra.ramachat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cworld.live.R;

import f2.Checks;

import r2.ViewFinder;

public final class ViewChatHeaderBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnCloseSelection;

  @NonNull
  public final ImageView btnReplyAction;

  /**
   * This is not a separate child: bind sets it to the root view, so it is the same FrameLayout
   * that getRoot() returns.
   */
  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final LinearLayout normalHeaderContent;

  @NonNull
  public final LinearLayout normalTitleContainer;

  @NonNull
  public final LinearLayout selectionHeader;

  @NonNull
  public final TextView tvAgentName;

  @NonNull
  public final TextView tvAgentStatus;

  @NonNull
  public final TextView tvSelectedCount;

  /**
   * Held as plain View, so the status dot can be any view class in the layout and no cast applies
   * to it.
   */
  @NonNull
  public final View viewStatusDot;

  private ViewChatHeaderBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnCloseSelection, @NonNull ImageView btnReplyAction,
      @NonNull FrameLayout headerContainer, @NonNull LinearLayout normalHeaderContent,
      @NonNull LinearLayout normalTitleContainer, @NonNull LinearLayout selectionHeader,
      @NonNull TextView tvAgentName, @NonNull TextView tvAgentStatus,
      @NonNull TextView tvSelectedCount, @NonNull View viewStatusDot) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCloseSelection = btnCloseSelection;
    this.btnReplyAction = btnReplyAction;
    this.headerContainer = headerContainer;
    this.normalHeaderContent = normalHeaderContent;
    this.normalTitleContainer = normalTitleContainer;
    this.selectionHeader = selectionHeader;
    this.tvAgentName = tvAgentName;
    this.tvAgentStatus = tvAgentStatus;
    this.tvSelectedCount = tvSelectedCount;
    this.viewStatusDot = viewStatusDot;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ViewChatHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only for layout parameters. With attachToParent true, the view
   * is added afterwards by addView, so parent must then be non-null.
   */
  public static ViewChatHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_chat_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind can also be called on a header inflated elsewhere, as long as the root is a FrameLayout
   * and all ten looked-up ids are present beneath it.
   */
  public static ViewChatHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message if it is missing.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = (ImageView) ViewFinder.findView(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCloseSelection;
      ImageView btnCloseSelection = (ImageView) ViewFinder.findView(rootView, id);
      if (btnCloseSelection == null) {
        break missingId;
      }

      id = R.id.btnReplyAction;
      ImageView btnReplyAction = (ImageView) ViewFinder.findView(rootView, id);
      if (btnReplyAction == null) {
        break missingId;
      }

      // Taking the root here does not set id, so id still holds R.id.btnReplyAction until the next
      // lookup assigns R.id.normalHeaderContent. Its position has no effect on error reporting.
      FrameLayout headerContainer = (FrameLayout) rootView;

      id = R.id.normalHeaderContent;
      LinearLayout normalHeaderContent = (LinearLayout) ViewFinder.findView(rootView, id);
      if (normalHeaderContent == null) {
        break missingId;
      }

      id = R.id.normalTitleContainer;
      LinearLayout normalTitleContainer = (LinearLayout) ViewFinder.findView(rootView, id);
      if (normalTitleContainer == null) {
        break missingId;
      }

      id = R.id.selectionHeader;
      LinearLayout selectionHeader = (LinearLayout) ViewFinder.findView(rootView, id);
      if (selectionHeader == null) {
        break missingId;
      }

      id = R.id.tvAgentName;
      TextView tvAgentName = (TextView) ViewFinder.findView(rootView, id);
      if (tvAgentName == null) {
        break missingId;
      }

      id = R.id.tvAgentStatus;
      TextView tvAgentStatus = (TextView) ViewFinder.findView(rootView, id);
      if (tvAgentStatus == null) {
        break missingId;
      }

      id = R.id.tvSelectedCount;
      TextView tvSelectedCount = (TextView) ViewFinder.findView(rootView, id);
      if (tvSelectedCount == null) {
        break missingId;
      }

      id = R.id.viewStatusDot;
      View viewStatusDot = ViewFinder.findView(rootView, id);
      if (viewStatusDot == null) {
        break missingId;
      }

      // The root appears twice in the arguments, as rootView and as headerContainer, and both
      // refer to the same object.
      return new ViewChatHeaderBinding((FrameLayout) rootView, btnBack, btnCloseSelection,
          btnReplyAction, headerContainer, normalHeaderContent, normalTitleContainer,
          selectionHeader, tvAgentName, tvAgentStatus, tvSelectedCount, viewStatusDot);
    }
    // Example: a layout lacking tvAgentStatus breaks right after tvAgentName was found, so the
    // message names that id in the package:type/entry form returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    Checks.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
