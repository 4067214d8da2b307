/*
 * Binds the message input bar: the text field, emoji picker, attachment and reply previews, and
 * the mic, lock, stop, slide-cancel and timer views. inflate creates R.layout.layout_record_view
 * and forwards it to bind. bind resolves every required child by id in a fixed order, wraps the
 * two included sub-layouts in their own binding classes, and passes everything to the private
 * constructor. The object holds only final references and adds no listeners or state of its own.
 */
package com.dorbetra.ramachat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.emoji2.emojipicker.EmojiPickerView;

import com.cworld.live.R;

import f2.Checks;

import r2.ViewFinder;

public final class LayoutRecordViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnActionContainer;

  @NonNull
  public final ImageView dustin;

  @NonNull
  public final ImageView dustinCover;

  @NonNull
  public final EditText editTextMessage;

  /**
   * Typed as the AndroidX EmojiPickerView, so the layout must use that class for this id or the
   * cast in bind fails.
   */
  @NonNull
  public final EmojiPickerView emojiPickerView;

  @NonNull
  public final ImageView imageViewAttachment;

  @NonNull
  public final ImageView imageViewAudio;

  @NonNull
  public final ImageView imageViewEmoji;

  @NonNull
  public final ImageView imageViewLock;

  @NonNull
  public final ImageView imageViewLockArrow;

  @NonNull
  public final ImageView imageViewMic;

  @NonNull
  public final ImageView imageViewSend;

  @NonNull
  public final ImageView imageViewStop;

  @NonNull
  public final LinearLayout inputWrapper;

  /**
   * This is not a raw view: the included attachment-preview layout is exposed through its own
   * binding, so its children are reached as fields of layoutAttachment.
   */
  @NonNull
  public final ViewInputAttachmentPreviewBinding layoutAttachment;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutDustin;

  /**
   * This is a CardView, unlike the LinearLayout type of the other layout-named fields, and bind
   * casts it accordingly.
   */
  @NonNull
  public final CardView layoutLock;

  @NonNull
  public final LinearLayout layoutMessage;

  @NonNull
  public final LinearLayout layoutSlideCancel;

  @NonNull
  public final LinearLayout previewStackContainer;

  /**
   * Same pattern as layoutAttachment, applied to the included reply preview.
   */
  @NonNull
  public final ViewInputReplyPreviewBinding replyLayout;

  /**
   * This is the same object as rootView and getRoot(): bind assigns the root itself here instead
   * of looking up a child.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView textViewSlide;

  @NonNull
  public final TextView textViewTime;

  private LayoutRecordViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnActionContainer, @NonNull ImageView dustin,
      @NonNull ImageView dustinCover, @NonNull EditText editTextMessage,
      @NonNull EmojiPickerView emojiPickerView, @NonNull ImageView imageViewAttachment,
      @NonNull ImageView imageViewAudio, @NonNull ImageView imageViewEmoji,
      @NonNull ImageView imageViewLock, @NonNull ImageView imageViewLockArrow,
      @NonNull ImageView imageViewMic, @NonNull ImageView imageViewSend,
      @NonNull ImageView imageViewStop, @NonNull LinearLayout inputWrapper,
      @NonNull ViewInputAttachmentPreviewBinding layoutAttachment,
      @NonNull LinearLayout layoutContainer, @NonNull LinearLayout layoutDustin,
      @NonNull CardView layoutLock, @NonNull LinearLayout layoutMessage,
      @NonNull LinearLayout layoutSlideCancel, @NonNull LinearLayout previewStackContainer,
      @NonNull ViewInputReplyPreviewBinding replyLayout, @NonNull LinearLayout root,
      @NonNull TextView textViewSlide, @NonNull TextView textViewTime) {
    this.rootView = rootView;
    this.btnActionContainer = btnActionContainer;
    this.dustin = dustin;
    this.dustinCover = dustinCover;
    this.editTextMessage = editTextMessage;
    this.emojiPickerView = emojiPickerView;
    this.imageViewAttachment = imageViewAttachment;
    this.imageViewAudio = imageViewAudio;
    this.imageViewEmoji = imageViewEmoji;
    this.imageViewLock = imageViewLock;
    this.imageViewLockArrow = imageViewLockArrow;
    this.imageViewMic = imageViewMic;
    this.imageViewSend = imageViewSend;
    this.imageViewStop = imageViewStop;
    this.inputWrapper = inputWrapper;
    this.layoutAttachment = layoutAttachment;
    this.layoutContainer = layoutContainer;
    this.layoutDustin = layoutDustin;
    this.layoutLock = layoutLock;
    this.layoutMessage = layoutMessage;
    this.layoutSlideCancel = layoutSlideCancel;
    this.previewStackContainer = previewStackContainer;
    this.replyLayout = replyLayout;
    this.root = root;
    this.textViewSlide = textViewSlide;
    this.textViewTime = textViewTime;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutRecordViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation, and attaching is done separately
   * with addView. So a true attachToParent needs a non-null parent.
   */
  public static LayoutRecordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_record_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind can be used directly on an already inflated view. Every child below must exist under
   * rootView, and the first one missing in lookup order stops the binding.
   */
  public static LayoutRecordViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message if it is missing.
    int id;
    missingId: {
      // Each lookup sets id before searching, so on a break id names exactly the child that was
      // not found.
      id = R.id.btnActionContainer;
      FrameLayout btnActionContainer = (FrameLayout) ViewFinder.findView(rootView, id);
      if (btnActionContainer == null) {
        break missingId;
      }

      id = R.id.dustin;
      ImageView dustin = (ImageView) ViewFinder.findView(rootView, id);
      if (dustin == null) {
        break missingId;
      }

      // The resource id uses an underscore while the field is camelCase. Renaming the id in the
      // layout needs the same change here.
      id = R.id.dustin_cover;
      ImageView dustinCover = (ImageView) ViewFinder.findView(rootView, id);
      if (dustinCover == null) {
        break missingId;
      }

      id = R.id.editTextMessage;
      EditText editTextMessage = (EditText) ViewFinder.findView(rootView, id);
      if (editTextMessage == null) {
        break missingId;
      }

      id = R.id.emojiPickerView;
      EmojiPickerView emojiPickerView = (EmojiPickerView) ViewFinder.findView(rootView, id);
      if (emojiPickerView == null) {
        break missingId;
      }

      id = R.id.imageViewAttachment;
      ImageView imageViewAttachment = (ImageView) ViewFinder.findView(rootView, id);
      if (imageViewAttachment == null) {
        break missingId;
      }

      id = R.id.imageViewAudio;
      ImageView imageViewAudio = (ImageView) ViewFinder.findView(rootView, id);
      if (imageViewAudio == null) {
        break missingId;
      }

      id = R.id.imageViewEmoji;
      ImageView imageViewEmoji = (ImageView) ViewFinder.findView(rootView, id);
      if (imageViewEmoji == null) {
        break missingId;
      }

      id = R.id.imageViewLock;
      ImageView imageViewLock = (ImageView) ViewFinder.findView(rootView, id);
      if (imageViewLock == null) {
        break missingId;
      }

      id = R.id.imageViewLockArrow;
      ImageView imageViewLockArrow = (ImageView) ViewFinder.findView(rootView, id);
      if (imageViewLockArrow == null) {
        break missingId;
      }

      id = R.id.imageViewMic;
      ImageView imageViewMic = (ImageView) ViewFinder.findView(rootView, id);
      if (imageViewMic == null) {
        break missingId;
      }

      id = R.id.imageViewSend;
      ImageView imageViewSend = (ImageView) ViewFinder.findView(rootView, id);
      if (imageViewSend == null) {
        break missingId;
      }

      id = R.id.imageViewStop;
      ImageView imageViewStop = (ImageView) ViewFinder.findView(rootView, id);
      if (imageViewStop == null) {
        break missingId;
      }

      id = R.id.inputWrapper;
      LinearLayout inputWrapper = (LinearLayout) ViewFinder.findView(rootView, id);
      if (inputWrapper == null) {
        break missingId;
      }

      id = R.id.layoutAttachment;
      View layoutAttachment = ViewFinder.findView(rootView, id);
      if (layoutAttachment == null) {
        break missingId;
      }
      // The nested bind runs only after the included root was found here. Whether that layout's
      // own children exist is checked by that class's bind, not by this labeled block.
      ViewInputAttachmentPreviewBinding binding_layoutAttachment = ViewInputAttachmentPreviewBinding.bind(layoutAttachment);

      id = R.id.layoutContainer;
      LinearLayout layoutContainer = (LinearLayout) ViewFinder.findView(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layoutDustin;
      LinearLayout layoutDustin = (LinearLayout) ViewFinder.findView(rootView, id);
      if (layoutDustin == null) {
        break missingId;
      }

      id = R.id.layoutLock;
      CardView layoutLock = (CardView) ViewFinder.findView(rootView, id);
      if (layoutLock == null) {
        break missingId;
      }

      id = R.id.layoutMessage;
      LinearLayout layoutMessage = (LinearLayout) ViewFinder.findView(rootView, id);
      if (layoutMessage == null) {
        break missingId;
      }

      id = R.id.layoutSlideCancel;
      LinearLayout layoutSlideCancel = (LinearLayout) ViewFinder.findView(rootView, id);
      if (layoutSlideCancel == null) {
        break missingId;
      }

      id = R.id.previewStackContainer;
      LinearLayout previewStackContainer = (LinearLayout) ViewFinder.findView(rootView, id);
      if (previewStackContainer == null) {
        break missingId;
      }

      // This is another underscore id mapped to a camelCase field, like dustin_cover.
      id = R.id.reply_layout;
      View replyLayout = ViewFinder.findView(rootView, id);
      if (replyLayout == null) {
        break missingId;
      }
      ViewInputReplyPreviewBinding binding_replyLayout = ViewInputReplyPreviewBinding.bind(replyLayout);

      // Taking the root needs no lookup and cannot break out of the block, so it sits between
      // lookups without touching id.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.textViewSlide;
      TextView textViewSlide = (TextView) ViewFinder.findView(rootView, id);
      if (textViewSlide == null) {
        break missingId;
      }

      id = R.id.textViewTime;
      TextView textViewTime = (TextView) ViewFinder.findView(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as the public root field, with
      // the same cast to LinearLayout. A root of a different type throws ClassCastException here.
      return new LayoutRecordViewBinding((LinearLayout) rootView, btnActionContainer, dustin,
          dustinCover, editTextMessage, emojiPickerView, imageViewAttachment, imageViewAudio,
          imageViewEmoji, imageViewLock, imageViewLockArrow, imageViewMic, imageViewSend,
          imageViewStop, inputWrapper, binding_layoutAttachment, layoutContainer, layoutDustin,
          layoutLock, layoutMessage, layoutSlideCancel, previewStackContainer, binding_replyLayout,
          root, textViewSlide, textViewTime);
    }
    // Resources.getResourceName turns the numeric id into its package:type/entry name, so the
    // failure message shows the layout's id name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    Checks.fail("Missing required view with ID: ".concat(missingId));
    // This line is reached only if Checks.fail returns normally, in which case bind yields null
    // instead of a binding.
    return null;
  }
}
