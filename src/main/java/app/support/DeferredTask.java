package app.support;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.util.Log;

import androidx.media3.exoplayer.ExoPlayer;

import playback.ChatSessionState;
import playback.PlayerBuilder;

import events.ListenerEvent;
import events.ListenerHolder;

import handlers.MessageRelay;

import java.io.File;
import java.io.Serializable;
import java.util.concurrent.CopyOnWriteArraySet;

import text.StringTrimmer;

import loading.AudioPrepareTask;

import media.MediaEntry;

import results.CallbackEntry;
import results.ResultCallback;
import results.ResultRegistry;

import sync.ImmediateResult;

import chat.recording.AudioPlayerEventListener;
import chat.recording.AudioPlayerHelper;

// Runnable whose work is picked by kind.
public final class DeferredTask implements Runnable {
    public final int kind;
    public final int messageId;
    public final Object payload;
    public final Object target;

    /**
     * Argument order differs from the field order. The kind comes last.
     */
    public DeferredTask(Object payload, int messageId, Object target, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.messageId = messageId;
        this.target = target;
    }

    /**
     * Always kind 4, which loads the file at this path into the player.
     */
    public DeferredTask(int messageId, String path, ExoPlayer exoPlayer) {
        this.kind = 4;
        this.messageId = messageId;
        this.payload = path;
        this.target = exoPlayer;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        int messageId = this.messageId;
        Object payload = this.payload;
        switch (kind) {
            default: {
                CopyOnWriteArraySet set = (CopyOnWriteArraySet) payload;
                ListenerEvent event = (ListenerEvent) target;
                // The copy-on-write set iterates over a snapshot, so listeners added or removed by
                // an event do not change this pass. Released holders are skipped, and -1 means no
                // flag is recorded.
                for (ListenerHolder holder : (CopyOnWriteArraySet<ListenerHolder>) set) {
                    if (holder.released) continue;
                    if (messageId != -1) {
                        holder.flags.add(messageId);
                    }
                    holder.pendingEvent = true;
                    event.invoke(holder.listener);
                }
                return;
            }
            case 4: {
                String path = (String) payload;
                ExoPlayer player = (ExoPlayer) target;
                Integer playingId = AudioPlayerHelper.messageId;
                if (playingId == null) return;
                // A newer play request changes the current message id, so this stale load does
                // nothing.
                if (playingId.intValue() != messageId) return;
                Log.d("AudioPlayerHelper", "Setting MediaItem: ".concat(path));
                MediaEntry mediaEntry = MediaEntry.fromUri(Uri.fromFile(new File(path)));
                ChatSessionState state = (ChatSessionState) player;
                state.setMediaItem(mediaEntry);
                state.prepare();
                state.setPlayWhenReady(true);
                return;
            }
            case 3: {
                Context context = (Context) payload;
                String path = (String) target;
                ChatSessionState previous = AudioPlayerHelper.player;
                Log.d("AudioPlayerHelper", "play() called for msgId=" + messageId + ", path="
                        + (path.length() > 50 ? StringTrimmer.take(50, path).concat("...") : path));
                // One player is created lazily and reused, with its listener attached only at
                // creation.
                if (AudioPlayerHelper.player == null) {
                    ChatSessionState created = new PlayerBuilder(context).build();
                    AudioPlayerEventListener listener = new AudioPlayerEventListener(created);
                    created.listeners.add(listener);
                    AudioPlayerHelper.player = created;
                }
                ChatSessionState player = AudioPlayerHelper.player;
                Integer playingId = AudioPlayerHelper.messageId;
                // A different message stops the current one, records the new id and prepares the
                // file on the executor.
                if (playingId == null || playingId.intValue() != messageId) {
                    AudioPlayerHelper.clearAndNotify();
                    AudioPlayerHelper.messageId = messageId;
                    AudioPlayerHelper.executor.execute(new AudioPrepareTask(messageId, path, context, player));
                    return;
                }
                // A second request for the same message toggles between pause and play.
                if (player.getPlayWhenReady()) {
                    player.setPlayWhenReady(false);
                    return;
                }
                // Playback state 4 means the track has ended, so restart from the beginning.
                if (player.getPlaybackState() == 4) {
                    player.seekTo(0L);
                }
                player.setPlayWhenReady(true);
                return;
            }
            case 2: {
                MessageRelay relay = (MessageRelay) payload;
                relay.receiver.deliver(messageId, target);
                return;
            }
            case 1: {
                ResultRegistry registry = (ComponentResultRegistry) payload;
                IntentSender.SendIntentException exception = (IntentSender.SendIntentException) target;
                Intent intent = new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", (Serializable) exception);
                // Result code 0 is RESULT_CANCELED, and the intent carries the send exception.
                registry.dispatchResult(messageId, 0, intent);
                return;
            }
            case 0:
        }
        ResultRegistry registry = (ComponentResultRegistry) payload;
        Serializable value = (Serializable) ((ImmediateResult) target).value;
        String key = (String) registry.requestCodeToKey.get(messageId);
        // Request codes without a registered key are dropped.
        if (key == null) return;
        CallbackEntry entry = (CallbackEntry) registry.keyToCallback.get(key);
        ResultCallback callback = entry != null ? entry.callback : null;
        // With no callback registered, the value is kept in parsedResults for later delivery.
        if (callback == null) {
            registry.pendingResults.remove(key);
            registry.parsedResults.put(key, value);
            return;
        }
        // The callback fires only if the key was launched, and removing the key means it fires at
        // most once.
        boolean launched = registry.launchedKeys.remove(key);
        if (!launched) return;
        callback.onResult(value);
    }
}
