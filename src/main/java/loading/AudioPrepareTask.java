package loading;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;

import androidx.media3.exoplayer.ExoPlayer;

import app.callbacks.DelayedTask;
import app.session.ChatSessionState;
import app.support.DeferredTask;

import chat.recording.AudioPlayerHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Makes a voice note playable from a local file, on the audio helper's executor. A data: URL is
 * decoded and an http(s) URL downloaded into the cache directory (one file per message id); any
 * other value is taken as a local file path. The file then goes to the player on the main thread
 * (DeferredTask kind 4), and a failure goes to the note's row (DelayedTask: "Failed to load: ...").
 */
public final class AudioPrepareTask implements Runnable {
    public final int messageId;
    public final String path;
    public final Context context;
    public final ChatSessionState player;

    public AudioPrepareTask(int messageId, String path, Context context, ChatSessionState player) {
        this.messageId = messageId;
        this.path = path;
        this.context = context;
        this.player = player;
    }

    @Override
    public final void run() {
        try {
            File file = localFile();
            ExoPlayer exoPlayer = ((d2.b0_2) this.player).player;
            AudioPlayerHelper.mainHandler.post(new DeferredTask(this.messageId, file.getAbsolutePath(), exoPlayer));
        } catch (Exception e) {
            AudioPlayerHelper.mainHandler.post(new DelayedTask(this.messageId, e));
        }
    }

    private File localFile() throws Exception {
        String path = this.path;
        if (!path.startsWith("data:") && !path.startsWith("http://") && !path.startsWith("https://")) {
            return new File(path);
        }
        File file = new File(this.context.getCacheDir(), "voice_" + this.messageId);
        if (path.startsWith("data:")) {
            // data:[<type>][;base64],<payload>
            int comma = path.indexOf(',');
            String header = path.substring(0, comma);
            String payload = path.substring(comma + 1);
            byte[] bytes = header.endsWith(";base64") ? Base64.decode(payload, Base64.DEFAULT) : Uri.decode(payload).getBytes("UTF-8");
            try (OutputStream out = new FileOutputStream(file)) {
                out.write(bytes);
            }
            return file;
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(path).openConnection();
        try {
            int code = connection.getResponseCode();
            if (code < 200 || code > 299) {
                throw new java.io.IOException("HTTP " + code);
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
        } finally {
            connection.disconnect();
        }
        return file;
    }
}
