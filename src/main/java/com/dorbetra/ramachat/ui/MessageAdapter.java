/*
 * Feeds a RecyclerView chat list from an in-memory list of Message objects. Each row kind comes
 * from the message type and from whether the sender is the current user, and an optional typing
 * row sits after the last message. onCreateViewHolder pairs a left or right frame with a content
 * layout. onBindViewHolder hands each row to UnifiedMessageViewHolder.bind, which resets the
 * recycled views and then dispatches to a binder for that type. Audio playback lives in
 * AudioPlayerHelper: the constructor installs a listener there that turns player callbacks into
 * payload rebinds or direct progress updates on the visible row. User actions go out through
 * callbacks the host sets for long click, satisfaction answer, transfer confirm and reply tap.
 */
package com.dorbetra.ramachat.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.MimeTypeMap;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import b5.v_2;

import com.cworld.live.R;
import com.dorbetra.ramachat.RamaChat;
import com.dorbetra.ramachat.data.Message;
import com.dorbetra.ramachat.utils.WaveformView;

import files.FileUrlHelper;

import chat.recording.AudioPlayerHelper;
import chat.recording.PlaybackListener;
import chat.recording.UuidKeyStore;

import app.support.DeferredTask;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

   /**
    * Bubble view-type codes keep the media kind in the tens digit and the side in the units digit.
    * A units digit of 0 puts the bubble on the left for other senders, and 1 puts it on the right
    * for the current user, so an audio message sent by the current user gets 31. The single-digit
    * codes and 99 are layouts with no side.
    */
   public static final int TYPE_TEXT_LEFT = 10;
   public static final int TYPE_TEXT_RIGHT = 11;
   public static final int TYPE_IMAGE_LEFT = 20;
   public static final int TYPE_IMAGE_RIGHT = 21;
   public static final int TYPE_AUDIO_LEFT = 30;
   public static final int TYPE_AUDIO_RIGHT = 31;
   public static final int TYPE_FILE_LEFT = 40;
   public static final int TYPE_FILE_RIGHT = 41;
   public static final int TYPE_VIDEO_LEFT = 50;
   public static final int TYPE_VIDEO_RIGHT = 51;
   public static final int TYPE_SYSTEM = 5;
   public static final int TYPE_SATISFACTION = 6;
   public static final int TYPE_TRANSFER = 7;
   public static final int TYPE_TYPING = 99;

   /**
    * Payload passed to notifyItemChanged so that the partial onBindViewHolder only refreshes the
    * play or pause icon instead of rebinding the whole row.
    */
   public static final int PAYLOAD_AUDIO_STATE = 1;

   /**
    * Payload that makes the partial bind return the audio row to its idle look: play icon, empty
    * waveform and the full duration text.
    */
   public static final int PAYLOAD_AUDIO_STOP = 2;

   public static final Companion Companion = new Companion();

   /**
    * Only source of message rows. Adapter positions 0 to size minus one map straight onto this
    * list, and the typing row, when shown, takes position size.
    */
   private final ArrayList<Message> messages = new ArrayList<>();
   /**
    * Compared with each message's sender id to choose the side, the bubble shape, the status tick,
    * the audio avatar and the reply header. Changing it through setCurrentUserId redraws every
    * row.
    */
   private int currentUserId;
   /**
    * Callbacks are held as Kotlin function objects and read at tap time, so a callback set after
    * rows are bound still works on the next tap.
    */
   private kotlin.jvm.functions.Function0 onTransferConfirm;
   private kotlin.jvm.functions.Function1 onReplyClick;
   /**
    * Set only between attach and detach. findAudioViewHolder needs it to reach the on-screen
    * holder and returns null while it is unset.
    */
   private RecyclerView recyclerView;
   /**
    * Id of the highlighted message, or null for none. onBindViewHolder compares it with each row's
    * id to pick the highlight colour or a transparent background.
    */
   private Integer selectedMessageId = null;
   private kotlin.jvm.functions.Function1 onSatisfactionResponse;
   private kotlin.jvm.functions.Function1 onMessageLongClick;
   /**
    * While true, getItemCount adds one row and getItemViewType reports the typing kind for the
    * last position.
    */
   private boolean isTyping = false;

   /**
    * Stores the user id and installs the playback listener. The listener goes into a static field
    * of AudioPlayerHelper, so constructing a second adapter replaces it, and only the most
    * recently built adapter gets audio callbacks.
    */
   public MessageAdapter(int currentUserId) {
       this.currentUserId = currentUserId;

       AudioPlayerHelper.listener = new PlaybackListener() {

      @Override
      public void onError(int messageId, @NonNull String error) {

         // An error is shown the same way as a stop, by returning the row to its idle state. An id
         // no longer in the list gives -1 and is ignored.
         int pos = getPositionById(messageId);
         if (pos != -1) {
            notifyItemChanged(pos, PAYLOAD_AUDIO_STOP);
         }
      }

      @Override
      public void onProgressUpdate(int messageId, int currentPos, int duration) {

         // Progress ticks skip notifyItemChanged and write straight into the visible holder, which
         // avoids a rebind on every tick. If the row is off screen or the adapter is detached, the
         // lookup gives null and the tick is dropped.
         UnifiedMessageViewHolder holder = findAudioViewHolder(messageId);
         if (holder != null) {
            holder.updateProgress(currentPos, duration);
         }
      }

      @Override
      public void onStateChanged(int messageId, boolean isPlaying) {

         // A play or pause change only needs the icon, so the row is rebound with the state
         // payload. The partial bind then reads the live player state rather than this isPlaying
         // argument.
         int pos = getPositionById(messageId);
         if (pos != -1) {
            notifyItemChanged(pos, PAYLOAD_AUDIO_STATE);
         }
      }

      @Override
      public void onStop(int messageId) {

         // A stop uses the same payload as an error, resetting the icon, the waveform and the
         // duration text.
         int pos = getPositionById(messageId);
         if (pos != -1) {
            notifyItemChanged(pos, PAYLOAD_AUDIO_STOP);
         }
      }
   };
   }

   /**
    * The order of checks matters. The typing row is tested before the list is indexed, because its
    * position equals messages.size() and would be out of range. Satisfaction and transfer requests
    * win over the system flag, and the system test wins over media types. For example, with three
    * messages and typing shown, position 3 returns TYPE_TYPING.
    */
   @Override
   public int getItemViewType(int position) {
      if (isTyping && position == messages.size()) return TYPE_TYPING;

      Message msg = messages.get(position);
      boolean isSender = msg.getSenderId() == currentUserId;

      // System/Action Events
      if (kotlin.jvm.internal.Intrinsics.areEqual(msg.getType(), "satisfaction_request")) return TYPE_SATISFACTION;
      if (kotlin.jvm.internal.Intrinsics.areEqual(msg.getType(), "transfer_request")) return TYPE_TRANSFER;

      // System event flag or system type
      Map<String, Object> metadata = msg.getMetadata();
      // Only the presence of the key counts, so an isSystemEvent entry holding false still makes
      // the row a system row.
      boolean explicitSystemFlag = metadata != null &&
              metadata.containsKey("isSystemEvent");
      if (explicitSystemFlag || kotlin.jvm.internal.Intrinsics.areEqual(msg.getType(), "system")) {
         return TYPE_SYSTEM;
      }

      // Unified Bubble Types
      switch (msg.getType()) {
         case "image":
            return isSender ? TYPE_IMAGE_RIGHT : TYPE_IMAGE_LEFT;
         case "audio":
            return isSender ? TYPE_AUDIO_RIGHT : TYPE_AUDIO_LEFT;
         case "video":
            return isSender ? TYPE_VIDEO_RIGHT : TYPE_VIDEO_LEFT;
         case "file":
            return isSender ? TYPE_FILE_RIGHT : TYPE_FILE_LEFT;
         // Any other type string, including plain text, becomes a text bubble. This switch needs
         // getType to be non-null, because switching on a null String throws NullPointerException.
         default:
            return isSender ? TYPE_TEXT_RIGHT : TYPE_TEXT_LEFT;
      }
   }

   @Override
   public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
      super.onAttachedToRecyclerView(recyclerView);
      // Kept so that audio progress can be pushed to the visible holder without a rebind.
      this.recyclerView = recyclerView;
   }

   @Override
   public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
      super.onDetachedFromRecyclerView(recyclerView);
      // Cleared so the adapter holds no reference to a list it no longer serves. Progress ticks
      // then find no holder and are dropped.
      this.recyclerView = null;
   }

   // Helper to find the active ViewHolder for partial updates
   private UnifiedMessageViewHolder findAudioViewHolder(int messageId) {
      // Uses the index of the first message with this id, then asks the RecyclerView for the
      // holder currently bound at that adapter position. The result is null when the id is absent,
      // the adapter is detached, the row is not laid out, or the holder there is not a
      // UnifiedMessageViewHolder.
      int position = -1;
      for (int i = 0; i < messages.size(); i++) {
         if (messages.get(i).getId() == messageId) {
            position = i;
            break;
         }
      }

      if (position == -1) return null;

      RecyclerView recyclerView = this.recyclerView;
      RecyclerView.ViewHolder vh = recyclerView != null
              ? recyclerView.findViewHolderForAdapterPosition(position)
              : null;
      return (vh instanceof UnifiedMessageViewHolder) ? (UnifiedMessageViewHolder) vh : null;
   }

   /**
    * Typing, system, satisfaction and transfer rows inflate a full layout of their own and pass a
    * null content layout, so nothing is inflated into a container. Every other code gets the left
    * or right frame, chosen by isRight. A content layout for its type is then inflated into that
    * frame's contentContainer in the holder constructor.
    */
   @NonNull
   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      boolean isRight = viewType == TYPE_TEXT_RIGHT || viewType == TYPE_IMAGE_RIGHT || viewType == TYPE_AUDIO_RIGHT
              || viewType == TYPE_FILE_RIGHT || viewType == TYPE_VIDEO_RIGHT;
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());

      switch (viewType) {
         case TYPE_TYPING:
            return new TypingViewHolder(inflater.inflate(R.layout.item_typing_indicator, parent, false));
         case TYPE_SYSTEM:
            return new UnifiedMessageViewHolder(inflater.inflate(R.layout.content_message_system, parent, false), null, this);
         case TYPE_SATISFACTION:
            return new UnifiedMessageViewHolder(inflater.inflate(R.layout.content_message_satisfaction, parent, false), null, this);
         case TYPE_TRANSFER:
            return new UnifiedMessageViewHolder(inflater.inflate(R.layout.content_message_transfer, parent, false), null, this);
      }

      View itemView = inflater.inflate(isRight ? R.layout.item_message_right : R.layout.item_message_left, parent, false);
      // Starts as the text layout, so a code that is neither special nor listed below still gets a
      // text bubble.
      int contentLayout = R.layout.content_message_text;
      switch (viewType) {
         case TYPE_TEXT_LEFT:
         case TYPE_TEXT_RIGHT: {
            contentLayout = R.layout.content_message_text;
            break;
         }
         case TYPE_IMAGE_LEFT:
         case TYPE_IMAGE_RIGHT: {
            contentLayout = R.layout.content_message_image;
            break;
         }
         case TYPE_VIDEO_LEFT:
         case TYPE_VIDEO_RIGHT: {
            contentLayout = R.layout.content_message_video;
            break;
         }
         case TYPE_AUDIO_LEFT:
         case TYPE_AUDIO_RIGHT: {
            contentLayout = R.layout.content_message_audio;
            break;
         }
         case TYPE_FILE_LEFT:
         case TYPE_FILE_RIGHT: {
            contentLayout = R.layout.content_message_file;
            break;
         }
      }

      return new UnifiedMessageViewHolder(itemView, contentLayout, this);
   }

   /**
    * Full bind. The typing holder only restarts its dot animation and returns before the list is
    * read, which matters because its position is one past the end of messages.
    */
   @Override
   public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
      if (holder instanceof TypingViewHolder) {
         ((TypingViewHolder) holder).animate();
         return;
      }

      Message msg = messages.get(position);
      if (holder instanceof UnifiedMessageViewHolder) {
         // Grouping: previous message is from the same sender and is not a system message
         boolean isContinuation = false;
         // Grouping only looks at the row directly above: it must have the same sender and a type
         // other than system. The first row is never a continuation. For example, two texts in a
         // row from sender 7 make the second a continuation, so it gets the smaller top padding
         // and the continued bubble shape.
         if (position > 0) {
            Message prev = messages.get(position - 1);
            if (prev.getSenderId() == msg.getSenderId() && !kotlin.jvm.internal.Intrinsics.areEqual(prev.getType(), "system")) {
               isContinuation = true;
            }
         }

         // Find the message container and apply the top padding directly
         View containerView = holder.itemView.findViewById(R.id.messageContainer);
         int topPadding;
         if (isContinuation) {
            // Clustered: reduced top spacing
            topPadding = holder.itemView.getContext().getResources().getDimensionPixelSize(R.dimen.chat_spacing_xxs);
         } else {
            // Separate: standard spacing
            topPadding = holder.itemView.getContext().getResources().getDimensionPixelSize(R.dimen.chat_spacing_xs);
         }

         // Padding is written on every bind, not only for continuations, because a recycled view
         // may still carry the spacing of its previous message. Layouts without messageContainer
         // keep their own padding.
         if (containerView != null) {
            containerView.setPadding(
                    containerView.getPaddingLeft(),
                    topPadding,
                    containerView.getPaddingRight(),
                    containerView.getPaddingBottom()
            );
         }

         // Pass isContinuation flag to ViewHolder
         UnifiedMessageViewHolder uvh = (UnifiedMessageViewHolder) holder;
         uvh.bind(msg, currentUserId, isContinuation);

         // The background is written on every bind, either the highlight or transparent, so a
         // recycled view never keeps the highlight of another message.
         Integer selectedMessageId = this.selectedMessageId;
         if (selectedMessageId != null && selectedMessageId == msg.getId()) {
            int highlightColor = holder.itemView.getContext().getColor(R.color.chat_clr_selected_message_bg);
            holder.itemView.setBackgroundColor(highlightColor);
         } else {
            holder.itemView.setBackgroundColor(Color.TRANSPARENT);
         }

         // The listener captures this row's message, so it is replaced on every bind. Keeping an
         // older lambda on a recycled view would report the previous message.
         uvh.setLongClickListener((view) -> handleMessageLongClick(this, msg, view));
      }
   }

   /**
    * RecyclerView calls this for every bind, and with no payloads it falls back to the full bind.
    * Otherwise each payload is applied in list order, so a state payload followed by a stop
    * payload ends in the idle look. Payload binds touch only the audio views.
    */
   @Override
   public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
      if (payloads.isEmpty()) {
         onBindViewHolder(holder, position);
         return;
      }

      Message msg = messages.get(position);
      if (holder instanceof UnifiedMessageViewHolder) {
         UnifiedMessageViewHolder uvh = (UnifiedMessageViewHolder) holder;
         boolean audio;

         for (Object payload : payloads) {
            if (kotlin.jvm.internal.Intrinsics.areEqual(payload, PAYLOAD_AUDIO_STATE)) {
               int msgId = msg.getId();
               Integer activeId = AudioPlayerHelper.messageId;
               app.session.ChatSessionState player = AudioPlayerHelper.player;
               // The icon comes from the shared player state, not from the callback that queued
               // the payload. The row shows pause only when AudioPlayerHelper's active message id
               // equals this row's id, its player is present, and the player's check returns true.
               audio = activeId != null && activeId == msgId && player != null && player.w();
               uvh.updatePlayState(audio);
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(payload, PAYLOAD_AUDIO_STOP)) {
               uvh.resetAudioUI(msg);
            }
         }
      }
   }

   /**
    * Adds one row while typing is shown, so five messages give six rows.
    */
   @Override
   public int getItemCount() {
      return messages.size() + (isTyping ? 1 : 0);
   }

   /**
    * Every row depends on the user id, including its view type, which flips between left and
    * right. That is why the whole list is refreshed rather than single items.
    */
   public final void setCurrentUserId(int id) {
      currentUserId = id;
      notifyDataSetChanged();
   }

   /**
    * Copies the caller's elements into the adapter's own list, so later changes to the caller's
    * list are not seen until the next call. The typing flag is left as it is, so a visible typing
    * row stays last.
    */
   public final void setMessages(@NonNull List<Message> list) {
      messages.clear();
      messages.addAll(list);
      notifyDataSetChanged();
   }

   /**
    * Inserts at messages.size() minus one. If the typing row is visible, it held that position, so
    * the new message lands just before it and the typing row moves down one place, staying last.
    */
   public final void addMessage(@NonNull Message msg) {
      messages.add(msg);
      notifyItemInserted(messages.size() - 1);
   }

   /**
    * Guarded so that repeated calls do not report a second insert. The row is added at
    * messages.size(), right after the last message.
    */
   public final void showTyping() {
      if (!isTyping) {
         isTyping = true;
         notifyItemInserted(messages.size());
      }
   }

   /**
    * Guarded like showTyping. The row is removed from messages.size(), its fixed place at the end
    * of the list.
    */
   public final void hideTyping() {
      if (isTyping) {
         isTyping = false;
         notifyItemRemoved(messages.size());
      }
   }

   public final Integer getSelectedMessageId() {
      return selectedMessageId;
   }

   /**
    * Changes the selection without notifying, so the caller must refresh rows for the highlight to
    * move. toggleSelection and clearSelection refresh on their own.
    */
   public final void setSelectedMessageId(Integer selectedMessageId) {
      this.selectedMessageId = selectedMessageId;
   }

   public final void setOnMessageLongClick(kotlin.jvm.functions.Function1 onMessageLongClick) {
      this.onMessageLongClick = onMessageLongClick;
   }

   public final void setOnSatisfactionResponse(kotlin.jvm.functions.Function1 onSatisfactionResponse) {
      this.onSatisfactionResponse = onSatisfactionResponse;
   }

   public final kotlin.jvm.functions.Function0 getOnTransferConfirm() {
      return onTransferConfirm;
   }

   public final void setOnTransferConfirm(kotlin.jvm.functions.Function0 onTransferConfirm) {
      this.onTransferConfirm = onTransferConfirm;
   }

   public final kotlin.jvm.functions.Function1 getOnReplyClick() {
      return onReplyClick;
   }

   public final void setOnReplyClick(kotlin.jvm.functions.Function1 onReplyClick) {
      this.onReplyClick = onReplyClick;
   }

   /**
    * Toggling the selected id again clears the selection, and any other id replaces it, so at most
    * one message is highlighted. For example, toggling 12 twice leaves nothing selected. The whole
    * list is redrawn because both the old and the new row need a new background.
    */
   public final void toggleSelection(int messageId) {
      if (selectedMessageId == null || selectedMessageId != messageId) {
         selectedMessageId = messageId;
      } else {
         selectedMessageId = null;
      }

      notifyDataSetChanged();
   }

   public final void clearSelection() {
      selectedMessageId = null;
      notifyDataSetChanged();
   }

   public final void highlightItem(int position) { }

   /**
    * Linear scan that returns the first message with this id, or null when no loaded message
    * matches. bindReply relies on that null to show its not-found notice.
    */
   public final Message getMessageById(int id) {
      Iterator iterator = messages.iterator();
      Message entry;
      do {
         if (!iterator.hasNext())
            return null;

         entry = (Message) iterator.next();
      } while (entry.getId() != id);

      return entry;
   }

   /**
    * Returns the list index of the first matching message, or -1. Because the typing row is always
    * last, a found index is also that message's adapter position.
    */
   public final int getPositionById(int id) {
      int index = 0;

      for (Message msg : messages) {
         if (msg.getId() == id) {
            return index;
         }
         index++;
      }
      return -1;
   }

   /**
    * Holds the three dot views of the typing row.
    */
   public static final class TypingViewHolder extends RecyclerView.ViewHolder {
      private final View dot1;
      private final View dot2;
      private final View dot3;

      public TypingViewHolder(View itemView) {

         super(itemView);

         dot1 = itemView.findViewById(R.id.dot1);

         dot2 = itemView.findViewById(R.id.dot2);

         dot3 = itemView.findViewById(R.id.dot3);
      }

      /**
       * Loads a separate animation for each dot so each can have its own start offset. The second
       * and third dots start 200 ms and 400 ms after the first, which staggers them. It runs on
       * every bind of the typing row, so each bind restarts the cycle.
       */
      public final void animate() {
         Animation firstDot = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.typing_dot_anim);

         Animation secondDot = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.typing_dot_anim);

         Animation thirdDot = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.typing_dot_anim);

         secondDot.setStartOffset(200L);

         thirdDot.setStartOffset(400L);

         dot1.startAnimation(firstDot);

         dot2.startAnimation(secondDot);

         dot3.startAnimation(thirdDot);
      }
   }

   /**
    * One holder class serves every row kind except typing. The constructor looks up every view
    * that any layout might contain, so most fields are null for a given layout, and the binders
    * check these views for null before touching them. A holder is reused for other messages of the
    * same view type, so bind has to undo whatever the previous message changed.
    */
   public static final class UnifiedMessageViewHolder extends RecyclerView.ViewHolder {
      private final View bubble;
      private final ViewGroup contentContainer;
      private TextView tvContent;
      private ImageView ivImage;
      private ImageView btnPlay;
      private WaveformView waveformView;
      private TextView tvDuration;
      private ImageView ivAudioAvatar;
      private ImageView ivThumbnail;
      private View uploadProgressContainer;
      private View videoInfoContainer;
      private View audioPlayerContainer;
      private View fileInfoContainer;
      private TextView tvFileName;
      private TextView tvFileSize;
      private TextView tvQuotedHeader;
      private View quotedContainer;
      private View btnPositive;
      private View btnNegative;
      private View btnConfirm;
      private TextView tvSystemEvent;
      private TextView tvTimestamp;
      private ImageView ivStatusTick;
      /**
       * Used to read the current user id and the callbacks at tap time.
       */
      private final MessageAdapter adapter;

      public UnifiedMessageViewHolder(View itemView, Integer contentLayoutRes, MessageAdapter adapter) {

         super(itemView);

         this.adapter = adapter;
         bubble = itemView.findViewById(R.id.bubbleLayout);
         contentContainer = (ViewGroup) itemView.findViewById(R.id.contentContainer);

         // The content layout is inflated before the lookups below, otherwise its views could not
         // be found and their fields would stay null.
         if (contentLayoutRes != null && contentContainer != null) {
            LayoutInflater.from(itemView.getContext()).inflate(contentLayoutRes, contentContainer, true);
         }

         tvContent = (TextView) itemView.findViewById(R.id.tvContent);

         ivImage = itemView.findViewById(R.id.ivImage);

         btnPlay = itemView.findViewById(R.id.btnPlayPause);

         waveformView = itemView.findViewById(R.id.waveformView);

         tvDuration = itemView.findViewById(R.id.tvDuration);

         ivAudioAvatar = itemView.findViewById(R.id.ivAudioAvatar);

         ivThumbnail = itemView.findViewById(R.id.ivThumbnail);

         uploadProgressContainer = itemView.findViewById(R.id.uploadProgressContainer);

         videoInfoContainer = itemView.findViewById(R.id.videoInfoContainer);

         audioPlayerContainer = itemView.findViewById(R.id.audioPlayerContainer);

         fileInfoContainer = itemView.findViewById(R.id.fileInfoContainer);

         tvFileName = itemView.findViewById(R.id.tvFileName);

         tvFileSize = itemView.findViewById(R.id.tvFileSize);

         tvQuotedHeader = itemView.findViewById(R.id.tvQuotedHeader);

         quotedContainer = itemView.findViewById(R.id.replyContainer);

         btnPositive = itemView.findViewById(R.id.btnPositive);

         btnNegative = itemView.findViewById(R.id.btnNegative);

         btnConfirm = itemView.findViewById(R.id.btnConfirm);

         tvSystemEvent = itemView.findViewById(R.id.tvSystemEvent);

         tvTimestamp = itemView.findViewById(R.id.tvTimestamp);

         ivStatusTick = itemView.findViewById(R.id.ivStatusTick);
      }

      public final View getBubble() {
         return bubble;
      }

      /**
       * The same listener is set on the row and on child views that take touches themselves, so a
       * long press on the bubble, the text or the image all reach the adapter.
       */
      public final void setLongClickListener(View.OnLongClickListener listener) {
         itemView.setOnLongClickListener(listener);
         if (bubble != null) bubble.setOnLongClickListener(listener);
         if (tvContent != null) tvContent.setOnLongClickListener(listener);
         if (ivImage != null) ivImage.setOnLongClickListener(listener);
      }

      /**
       * Binds in a fixed order. First come the bubble shape for normal rows, the status tick and
       * the timestamp. Next, a deleted message gets its placeholder and returns early. Otherwise
       * styles, visibility and click listeners are reset, the binder for the type runs, and the
       * reply preview comes last. The reset has to stay before the binders, because each binder
       * only changes what its own type needs.
       */
      public final void bind(Message msg, int currentUserId, boolean isContinuation) {
         boolean isSender = msg.getSenderId() == currentUserId;
         boolean isSystem = kotlin.jvm.internal.Intrinsics.areEqual(msg.getType(), "system") ||
                 (msg.getMetadata() != null && msg.getMetadata().containsKey("isSystemEvent"));
         boolean isSpecial = kotlin.jvm.internal.Intrinsics.areEqual(msg.getType(), "satisfaction_request") ||
                 kotlin.jvm.internal.Intrinsics.areEqual(msg.getType(), "transfer_request");

         // Bubble shape: system messages and special UI do NOT get chat bubble shapes
         if (!isSystem && !isSpecial) {
            // Four shapes: the side comes from isSender, and grouped messages use the continued
            // variant. System and special rows keep the background their own layout gives them.
            int bubbleRes;
            if (isSender && isContinuation) {
               bubbleRes = R.drawable.bg_bubble_right_continued;
            } else if (isSender) {
               bubbleRes = R.drawable.bg_bubble_right;
            } else if (!isSender && isContinuation) {
               bubbleRes = R.drawable.bg_bubble_left_continued;
            } else {
               bubbleRes = R.drawable.bg_bubble_left;
            }

            if (bubble != null) bubble.setBackgroundResource(bubbleRes);
         }

         // Status tick: icon resource and tint color resource
         lg.h tickPair;

         // Status ticks, shown only on the sender's own messages
         if (isSender) {
            if (ivStatusTick != null) {
               ivStatusTick.setVisibility(View.VISIBLE);

               // Ticks are chosen in order: read first, then a negative id, which is treated as
               // still sending, then plain sent. A read message therefore shows the read colour
               // even if its id is negative.
               if (msg.isRead()) {
                  tickPair = new lg.h(R.drawable.ic_tick_double, R.color.chat_status_read);

               } else if (msg.getId() < 0) {
                  // Explicitly SENDING
                  tickPair = new lg.h(R.drawable.ic_check, R.color.chat_clr_time_right);

               } else {
                  // SENT
                  tickPair = new lg.h(R.drawable.ic_tick_double, R.color.chat_clr_time_right);

               }

               int tintRes = ((Number) tickPair.l).intValue();
               int timeRes = ((Number) tickPair.m).intValue();

               ivStatusTick.setImageResource(tintRes);
               int color = itemView.getContext().getColor(timeRes);
               ColorStateList tileList = ColorStateList.valueOf(color);
               ivStatusTick.setImageTintList(tileList);
               ivStatusTick.setImageTintList(tileList);
               // The colour is applied both as a tint list and as a colour filter in SRC_IN mode,
               // so the icon takes the status colour.
               ivStatusTick.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            }
         } else {
            // Messages from others hide the tick with GONE, so it takes no space either.
            if (ivStatusTick != null) ivStatusTick.setVisibility(View.GONE);
         }

         // Every row kind gets its timestamp, including deleted messages, because this runs before
         // the deleted branch.
         bindTimestamp(msg.getCreatedAt(), isSender);

         // A deleted message keeps its row kind but shows only a placeholder line. The early
         // return skips the type binders and the reply preview, which is why every media view and
         // the quote are hidden here.
         if (msg.isDeleted()) {
            // 1. Set the placeholder text
            if (tvContent != null) {
               tvContent.setVisibility(View.VISIBLE);
               tvContent.setText("This message is deleted");
               tvContent.setTypeface(null, Typeface.ITALIC);

               // 2. Apply font size
               tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                       itemView.getResources().getDimension(R.dimen.chat_text_body));
            }

            // 3. Apply Color based on sender side
            @ColorRes int colorRes = isSender ? R.color.chat_clr_time_right : R.color.chat_clr_time_left;
            int color = itemView.getContext().getColor(colorRes);
            if (tvContent != null) {
               tvContent.setTextColor(color);
            }

            // 4. Block icon tinted to match text
            Drawable icon = itemView.getContext().getDrawable(R.drawable.ic_deleted_block);
            if (icon != null) {
               // mutate gives this drawable its own state, so tinting it does not recolour the
               // same icon in other rows.
               icon.mutate();
               icon.setTint(color);
            }

            // 5. Scale icon
            int iconSize = itemView.getResources().getDimensionPixelSize(R.dimen.chat_icon_14);
            if (icon != null) {
               // setCompoundDrawables draws nothing without bounds, so the icon is sized here as a
               // square of the chat_icon_14 dimension.
               icon.setBounds(0, 0, iconSize, iconSize);
            }

            if (tvContent != null) {
               // 6. Set the left drawable
               tvContent.setCompoundDrawables(icon, null, null, null);

               // 7. Add spacing between text and icon
               int spacing = itemView.getResources().getDimensionPixelSize(R.dimen.chat_spacing_xs);
               tvContent.setCompoundDrawablePadding(spacing);
            }

            // 8. Hide everything else (file info, media, play button, reply)
            if (ivImage != null) ivImage.setVisibility(View.GONE);
            if (waveformView != null) waveformView.setVisibility(View.GONE);
            if (btnPlay != null) btnPlay.setVisibility(View.GONE);
            if (tvDuration != null) tvDuration.setVisibility(View.GONE);
            if (videoInfoContainer != null) videoInfoContainer.setVisibility(View.GONE);
            if (audioPlayerContainer != null) audioPlayerContainer.setVisibility(View.GONE);
            if (fileInfoContainer != null) fileInfoContainer.setVisibility(View.GONE);
            if (ivThumbnail != null) ivThumbnail.setVisibility(View.GONE);
            if (tvFileName != null) tvFileName.setVisibility(View.GONE);
            if (tvFileSize != null) tvFileSize.setVisibility(View.GONE);
            if (ivAudioAvatar != null) ivAudioAvatar.setVisibility(View.GONE);
            if (quotedContainer != null) quotedContainer.setVisibility(View.GONE);
            // Click listeners are removed so that a tap on a deleted file row does not open the
            // old file.
            itemView.setOnClickListener(null);
            if (bubble != null) bubble.setOnClickListener(null);

           return; // Exit binding process
        }

        // Reset text style and click listeners before processing types
         if (tvContent != null) {
            // Undoes the icon, italic style and side colour that the deleted branch may have left
            // on a recycled view.
            tvContent.setCompoundDrawables(null, null, null, null);
            tvContent.setTypeface(null, Typeface.NORMAL);
            tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimension(R.dimen.chat_text_body));
            tvContent.setTextColor(itemView.getContext().getColor(R.color.chat_clr_text));
         }

         // Views hidden for a deleted message are shown again before the type binders run.
         if (ivImage != null) ivImage.setVisibility(View.VISIBLE);
         // Bound views are shown again here, and each binder then hides what its own type does not
         // use.
         if (waveformView != null) waveformView.setVisibility(View.VISIBLE);
         if (btnPlay != null) btnPlay.setVisibility(View.VISIBLE);
         if (tvDuration != null) tvDuration.setVisibility(View.VISIBLE);
         if (videoInfoContainer != null) videoInfoContainer.setVisibility(View.VISIBLE);
         if (audioPlayerContainer != null) audioPlayerContainer.setVisibility(View.VISIBLE);
         if (fileInfoContainer != null) fileInfoContainer.setVisibility(View.VISIBLE);
         if (ivThumbnail != null) ivThumbnail.setVisibility(View.VISIBLE);
         if (tvFileName != null) tvFileName.setVisibility(View.VISIBLE);
         if (tvFileSize != null) tvFileSize.setVisibility(View.VISIBLE);
         if (ivAudioAvatar != null) ivAudioAvatar.setVisibility(View.VISIBLE);

         // Each binder only sets the listeners its type needs, so earlier handlers are cleared
         // here. For example, a row showing an uploading video must not keep the player handler of
         // the message bound before it.
         if (btnPlay != null) btnPlay.setOnClickListener(null);
         if (ivThumbnail != null) ivThumbnail.setOnClickListener(null);
         if (ivImage != null) ivImage.setOnClickListener(null);
         itemView.setOnClickListener(null);
         View bubble = getBubble();
         if (bubble != null) bubble.setOnClickListener(null);

         // Special and system rows also pass through this switch, and their binders only fill the
         // text views and buttons of their own layouts.
         switch (msg.getType()) {
            case "satisfaction_request":
               bindSatisfaction(msg);
               break;

            case "transfer_request":
               bindTransfer(msg);
               break;

            case "system":
               bindSystem(msg);
               break;

            case "image":
               bindImage(msg);
               break;

            case "audio":
               bindAudio(msg);
               break;

            case "video":
               bindVideo(msg);
               break;

            case "file":
               bindFile(msg);
               break;

            default:
               // Default Text Logic
               Map<String, ?> metadata = msg.getMetadata();
               // A message whose type is not listed but carries the isSystemEvent key got the
               // system layout in getItemViewType, so its text goes into tvSystemEvent.
               if (metadata != null && metadata.containsKey("isSystemEvent")) {
                  bindSystem(msg);
               } else {
                  bindText(msg);
               }
               break;
         }

         // Bind the reply preview after the main content
         if (msg.getReplyToId() != null) {
            // The reply preview is bound after the content. Without a reply id the quote is
            // hidden, so a recycled row does not keep a stale quote.
            bindReply(msg, currentUserId);
         } else if (quotedContainer != null) {
            quotedContainer.setVisibility(View.GONE);
         }
      }

      /**
       * Restores the idle audio look from the message alone: play icon, empty waveform and the
       * full length from the duration metadata. For example, a duration of 125 seconds shows 2:05.
       * Metadata without a usable duration shows 0:00.
       */
      public final void resetAudioUI(Message msg) {
         if (btnPlay != null) btnPlay.setImageResource(R.drawable.ic_play_arrow);

         if (waveformView != null) waveformView.setProgress(0);

         int seconds = 0;

         Map<String, ?> metadata = msg.getMetadata();

         Object durationObj = metadata != null ? metadata.get("duration") : null;

         // A Number is cut to whole seconds. A String goes through a helper, and a null result
         // from it counts as zero.
         if (durationObj instanceof Number) seconds = ((Number) durationObj).intValue();

         else if (durationObj instanceof String) {
            Double d = jh.q_2.R((String) durationObj);
            seconds = d != null ? d.intValue() : 0;
         }

         int min = seconds / 60;
         int sec = seconds % 60;

         if (tvDuration != null)
            tvDuration.setText(String.format("%d:%02d", new Object[]{min, sec}));
      }

      /**
       * Does nothing for layouts that have no play button.
       */
      public final void updatePlayState(boolean isPlaying) {
         if (btnPlay == null) return;

         btnPlay.setImageResource(isPlaying ? R.drawable.ic_pause : R.drawable.ic_play_arrow);
      }

      /**
       * Shows the time left rather than the time played, in whole seconds rounded down. For
       * example, a 65000 ms clip at 4000 ms leaves 61000 ms, shown as 1:01. The max with zero
       * keeps the label at 0:00 if the position passes the duration.
       */
      public final void updateProgress(int currentPosMs, int durationMs) {
         if (waveformView != null) {
            waveformView.setMax(durationMs);
            waveformView.setProgress(currentPosMs);
         }
         int recursiveMs = Math.max(0, durationMs - currentPosMs);
         int secondsLeft = recursiveMs / 1000;
         int min = secondsLeft / 60;
         int sec = secondsLeft % 60;
         if (tvDuration != null) {
            tvDuration.setText(String.format("%d:%02d", new Object[]{min, sec}));
         }
      }

      /**
       * Tries four input patterns in order and keeps the first that parses. Patterns with a
       * literal Z are read as UTC, the others in the device's time zone.
       */
      private final String formatTimestamp(String isoDate) {
         SimpleDateFormat sdf;
         Date date = null;
         try {
            // 1. Define multiple possible formats (with and without millis)
            List<String> formats = a.a_2.K(new String[]{
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    "yyyy-MM-dd'T'HH:mm:ss'Z'",
                    "yyyy-MM-dd HH:mm:ss",
                    "yyyy-MM-dd'T'HH:mm:ss"
            });

            // 2. Try parsing with each format until one works
            for (String fmt : formats) {
               // SimpleDateFormat.parse only needs a matching prefix. So a string with
               // milliseconds matches the first pattern, while one without fails at the dot and
               // falls to the second. A failed pattern throws and is skipped, and if none match
               // the method returns Just now.
               try {
                  sdf = new SimpleDateFormat(fmt, Locale.US);
                  if (kotlin.text.StringsKt.contains(fmt, "'Z'", false)) {
                     sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                  }
                  date = sdf.parse(isoDate);
                  if (date != null) break;
               } catch (Exception ignored) {
               }
            }

            // 3. Format to 12-hour time (e.g., "3:45 PM") for messages
            if (date != null) {
               // The output uses the device locale, so the AM and PM markers follow the user's
               // language settings.
               SimpleDateFormat outFormat = new SimpleDateFormat("h:mm a", Locale.getDefault());
               return outFormat.format(date);
            }
         } catch (Exception ignored) {
         }
         return "Just now";
      }

      /**
       * Both factories ignore the loader argument and build the same kind of object from the input
       * and options. They are handed as lambdas to the image requests for the main video thumbnail
       * and the quoted video thumbnail.
       */
      private static b5.k_2 createReplyTransformation(d5.n_2 input, j5.o options, a5.h imageLoader) {
         return new v_2(input.a, options);
      }

      private static b5.k_2 createVideoThumbnailTransformation(d5.n_2 input, j5.o options, a5.h imageLoader) {
         return new v_2(input.a, options);
      }

      /**
       * The timestamp colour follows the bubble side. A null or empty date skips parsing and shows
       * Just now directly.
       */
      private final void bindTimestamp(String isoDate, boolean isSender) {
         if (tvTimestamp == null) return;

         int colorRes = isSender ? R.color.chat_clr_time_right : R.color.chat_clr_time_left;
         int color = itemView.getContext().getColor(colorRes);
         tvTimestamp.setTextColor(color);

         if (isoDate != null && !isoDate.isEmpty()) {
            tvTimestamp.setText(formatTimestamp(isoDate));
         } else {
            tvTimestamp.setText("Just now");
         }
      }

      private final void bindText(Message msg) {
         if (tvContent != null) {
            tvContent.setText(msg.getContent());
         }
      }

      /**
       * System text goes into tvSystemEvent, so a layout without that view shows no text.
       */
      private final void bindSystem(Message msg) {
         if (tvSystemEvent != null) {
            tvSystemEvent.setText(msg.getContent());
         }
      }

      /**
       * Each button looks up the callback when tapped, passing true for the positive answer and
       * false for the negative. With no callback set, the tap does nothing.
       */
      private final void bindSatisfaction(Message msg) {
         if (tvContent != null) tvContent.setText(msg.getContent());
         if (btnPositive != null) {
            btnPositive.setOnClickListener((View it) -> {
               kotlin.jvm.functions.Function1 satisfactionResponse = adapter.getOnSatisfactionResponse();
               if (satisfactionResponse != null) {
                  satisfactionResponse.invoke(Boolean.TRUE);
               }
            });
         }
         if (btnNegative != null) {
            btnNegative.setOnClickListener((View it) -> {
               kotlin.jvm.functions.Function1 satisfactionResponse = adapter.getOnSatisfactionResponse();
               if (satisfactionResponse != null) {
                  satisfactionResponse.invoke(Boolean.FALSE);
               }
            });
         }
      }

      /**
       * The confirm button calls the adapter's transfer callback with no argument, read at tap
       * time.
       */
      private final void bindTransfer(Message msg) {
         if (tvContent != null) tvContent.setText(msg.getContent());
         if (btnConfirm != null) {
            btnConfirm.setOnClickListener((View it) -> {
               kotlin.jvm.functions.Function0 transferConfirm = adapter.getOnTransferConfirm();
               if (transferConfirm != null) transferConfirm.invoke();
            });
         }
      }

      /**
       * Uses two forms of the same file URL. loadModel supplies what the image request loads, and
       * resolveUrl supplies the string handed to the full-screen viewer. Each falls back to a
       * fixed sample address when it gives null. The caption is shown only when the message
       * content is non-empty.
       */
      private final void bindImage(Message msg) {
         Integer placeholderRes = R.drawable.chat_placeholder;
         Context context = itemView.getContext();
         Object resolvedImageData = FileUrlHelper.loadModel(context, msg.getFileUrl());

         if (resolvedImageData == null) {
            resolvedImageData = "https://picsum.photos/400/300";
         }

         if (ivImage != null) {
            a5.m_2 loader = a5.a_2.a(ivImage.getContext());
            j5.i_2 builder = new j5.i_2(ivImage.getContext());
            builder.c = resolvedImageData;
            builder.b(ivImage);
            builder.g = za.b_2.G(
                    mg.h.Z(new m5.a_2[]{new m5.a_2(12f)}));

            builder.m = placeholderRes;
            builder.n = placeholderRes;
            loader.b(builder.a());
         }

         String url = FileUrlHelper.resolveUrl(msg.getFileUrl());
         if (url == null) {
            url = "https://picsum.photos/400/300";
         }

         String finalUrl = url;
         if (ivImage != null) ivImage.setOnClickListener(view -> openFullScreenImage(finalUrl, this, view));

         String text = msg.getContent();

         if (text != null && !text.isEmpty()) {
            if (tvContent != null) {
               tvContent.setVisibility(View.VISIBLE);
               tvContent.setText(msg.getContent());
            }
         } else if (tvContent != null) {
            tvContent.setVisibility(View.GONE);
         }
      }

      /**
       * Sets the avatar by side, then matches the row to the shared player. If AudioPlayerHelper
       * is playing this message, only the pause icon is set, and progress arrives with the next
       * tick. Otherwise the row is reset to its idle look. A missing file URL becomes an empty
       * string before the play button captures it.
       */
      private final void bindAudio(Message msg) {
         String fileUrl = msg.getFileUrl();
         String audioUrl = fileUrl != null ? fileUrl : "";
         int avatarRes = msg.getSenderId() == adapter.currentUserId ? R.drawable.ic_user_avatar : R.drawable.ic_customer_support;
         ImageView imageView = ivAudioAvatar;
         if (imageView != null) {
            imageView.setImageResource(avatarRes);
         }

         Map<String, ?> metadata = msg.getMetadata();
         Object durationObj = metadata != null ? metadata.get("duration") : null;

         if (durationObj instanceof Number) {
            ((Number) durationObj).intValue();
         } else if (durationObj instanceof String)
            jh.q_2.R((String) durationObj);


         int msgId = msg.getId();

         Integer activeId = AudioPlayerHelper.messageId;
         app.session.ChatSessionState player = AudioPlayerHelper.player;
         boolean isThisPlaying = activeId != null && activeId == msgId && player != null && player.w();

         updatePlayState(isThisPlaying);
         if (!isThisPlaying) resetAudioUI(msg);

         if (btnPlay != null) {
            // playAudio receives the URL captured at bind time, so a changed file URL only takes
            // effect after a rebind.
            btnPlay.setOnClickListener(view -> playAudio(msg, audioUrl, view));
         }
      }

      /**
       * The displayed name comes from the first source that yields one. The order is non-empty
       * content, then a String fileName in metadata, then the last path segment of the URL, then
       * File. The path step is skipped for data: URLs. For example, a URL ending in
       * /docs/report.pdf with no content and no metadata name shows report.pdf.
       */
      private final void bindFile(Message msg) {
         String urlToSave = FileUrlHelper.resolveUrl(msg.getFileUrl());
         if (urlToSave == null) {
            urlToSave = "";
         }

         String name = msg.getContent();

         if (name == null || name.length() == 0) {
            Map<String, ?> content = msg.getMetadata();
            Object nameObj = content != null ? content.get("fileName") : null;
            name = nameObj instanceof String ? (String) nameObj : null;

            if (name == null) {
               name = "File";
               // Uri.parse is wrapped so that a malformed URL keeps the File name instead of
               // failing the bind.
               try {
                  if (!kotlin.text.StringsKt.startsWith(urlToSave, "data:", false)) {
                     Uri uri = Uri.parse(urlToSave);
                     String path = uri.getLastPathSegment();
                     if (path != null) {
                        name = path;
                     }
                  }
               } catch (Exception ignored) {
               }
            }
         }
         Map<String, ?> metadata = msg.getMetadata();
         Object sizeObj = metadata != null ? metadata.get("fileSize") : null;
         String fileSize = sizeObj instanceof String ? (String) sizeObj : null;
         if (fileSize == null) {
            fileSize = "";
         }

         if (tvFileName != null) {
            tvFileName.setText(name);
         }

         // Builds the size label. With a size string, the label is its upper-case form followed by
         // a bullet and DOC, so 12 kb shows as 12 KB • DOC. Without one it shows DOCUMENT alone. A
         // size stored as anything but a String counts as missing.
         String extension = "DOCUMENT";
         if (tvFileSize != null) {
            if (fileSize.length() > 0) {
               StringBuilder sb = new StringBuilder();
               String upperCase = fileSize.toUpperCase(Locale.ROOT);
               extension = sb.append(upperCase).append(" \u2022 DOC").toString();
            }
            tvFileSize.setText(extension);
         }

         String finalUrl = urlToSave;
         String finalName = name;
         View.OnClickListener clickListener = (view) -> {
            openFile(this, finalUrl, finalName, view);
         };

         // The listener goes on both the row and the bubble. setLongClickListener makes the bubble
         // long-clickable, so the bubble consumes touches that would otherwise reach the row's
         // click handler.
         itemView.setOnClickListener(clickListener);

         View bubble = getBubble();
         if (bubble != null) bubble.setOnClickListener(clickListener);
      }

      /**
       * Loads a thumbnail frame for the video, then picks the uploading or playable state from the
       * sign of the id, then sets the duration label and the caption.
       */
      private final void bindVideo(Message msg) {
         Integer placeholderRes = R.drawable.chat_placeholder;
         String url = FileUrlHelper.resolveUrl(msg.getFileUrl());

         if (url == null) {
            url = "";
         }

         if (ivThumbnail != null) {
            Context context = itemView.getContext();
            Object resolvedUrl = FileUrlHelper.loadModel(context, url);

            a5.m_2 loader = a5.a_2.a(ivThumbnail.getContext());
            j5.i_2 builder = new j5.i_2(ivThumbnail.getContext());
            builder.c = resolvedUrl;
            builder.b(ivThumbnail);

            builder.f = (result, options, imageLoader) -> createVideoThumbnailTransformation(result, options, imageLoader);

            // Take the thumbnail frame at one second into the video
            Long frameMicros = 1000000L;
            // The frame time goes into the request's extras map, which is created on first use,
            // under the frame-micros key together with its string form.
            String frameMicrosKey = frameMicros.toString();
            y6.b_2 extras = builder.l;
            if (extras == null) {
               extras = new y6.b_2(11);
               builder.l = extras;
            }
            ((LinkedHashMap) extras.m).put("coil#video_frame_micros", new j5.p_2(frameMicros, frameMicrosKey));

            builder.m = placeholderRes;
            builder.n = placeholderRes;
            builder.g = za.b_2.G(mg.h.Z(new m5.a_2[]{new m5.a_2(12f)}));

            loader.b(builder.a());
         }

         int duration = 0;

         // A negative id is read as still uploading, as with the sending tick in bind. The
         // progress overlay replaces the play button, and both click targets are cleared so the
         // video cannot be opened yet.
         boolean isUploading = msg.getId() < 0;
         if (isUploading) {
            if (uploadProgressContainer != null) {
               uploadProgressContainer.setVisibility(View.VISIBLE);
            }
            if (btnPlay != null) {
               btnPlay.setVisibility(View.GONE);
            }
            if (ivThumbnail != null) {
               ivThumbnail.setOnClickListener(null);
            }
            if (btnPlay != null) {
               btnPlay.setOnClickListener(null);
            }
         } else {
            if (uploadProgressContainer != null) {
               uploadProgressContainer.setVisibility(View.GONE);
            }
            if (btnPlay != null) {
               btnPlay.setVisibility(View.VISIBLE);
            }

            String videoUrl = url;
            View.OnClickListener openPlayer = view -> openVideoPlayer(this, videoUrl, view);

            if (ivThumbnail != null) {
               ivThumbnail.setOnClickListener(openPlayer);
            }
            if (btnPlay != null) {
               btnPlay.setOnClickListener(openPlayer);
            }
         }

         Map<String, ?> metadata = msg.getMetadata();
         Object durationObj = metadata != null ? metadata.get("duration") : null;

         if (durationObj instanceof Number) {
            duration = ((Number) durationObj).intValue();
         } else if (durationObj instanceof String) {
            Double d = jh.q_2.R((String) durationObj);
            duration = d != null ? d.intValue() : 0;
         }

         // Unlike the audio row, a zero or unreadable duration hides the label instead of showing
         // 0:00. For example, 95 seconds shows 1:35.
         if (duration > 0 && tvDuration != null) {
            int minutes = duration / 60;
            int seconds = duration % 60;
            tvDuration.setText(String.format("%d:%02d", new Object[]{minutes, seconds}));
            tvDuration.setVisibility(View.VISIBLE);
         } else if (tvDuration != null) {
            tvDuration.setVisibility(View.GONE);
         }

         String text = msg.getContent();
         // Content equal to Video is treated like empty content and the caption is hidden.
         if (text != null && !text.isEmpty() && !kotlin.jvm.internal.Intrinsics.areEqual(msg.getContent(), "Video")) {
            if (tvContent != null) {
               tvContent.setVisibility(View.VISIBLE);
               tvContent.setText(msg.getContent());
            }
         } else if (tvContent != null) {
            tvContent.setVisibility(View.GONE);
         }
      }

      /**
       * Builds the quoted preview for a reply. The referenced message is looked up only among the
       * loaded messages. When it is found, its type picks the icon, the fallback text and the
       * thumbnail. When it is not found, the preview shows a fixed notice in a fixed colour. A tap
       * on the quote passes the reply id to the adapter's callback in both cases, whenever a
       * callback is set.
       */
      private final void bindReply(Message msg, int currentUserId) {
         Integer placeholderRes = R.drawable.chat_placeholder;
         Integer replyId = msg.getReplyToId();
         if (replyId == null) {
            if (quotedContainer != null) {
               quotedContainer.setVisibility(View.GONE);
            }

            View reply = this.quotedContainer;
            if (reply != null) {
               reply.setOnClickListener(null);
            }
            return;
         }

         Message referencedMsg = adapter.getMessageById(replyId);

         if (quotedContainer == null) return;
         quotedContainer.setVisibility(View.VISIBLE);
         View replyView = quotedContainer;
         // The quote layout is inflated only while the container is an empty FrameLayout, so later
         // binds on the same holder reuse the views already there.
         if (replyView instanceof FrameLayout && ((ViewGroup) replyView).getChildCount() == 0)
            LayoutInflater.from(itemView.getContext()).inflate(R.layout.view_quoted_message, (ViewGroup) replyView, true);

         View idSource = quotedContainer;
         // Looked up again because the quote views may only exist after the inflation above, which
         // can come after the constructor's lookup.
         tvQuotedHeader = idSource != null ? (TextView) idSource.findViewById(R.id.tvQuotedHeader) : null;

         View container = quotedContainer;

         if (referencedMsg != null) {
            TextView header = container != null ? (TextView) container.findViewById(R.id.tvQuotedHeader) : null;

            TextView titleContent = quotedContainer != null ? (TextView) quotedContainer.findViewById(R.id.tvQuotedContent) : null;

            ImageView titleIcon = quotedContainer != null ? (ImageView) quotedContainer.findViewById(R.id.ivQuotedIcon) : null;

            ImageView thumbnail = quotedContainer != null ? (ImageView) quotedContainer.findViewById(R.id.ivQuotedThumbnail) : null;

            // Restores the original text colours saved by the not-found branch, so a recycled
            // quote does not keep that branch's colour.
            if (titleContent != null && titleContent.getTag(R.id.tvQuotedContent) instanceof ColorStateList) {
               titleContent.setTextColor((ColorStateList) titleContent.getTag(R.id.tvQuotedContent));
            }

            boolean isSender = referencedMsg.getSenderId() == currentUserId;

            if (header != null) {
               // The header names the quoted author: You when the current user sent it, and a
               // fixed support label otherwise.
               header.setText(isSender ? "You" : "ACME SUPPORT");
            }

            String text;
            Context context;
            Object resolvedUrl;
            a5.m_2 loader;
            j5.i_2 builder;
            switch (referencedMsg.getType()) {
               // Media replies show an icon, a caption that falls back to a word for the type, and
               // a small thumbnail. For example, an image with empty content shows Photo.
               case "image":
                  if (titleIcon != null) titleIcon.setVisibility(View.VISIBLE);
                  if (titleIcon != null) titleIcon.setImageResource(R.drawable.ic_paperclip);

                  if (titleContent != null) {
                     text = referencedMsg.getContent();
                     titleContent.setText(text != null && !text.isEmpty() ? referencedMsg.getContent() : "Photo");
                  }
                  if (thumbnail != null) thumbnail.setVisibility(View.VISIBLE);
                  context = itemView.getContext();
                  resolvedUrl = FileUrlHelper.loadModel(context, referencedMsg.getFileUrl());

                  if (thumbnail != null) {
                     loader = a5.a_2.a(thumbnail.getContext());
                     builder = new j5.i_2(thumbnail.getContext());
                     builder.c = resolvedUrl;
                     builder.b(thumbnail);
                     builder.m = placeholderRes;
                     builder.n = placeholderRes;
                     builder.g = za.b_2.G(
                             mg.h.Z(new m5.a_2[]{new m5.a_2(8f)}));

                     loader.b(builder.a());
                  }
                  break;

               case "video":
                  if (titleIcon != null) titleIcon.setVisibility(View.VISIBLE);
                  if (titleIcon != null) titleIcon.setImageResource(R.drawable.ic_play_arrow);

                  if (titleContent != null) {
                     text = referencedMsg.getContent();
                     titleContent.setText(text == null || text.isEmpty() ? "Video" : referencedMsg.getContent());
                  }

                  if (thumbnail != null) thumbnail.setVisibility(View.VISIBLE);

                  context = itemView.getContext();

                  resolvedUrl = FileUrlHelper.loadModel(context, referencedMsg.getFileUrl());
                  if (thumbnail != null) {
                     loader = a5.a_2.a(thumbnail.getContext());
                     builder = new j5.i_2(thumbnail.getContext());
                     builder.c = resolvedUrl;
                     builder.b(thumbnail);
                     // Unlike the image case, the video thumbnail request also sets a factory made
                     // by createReplyTransformation.
                     builder.f = (result, options, imageLoader) -> createReplyTransformation(result, options, imageLoader);
                     builder.m = placeholderRes;
                     builder.n = placeholderRes;
                     builder.g = za.b_2.G(
                             mg.h.Z(new m5.a_2[]{new m5.a_2(8f)}));

                     loader.b(builder.a());
                  }
                  break;
               // Audio has no picture, so the thumbnail is hidden, and a mic icon with Voice
               // message stands in for empty content.
               case "audio":
                  if (titleIcon != null) titleIcon.setVisibility(View.VISIBLE);
                  if (titleIcon != null) titleIcon.setImageResource(R.drawable.ic_mic);
                  if (titleContent != null) {
                     text = referencedMsg.getContent();
                     titleContent.setText(text != null && !text.isEmpty() ? referencedMsg.getContent() : "Voice message");
                  }
                  if (thumbnail != null) thumbnail.setVisibility(View.GONE);
                  break;
               // Text and any other type show only the quoted content, with the icon and thumbnail
               // hidden.
               default:
                  if (titleIcon != null) titleIcon.setVisibility(View.GONE);
                  if (titleContent != null) titleContent.setText(referencedMsg.getContent());
                  if (thumbnail != null) thumbnail.setVisibility(View.GONE);
                  break;
            }
         } else {
            // The not-found branch hides the icon and thumbnail and writes a fixed notice. From
            // here on, container refers to the content text view rather than the quote container.
            View quotedIcon = quotedContainer.findViewById(R.id.ivQuotedIcon);
            if (quotedIcon != null) quotedIcon.setVisibility(View.GONE);
            View quotedThumb = quotedContainer.findViewById(R.id.ivQuotedThumbnail);
            if (quotedThumb != null) quotedThumb.setVisibility(View.GONE);
            if (container != null) container = container.findViewById(R.id.tvQuotedContent);
            if (container != null) {
               ((TextView) container).setText("Original message not found");
            }

            // The current text colours are saved under a tag only once, before the override, so
            // the found branch can restore them on a later bind.
            if (container != null) {
               TextView quotedText = (TextView) container;
               if (quotedText.getTag(R.id.tvQuotedContent) == null) {
                  quotedText.setTag(R.id.tvQuotedContent, quotedText.getTextColors());
               }
               quotedText.setTextColor(-7829368);
            }
         }

         View replyView1 = quotedContainer;

         // Set on both found and not-found binds and captures replyId, so the host receives the id
         // even when the original message is not loaded.
         if (replyView1 != null)
            replyView1.setOnClickListener(view -> {
               kotlin.jvm.functions.Function1 replyClick = adapter.getOnReplyClick();
               if (replyClick != null) {
                  replyClick.invoke(replyId);
               }
            });
      }

      /**
       * Opens a file URL. For a data: URL, the base64 part is decoded, written to the app cache
       * and exposed through FileProvider before FileUrlHelper.openUri is called. Any other URL is
       * parsed and handed to openUri directly. An exception on the data path is caught, and the
       * user sees a toast instead.
       */
      private static final void openFile(UnifiedMessageViewHolder holder, String fileUrl, String fileName, View view) {
         Context context = holder.itemView.getContext();

         if (kotlin.text.StringsKt.startsWith(fileUrl, "data:", false)) {
            String resolvedName = fileName != null ? fileName : "file";

            Uri uriToOpen = null;

            try {
               // Everything after base64, is taken as the payload. Without that marker the whole
               // URL is passed to the decoder.
               String base64 = kotlin.text.StringsKt.substringAfter(fileUrl, "base64,", fileUrl);
               byte[] fileBytes = Base64.decode(base64, 0);

               // A name without a dot gets an extension from the MIME type between data: and the
               // first semicolon. For data:application/pdf;base64,… the name report becomes
               // report.pdf, and a type with no known extension gives .bin.
               if (!kotlin.text.StringsKt.contains(resolvedName, ".", false)) {
                  String mediaType = kotlin.text.StringsKt.substringBefore(fileUrl, ";", fileUrl);
                  String mimeType = kotlin.text.StringsKt.substringAfter(mediaType, "data:", mediaType);

                  String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
                  resolvedName = resolvedName + "." + (extension == null ? "bin" : extension);
               }

               // Keep only the last path segment so the file stays inside the cache directory
               File file = new File(context.getCacheDir(), new File(resolvedName).getName());
               // FileOutputStream truncates an existing file, so a file with the same name in the
               // cache is replaced.
               FileOutputStream fileOutputStream = new FileOutputStream(file);

               // On a write error, the stream and the error go to a helper and the error is
               // rethrown to the outer catch. The close below runs only after a successful write.
               try {
                  fileOutputStream.write(fileBytes);
               } catch (Throwable writeError) {
                  try {
                     throw writeError;
                  } catch (Throwable rethrown) {
                     rf.l_2.a(fileOutputStream, writeError);
                     throw rethrown;
                  }
               }

               fileOutputStream.close();
               // The authority is the package name plus .ramachat.fileprovider and must match a
               // FileProvider declared for the app. If it does not, getUriForFile throws, and the
               // catch turns that into the toast.
               uriToOpen = FileProvider.getUriForFile(context, context.getPackageName() + ".ramachat.fileprovider", file);
            } catch (Exception e) {
               e.printStackTrace();
            }

            if (uriToOpen != null) {
               FileUrlHelper.openUri(context, uriToOpen);
            } else {
               Toast.makeText(context, "Failed to open file", Toast.LENGTH_SHORT).show();
            }
         } else {
            Uri uri = Uri.parse(fileUrl);
            FileUrlHelper.openUri(context, uri);
         }
      }

      /**
       * Takes the app-wide context from RamaChat rather than from the view, and posts the start to
       * AudioPlayerHelper's main handler. Without a context it only logs an error.
       */
      private static final void playAudio(Message msg, String audioUrl, View view) {
         int messageId = msg.getId();
         Context context = RamaChat.INSTANCE.getContext();
         if (context == null) {
            Log.e("AudioPlayerHelper", "Context is null, cannot play audio");
         } else {
            AudioPlayerHelper.mainHandler.post(new DeferredTask(context, messageId, audioUrl, 3));
         }
      }

      /**
       * A data URL is registered in UuidKeyStore and only the returned key goes into the intent,
       * which keeps a large payload out of the intent extras. Other URLs are passed as they are.
       */
      private static final void openVideoPlayer(UnifiedMessageViewHolder holder, String videoUrl, View view) {
         Intent intent = new Intent(holder.itemView.getContext(), VideoPlayerActivity.class);
         if (kotlin.text.StringsKt.startsWith(videoUrl, "data:", false)) {
            String keyString = UuidKeyStore.registerValue(videoUrl);
            intent.putExtra("EXTRA_VIDEO_KEY", keyString);
         } else {
            intent.putExtra("EXTRA_VIDEO_URL", videoUrl);
         }
         holder.itemView.getContext().startActivity(intent);
      }

      /**
       * Uses the same key scheme as the video player. An empty URL opens nothing.
       */
      private static final void openFullScreenImage(String imageUrl, UnifiedMessageViewHolder holder, View view) {
         if (imageUrl.length() > 0) {
            Intent intent = new Intent(holder.itemView.getContext(), FullScreenImageActivity.class);
            if (kotlin.text.StringsKt.startsWith(imageUrl, "data:", false)) {
               String keyString = UuidKeyStore.registerValue(imageUrl);
               intent.putExtra("EXTRA_IMAGE_KEY", keyString);
            } else {
               intent.putExtra("EXTRA_IMAGE_URL", imageUrl);
            }
            holder.itemView.getContext().startActivity(intent);
         }
      }
   }

   /**
    * Always returns true, so the long press counts as handled and no click follows it, even when
    * no callback is set.
    */
   static boolean handleMessageLongClick(MessageAdapter adapter, @NonNull Message msg, View view) {

      kotlin.jvm.functions.Function1 longClick = adapter.onMessageLongClick;

      if (longClick != null) {
         longClick.invoke(msg);
      }

      return true;
   }

   public final kotlin.jvm.functions.Function1 getOnSatisfactionResponse() {
      return this.onSatisfactionResponse;
   }

   public final kotlin.jvm.functions.Function1 getOnMessageLongClick() {
      return this.onMessageLongClick;
   }

   public static final class Companion {
      private Companion() {
      }
   }
}
