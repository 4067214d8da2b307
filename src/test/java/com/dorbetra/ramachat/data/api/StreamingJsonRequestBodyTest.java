package com.dorbetra.ramachat.data.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.util.Base64;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Random;

import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** An attachment is sent inline as a data: URL, streamed in base64 chunks. */
@RunWith(RobolectricTestRunner.class)
public class StreamingJsonRequestBodyTest {

    @Test
    public void localFileIsSentAsOneDataUrlAndTheOtherFieldsAsJson() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // 7000 = 2 × 3072 + 856, and 856 mod 3 is 1, so only the last piece needs base64 padding.
        byte[] bytes = new byte[7000]; // more than two 3072-byte chunks, not a multiple of 3
        // A fixed seed gives the same bytes on every run.
        new Random(7).nextBytes(bytes);
        File file = new File(app.getCacheDir(), "voice.bin");
        Files.write(file.toPath(), bytes);

        // receiverId is left null here and must still be written, as an explicit JSON null rather
        // than left out.
        SendMessageRequest request = new SendMessageRequest("Voice message", 42, null, "audio", 9,
                "file://" + file.getAbsolutePath(), null, null);
        Buffer sink = new Buffer();
        new StreamingJsonRequestBody(app, request).writeTo(sink);

        JsonObject json = JsonParser.parseString(sink.readUtf8()).getAsJsonObject();
        assertEquals("Voice message", json.get("content").getAsString());
        assertEquals(42, json.get("senderId").getAsInt());
        assertEquals(9, json.get("chatId").getAsInt());
        assertTrue(json.get("receiverId").isJsonNull());
        String fileUrl = json.get("fileUrl").getAsString();
        assertTrue(fileUrl, fileUrl.startsWith("data:") && fileUrl.contains(";base64,"));
        // 8 is the length of ";base64,", so the substring is the payload alone; the joined chunks
        // must decode to exactly the original 7000 bytes.
        String payload = fileUrl.substring(fileUrl.indexOf(";base64,") + 8);
        assertArrayEquals(bytes, Base64.decode(payload, Base64.NO_WRAP));
    }

    @Test
    public void aStreamThatReadsInShortPiecesIsSentWhole() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        byte[] bytes = new byte[7000];
        new Random(7).nextBytes(bytes);
        Uri uri = Uri.parse("content://com.example.files/video/7");
        // The content resolver hands out this stream for the uri; each read is capped at 1000
        // bytes, and 1000 is not a multiple of 3, so a writer that encoded each read as it came
        // would put padding inside the payload.
        shadowOf(app.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(bytes) {
            @Override
            public synchronized int read(byte[] b, int off, int len) {
                return super.read(b, off, Math.min(len, 1000));
            }
        });

        SendMessageRequest request = new SendMessageRequest("Video", 42, null, "video", 9, uri.toString(), null, null);
        Buffer sink = new Buffer();
        new StreamingJsonRequestBody(app, request).writeTo(sink);

        String fileUrl = JsonParser.parseString(sink.readUtf8()).getAsJsonObject().get("fileUrl").getAsString();
        assertArrayEquals(bytes, Base64.decode(fileUrl.substring(fileUrl.indexOf(";base64,") + 8), Base64.NO_WRAP));
    }

    @Test
    public void remoteUrlIsSentAsItIs() throws Exception {
        // An https URL is neither read nor encoded: fileUrl comes out unchanged, and the seventh
        // argument, 5, appears as replyToId.
        SendMessageRequest request = new SendMessageRequest("hi", 1, null, "image", 2,
                "https://files.example/a.png", 5, null);
        Buffer sink = new Buffer();
        new StreamingJsonRequestBody(RuntimeEnvironment.getApplication(), request).writeTo(sink);

        JsonObject json = JsonParser.parseString(sink.readUtf8()).getAsJsonObject();
        assertEquals("https://files.example/a.png", json.get("fileUrl").getAsString());
        assertEquals(5, json.get("replyToId").getAsInt());
    }
}
