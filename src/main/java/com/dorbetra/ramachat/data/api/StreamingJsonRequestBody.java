package com.dorbetra.ramachat.data.api;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;
import android.webkit.MimeTypeMap;

import okio.watchdog.m_2;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

import kotlin.text.StringsKt;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import serialization.e_2;

import app.splash.l_2;

/**
 * Writes a message request as JSON, inlining local files (content:// or file://) as a
 * base64 data URL streamed in chunks instead of loading the whole file into memory.
 */
public final class StreamingJsonRequestBody extends RequestBody {

    private final Context context;

    private final e_2 gson;

    private final MediaType jsonMediaType;

    private final SendMessageRequest messageRequest;

    public StreamingJsonRequestBody(Context context, SendMessageRequest messageRequest) {
        this.context = context;
        this.messageRequest = messageRequest;
        this.gson = new e_2();
        this.jsonMediaType = MediaType.Companion.parse("application/json; charset=utf-8");
    }

    @Override // okhttp3.RequestBody
    public MediaType contentType() {
        return this.jsonMediaType;
    }

    @Override // okhttp3.RequestBody
    public void writeTo(okio.BufferedSink bufferedSink) throws IOException {
        m_2 sink = new m_2(bufferedSink);
        sink.H("{");
        // Every field ends with a comma because fileUrl is always written last, so the object
        // never ends with a trailing comma.
        sink.H("\"content\":").H(this.gson.e(this.messageRequest.getContent())).H(",");
        sink.H("\"senderId\":").H(String.valueOf(this.messageRequest.getSenderId())).H(",");
        if (this.messageRequest.getReceiverId() != null) {
            sink.H("\"receiverId\":").H(String.valueOf(this.messageRequest.getReceiverId().intValue())).H(",");
        } else {
            sink.H("\"receiverId\":null,");
        }
        sink.H("\"type\":").H(this.gson.e(this.messageRequest.getType())).H(",");
        if (this.messageRequest.getChatId() != null) {
            sink.H("\"chatId\":").H(String.valueOf(this.messageRequest.getChatId().intValue())).H(",");
        } else {
            sink.H("\"chatId\":null,");
        }
        if (this.messageRequest.getReplyToId() != null) {
            sink.H("\"replyToId\":").H(String.valueOf(this.messageRequest.getReplyToId().intValue())).H(",");
        } else {
            sink.H("\"replyToId\":null,");
        }
        // metadata is left out entirely when null, whereas the id fields are written as explicit
        // nulls.
        if (this.messageRequest.getMetadata() != null) {
            sink.H("\"metadata\":").H(this.gson.e(this.messageRequest.getMetadata())).H(",");
        }
        sink.H("\"fileUrl\":");
        String fileUrl = this.messageRequest.getFileUrl();
        // Only these two schemes are inlined. An http(s) URL, any other string, or null takes the
        // else branch.
        if (fileUrl != null && (StringsKt.startsWith(fileUrl, "content://", false) || StringsKt.startsWith(fileUrl, "file://", false))) {
            sink.H("\"");
            Uri uri = Uri.parse(fileUrl);
            String type = this.context.getContentResolver().getType(uri);
            if (type == null && StringsKt.startsWith(fileUrl, "file://", false)) {
                String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(fileUrl);
                if (fileExtensionFromUrl != null) {
                    MimeTypeMap singleton = MimeTypeMap.getSingleton();
                    String lowerCase = fileExtensionFromUrl.toLowerCase(Locale.ROOT);
                    type = singleton.getMimeTypeFromExtension(lowerCase);
                } else {
                    type = null;
                }
            }
            if (type == null) {
                // Unknown types still produce a valid data URL with a generic binary type.
                type = "application/octet-stream";
            }
            sink.H("data:" + type + ";base64,");
            try {
                InputStream stream = this.context.getContentResolver().openInputStream(uri);
                // A null stream is a file that could not be opened, passed to the caller as one.
                if (stream != null) {
                    try {
                        // 3072 is a multiple of 3, so each chunk encodes without padding.
                        byte[] buffer = new byte[3072];
                        while (true) {
                            int read = stream.read(buffer);
                            if (read == -1) {
                                break;
                            }
                            // Fills the buffer completely before encoding, since a single read may
                            // return fewer bytes. Only the final chunk can be short, so '='
                            // padding can appear only at the very end. For example, a 7000-byte
                            // file is sent as chunks of 3072, 3072 and 856 bytes, and 856 leaves
                            // one spare byte, so the text ends in "==".
                            while (read < buffer.length) {
                                int more = stream.read(buffer, read, buffer.length - read);
                                if (more == -1) {
                                    break;
                                }
                                read += more;
                            }
                            // Flag 2 is Base64.NO_WRAP. The default line breaks would put raw
                            // newlines inside the JSON string.
                            byte[] encoded = Base64.encode(buffer, 0, read, 2);
                            sink.write(encoded);
                        }
                    } catch (Throwable e) {
                        l_2.a(stream, e);
                        throw e;
                    }
                    stream.close();
                } else {
                    throw new IOException("No input stream for " + uri);
                }
            } catch (Exception e) {
                // A read failure is passed to the caller, so no partial or empty data URL is sent.
                throw new IOException(e);
            }
            // Closes the quoted data URL; it is reached only when the whole file was encoded.
            sink.H("\"");
        } else {
            sink.H(this.gson.e(fileUrl));
        }
        sink.H("}");
    }
}
