/*
 * Bundles many unrelated adapters into one class that keeps two Object fields, primary and
 * secondary. Each constructor fills them with a particular pair, and each group of methods casts
 * them back to the types that pairing stored. With the codec pair, the methods forward buffer,
 * surface and parameter calls to the MediaCodec in primary. Other pairings serve OkHttp and call
 * callbacks, a two-level bitmap cache, manifest filtering by stream keys, recent-emoji
 * preferences, binary record encoding, messenger binding and crash-report files. Calling a method
 * on an instance built for another pairing fails with ClassCastException or NullPointerException.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.view.Choreographer;
import android.view.Surface;

import androidx.recyclerview.widget.f2_2;

import f2.b0_2;
import f2.j0_2;

import emojipicker.z_2;

import ib.n_2;

import j1.m_2;
import j1.t_2;
import j1.u_2;
import j1.w_2;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.text.StringsKt;

import ji.x_2;
import ji.y0;

import kc.l_2;

import l9.p_2;

import app.flow2.q2_2;
import app.flow2.r_2;
import app.flow2.t2_2;

import n2.b1_2;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import app.flow3.n0_2;
import app.flow3.o0_2;
import app.flow3.u0_2;

import r2.o;

// Holds two objects whose roles depend on the constructor that was used.
public final class MediaHolder
        implements z_2,
        h5.h,
        l9.g_2,
        m_2,
        ji.f_2,
        ji.g_2,
        Callback,
        k2.m_2,
        o,
        q2_2,
        l9.a_2 {

    public Object primary;
    public Object secondary;

    /**
     * Kind 2 pairs a byte buffer with a data writer for encode, 9 two counters, 11 two nested
     * holders, 20 a state plus an r_2 wrapping it for emit, and 27 two rects. Kind 21 sets only
     * secondary and 28 neither. Any other kind takes the Choreographer and Looper of the calling
     * thread, which must have a Looper.
     */
    public MediaHolder(int kind) {
        switch (kind) {
            case 2: {
                ByteArrayOutputStream stream = new ByteArrayOutputStream(512);
                this.primary = stream;
                // The data stream writes into the buffer stored as primary, so encode can reset
                // and read that same buffer.
                this.secondary = new DataOutputStream(stream);
                return;
            }
            case 9:
                this.primary = new AtomicInteger();
                this.secondary = new AtomicInteger();
                return;
            case 11:
                this.primary = new MediaHolder(new zb.d_2());
                this.secondary = new MediaHolder(new ma.f_2(14));
                return;
            case 20: {
                // The initial pair carries Integer.MIN_VALUE, so the first emit stores MIN_VALUE +
                // 1 as its count.
                u0_2 state = o0_2.c(new lg.h(Integer.MIN_VALUE, null));
                this.primary = state;
                this.secondary = new r_2(state);
                return;
            }
            case 21:
                this.secondary = o0_2.b(1, 2);
                return;
            case 27:
                this.primary = new Rect();
                this.secondary = new Rect();
                return;
            case 28:
                return;
            default:
                this.primary = Choreographer.getInstance();
                this.secondary = Looper.myLooper();
                return;
        }
    }

    /**
     * On API 35 and above, a non-null listener is linked to the codec. Its
     * LoudnessCodecController, when present, must accept the codec before the codec is added to
     * the listener's set; with no controller, the codec is added directly.
     */
    public MediaHolder(MediaCodec codec, f4.g_2 tunnelingOnFrameRenderedListener) {
        this.primary = codec;
        this.secondary = tunnelingOnFrameRenderedListener;
        if (Build.VERSION.SDK_INT >= 35) {
            if (tunnelingOnFrameRenderedListener != null) {
                LoudnessCodecController controller = (LoudnessCodecController) tunnelingOnFrameRenderedListener.o_2;
                boolean added = true;
                if (controller != null) {
                    added = controller.addMediaCodec(codec);
                }
                if (added) {
                    r0.f_2.r(((HashSet) tunnelingOnFrameRenderedListener.m).add(codec));
                }
            }
        }
    }

    @Override
    public final MediaFormat n() {
        return ((MediaCodec) this.primary).getOutputFormat();
    }

    @Override
    public final void k(int scalingMode) {
        ((MediaCodec) this.primary).setVideoScalingMode(scalingMode);
    }

    @Override
    public final int A() {
        // A zero timeout makes this return -1 at once when no input buffer is free, instead of
        // blocking.
        return ((MediaCodec) this.primary).dequeueInputBuffer(0L);
    }

    /**
     * The data offset is fixed at 0, so callers must write from the start of the buffer returned
     * by r().
     */
    @Override
    public final void d(int index, int size, long presentationTimeUs, int flags) {
        ((MediaCodec) this.primary).queueInputBuffer(index, 0, size, presentationTimeUs, flags);
    }

    @Override
    public final void c(int index, c2.a_2 info, long presentationTimeUs, int flags) {
        ((MediaCodec) this.primary).queueSecureInputBuffer(index, 0, info.i, presentationTimeUs, flags);
    }

    @Override
    public final void s(Surface surface) {
        ((MediaCodec) this.primary).setOutputSurface(surface);
    }

    @Override
    public final void p() {
        ((MediaCodec) this.primary).detachOutputSurface();
    }

    /**
     * -3 is MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED; it is absorbed by retrying, so callers never
     * see it, only a buffer index or the other status codes such as -1 or -2.
     */
    @Override
    public final int e(MediaCodec.BufferInfo info) {
        int index = ((MediaCodec) this.primary).dequeueOutputBuffer(info, 0L);
        while (index == -3) {
            index = ((MediaCodec) this.primary).dequeueOutputBuffer(info, 0L);
        }

        return index;
    }

    /**
     * Renders the buffer at the given nanosecond timestamp; i() below releases a buffer without
     * rendering it.
     */
    @Override
    public final void y(int index, long renderTimeNs) {
        ((MediaCodec) this.primary).releaseOutputBuffer(index, renderTimeNs);
    }

    @Override
    public final void i(int index) {
        ((MediaCodec) this.primary).releaseOutputBuffer(index, false);
    }

    @Override
    public final void flush() {
        ((MediaCodec) this.primary).flush();
    }

    @Override
    public final ByteBuffer r(int index) {
        return ((MediaCodec) this.primary).getInputBuffer(index);
    }

    @Override
    public final ByteBuffer v(int index) {
        return ((MediaCodec) this.primary).getOutputBuffer(index);
    }

    @Override
    public final void b(Bundle parameters) {
        ((MediaCodec) this.primary).setParameters(parameters);
    }

    @Override
    public final void B(ArrayList names) {
        ((MediaCodec) this.primary).subscribeToVendorParameters(names);
    }

    @Override
    public final void E(ArrayList names) {
        ((MediaCodec) this.primary).unsubscribeFromVendorParameters(names);
    }

    /**
     * The result is re-posted on the Executor held by the secondary object, so the primary
     * callback runs there rather than on the calling thread; z() does the same for failures.
     */
    @Override
    public final void f(ji.d_2 call, ji.o0_2 response) {
        Executor executor = ((ji.l_2) this.secondary).l;
        ji.g_2 callback = (ji.g_2) this.primary;
        executor.execute(new androidx.fragment.app.e_2(this, callback, response, 7));
    }

    @Override
    public final void z(ji.d_2 call, Throwable error) {
        Executor executor = ((ji.l_2) this.secondary).l;
        ji.g_2 callback = (ji.g_2) this.primary;
        executor.execute(new androidx.fragment.app.e_2(this, callback, error, 8));
    }

    /**
     * stop() runs only on API 30–32. The finally block still unregisters the codec from a non-null
     * tracker on API 35+ and releases it even when stop throws, after which the exception
     * propagates.
     */
    @Override
    public final void a() {
        f4.g_2 tracker = (f4.g_2) this.secondary;
        MediaCodec codec = (MediaCodec) this.primary;
        try {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 30 && sdk < 33) {
                codec.stop();
            }
        } finally {
            if (Build.VERSION.SDK_INT >= 35 && tracker != null) {
                tracker.H(codec);
            }
            codec.release();
        }
    }

    public MediaHolder(String path, y8.a_2 fileSystem, p8.d_2 logger) {
        this.secondary = path;
        this.primary = fileSystem;
    }

    /**
     * Keeps obj1 as primary and obj2 as secondary; the two-argument constructor below stores them
     * the other way round, so the chosen overload decides which field holds which object.
     */
    public MediaHolder(Object obj1, Object obj2, boolean z) {
        this.primary = obj1;
        this.secondary = obj2;
    }

    /**
     * Both branches open the same private preferences file. Kind 4 stores an lg.l_2 built around
     * this holder; every other kind loads the comma-separated recent list into secondary.
     */
    public MediaHolder(Context context, int i) {
        switch (i) {
            case 4:
                this.primary = context.getSharedPreferences("androidx.emoji2.emojipicker.preferences", Context.MODE_PRIVATE);
                this.secondary = new lg.l_2(new b5.e_2(6, this));
                break;
            default:
                SharedPreferences prefs = context.getSharedPreferences("androidx.emoji2.emojipicker.preferences", Context.MODE_PRIVATE);
                this.primary = prefs;

                String value = prefs.getString("pref_key_recent_emoji", null);

                ArrayList list;
                if (value != null) {
                    String[] arr = new String[1];
                    arr[0] = ",";

                    // A limit of 0 means no limit, so "a,b,c" becomes a mutable list [a, b, c]; a
                    // missing key gives an empty list.
                    List split = StringsKt.split(value, arr, false, 0);
                    list = new ArrayList(split);
                } else {
                    list = new ArrayList();
                }

                this.secondary = list;
                break;
        }
    }

    /**
     * Returns null until h() has run at least once.
     */
    @Override
    public final Object g() {
        return (w_2) this.primary;
    }

    /**
     * Returns true in every case. When mask 4 is set in adapter.c, nothing is added. Otherwise the
     * first call wraps its text, reusing it if it is already Spannable. Every call, including
     * later ones with other text, adds an exclusive span over start..end to that one wrapper.
     */
    @Override
    public final boolean h(CharSequence text, int start, int end, t_2 adapter) {
        if ((adapter.c & 4) > 0) {
            return true;
        }

        if ((w_2) this.primary == null) {
            Spannable spannable = (text instanceof Spannable)
                    ? (Spannable) text
                    : new SpannableString(text);

            this.primary = new w_2(spannable);
        }

        u_2 span = new u_2(adapter);
        ((w_2) this.primary).setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return true;
    }

    /**
     * primary holds track types and secondary the outputs at the same indices; the first match
     * wins, e.g. types [1, 2] with type 2 return outputs[1]. An unmatched type is logged and gets
     * a new v2.m_2 rather than null.
     */
    public final v2.j0_2 track(int type) {
        String msg = "BaseMediaChunkOutput";
        int[] ids = (int[]) this.primary;

        for (int i = 0; i < ids.length; i++) {
            if (type == ids[i]) {
                return ((b1_2[]) this.secondary)[i];
            }
        }

        z1.a_2.g(msg, "Unmatched track of type: " + type);

        return new v2.m_2();
    }

    /**
     * The callback receives the service call from secondary, not the OkHttp call; anything it
     * throws is passed to y0.r and printed, never rethrown to OkHttp.
     */
    @Override
    public final void onFailure(Call call, IOException e) {
        try {
            ji.g_2 chatFragmentLayoutListener = (ji.g_2) this.primary;
            x_2 serviceCall = (x_2) this.secondary;
            chatFragmentLayoutListener.z(serviceCall, e);
        } catch (Throwable th) {
            y0.r(th);
            th.printStackTrace();
        }
    }

    /**
     * Only one of z() or f() reaches the callback: if serviceCall.d throws, the error goes to z()
     * and f() is skipped. An exception thrown by f() itself is only reported.
     */
    @Override
    public final void onResponse(Call call, Response response) {

        ji.g_2 chatFragmentLayoutListener = (ji.g_2) this.primary;
        x_2 serviceCall = (x_2) this.secondary;

        ji.o0_2 apiResult;

        try {
            apiResult = serviceCall.d(response);
        } catch (Throwable th) {
            y0.r(th);
            try {
                chatFragmentLayoutListener.z(serviceCall, th);
            } catch (Throwable th2) {
                y0.r(th2);
                th2.printStackTrace();
            }
            return;
        }

        try {
            chatFragmentLayoutListener.f(serviceCall, apiResult);
        } catch (Throwable th) {
            y0.r(th);
            th.printStackTrace();
        }
    }

    /**
     * Writes a's chars, a 0 byte, b's chars, a 0 byte, then c and d as 8-byte big-endian longs and
     * e's raw bytes; writeBytes keeps only the low byte of each char. For example, a = "ab", b =
     * "c" and a 3-byte e give 2+1+1+1+8+8+3 = 24 bytes. reset() first means each call returns only
     * this record. On IOException, null is returned after l_2.j.
     */
    public final byte[] encode(g3.a_2 timedMetadata) {
        DataOutputStream dataOutputStream = (DataOutputStream) this.secondary;
        ByteArrayOutputStream buffer = (ByteArrayOutputStream) this.primary;
        buffer.reset();

        try {
            dataOutputStream.writeBytes(timedMetadata.a);
            dataOutputStream.writeByte(0);
            dataOutputStream.writeBytes(timedMetadata.b);
            dataOutputStream.writeByte(0);
            dataOutputStream.writeLong(timedMetadata.c);
            dataOutputStream.writeLong(timedMetadata.d);
            dataOutputStream.write(timedMetadata.e);
            dataOutputStream.flush();
            return buffer.toByteArray();
        } catch (IOException exception) {
            l_2.j(exception);
            return null;
        }
    }

    // Keeps only the periods, adaptation sets and representations named by the stream keys;
    // the durations of dropped periods are taken off the start times of the later ones.
    @Override
    public final Object j(Uri uri, b2.j_2 input) throws IOException {
        h2.c_2 manifest = (h2.c_2) ((h2.e_2) this.primary).j(uri, input);

        List<w1.n0_2> streams = (List) this.secondary;
        // With null or empty keys, the parsed manifest is returned unchanged.
        if (streams != null && !streams.isEmpty()) {
            LinkedList queue = new LinkedList(streams);
            // The grouping loops below assume that, after this sort, keys of one period and then
            // one set are adjacent.
            Collections.sort(queue);
            // The extra key makes every poll() below return an object rather than null once the
            // real keys run out.
            queue.add(new w1.n0_2());
            ArrayList periods = new ArrayList();
            long skipped = 0L;
            int index = 0;

            // Periods whose index differs from the head key's are dropped, and their durations,
            // unless equal to the sentinel, are added to skipped. For example, three periods of 10
            // each with keys only for period 2 drop periods 0 and 1, so skipped is 20 and period
            // 2's start of 20 becomes 0.
            while (index < manifest.m.size()) {
                if (((w1.n0_2) queue.peek()).l != index) {
                    long duration = manifest.b(index);
                    if (duration != -9223372036854775807L) {
                        skipped += duration;
                    }
                    index++;
                    continue;
                }
                h2.h period = manifest.a(index);
                List sets = period.c;

                // Consumes keys while they name this period, collecting the chosen representations
                // per set; a change of set within the same period starts a new set.
                w1.n0_2 keepKey = (w1.n0_2) queue.poll();
                int role = keepKey.l;
                ArrayList mediaSets = new ArrayList();

                while (true) {
                    int streamIndex = keepKey.m;
                    h2.a_2 mediaSet = (h2.a_2) sets.get(streamIndex);
                    List items = mediaSet.c;
                    ArrayList indices = new ArrayList();

                    int chosen;

                    while (true) {
                        chosen = keepKey.n;
                        h2.m_2 item = (h2.m_2) items.get(chosen);

                        indices.add(item);

                        keepKey = (w1.n0_2) queue.poll();

                        // The key that ended the run is already polled; it belongs either to
                        // another set of this period or to a later period.
                        if (keepKey.l != role || keepKey.m != streamIndex) {
                            break;
                        }
                    }

                    mediaSets.add(new h2.a_2(
                            mediaSet.a,
                            mediaSet.b,
                            indices,
                            mediaSet.d,
                            mediaSet.e,
                            mediaSet.f
                    ));

                    if (keepKey.l != role) {
                        // A key for another period is pushed back so the outer loop sees it at the
                        // head.
                        queue.addFirst(keepKey);

                        long start = period.b;
                        // The rebuilt period keeps only the chosen sets, and its start moves
                        // earlier by the total duration of periods dropped before it.
                        long adjusted = start - skipped;

                        h2.h newPeriod = new h2.h(
                                period.a,
                                adjusted,
                                mediaSets,
                                period.d
                        );

                        periods.add(newPeriod);
                        index++;
                        break;
                    }
                }
            }

            // The total duration shrinks by skipped unless the parsed value is the sentinel, which
            // is kept as is.
            long totalDuration = -9223372036854775807L;
            long baseDuration = manifest.b;
            if (baseDuration != totalDuration) {
                totalDuration = baseDuration - skipped;
            }

            h2.c_2 result = new h2.c_2(
                    manifest.a,
                    totalDuration,
                    manifest.c,
                    manifest.d,
                    manifest.e,
                    manifest.f,
                    manifest.g,
                    manifest.h,
                    manifest.l,
                    manifest.i,
                    manifest.j,
                    manifest.k,
                    periods
            );

            return result;
        }

        return manifest;
    }

    /**
     * Entries whose size is at most the secondary cache's max size go into it. Larger ones are
     * removed from it and passed to primary's c instead, e.g. with a max of 1000, an entry of size
     * 1200 bypasses the secondary cache.
     */
    @Override
    public final void m(h5.a_2 key, Bitmap bitmap, Map map) {
        int entrySize = y8.a_2.j(bitmap);

        f2_2 sizedCache = (h5.e_2) this.secondary;
        int maxSize;
        // The max size is read under the cache's own lock object, the same one used for the
        // removal and size update below.
        synchronized ((ma.f_2) sizedCache.g) {
            maxSize = sizedCache.b;
        }

        h5.e_2 cache = (h5.e_2) this.secondary;
        if (entrySize <= maxSize) {
            cache.k(key, new h5.d_2(bitmap, map, entrySize));
        } else {
            Object oldValue;
            synchronized ((ma.f_2) cache.g) {
                y6.c_2 map2 = (y6.c_2) cache.f;

                oldValue = ((LinkedHashMap) map2.m).remove(key);

                if (oldValue != null) {
                    cache.c -= cache.l(key, oldValue);
                }
            }

            // The removal callback runs after that lock is released.
            if (oldValue != null) {
                cache.c(key, oldValue, null);
            }

            ((h5.g_2) this.primary).c(key, bitmap, map, entrySize);
        }
    }

    /**
     * Only the secondary cache is consulted; entries passed to primary in m() are not returned
     * here, and a miss gives null.
     */
    @Override
    public final h5.b_2 t(h5.a_2 key) {
        h5.d_2 entry = (h5.d_2) ((h5.e_2) this.secondary).g(key);

        if (entry != null) {
            return new h5.b_2(entry.a, entry.b);
        }
        return null;
    }

    /**
     * Level 40 and above calls n(-1); levels 10–19 call n with half the current size, e.g. 8000
     * becomes 4000; every other level leaves the cache alone.
     */
    @Override
    public final void w(int level) {
        if (level >= 40) {
            ((h5.e_2) this.secondary).n(-1);
        } else if (10 <= level && level < 20) {
            f2_2 cache = (h5.e_2) this.secondary;

            int current;
            synchronized ((ma.f_2) cache.g) {
                current = cache.c;
            }

            cache.n(current / 2);
        }
    }

    @Override
    public final void x(t2.j_2 listener, Handler handler) {
        k2.b_2 wrapped =
                new k2.b_2(this, listener, 1);

        ((MediaCodec) this.primary).setOnFrameRenderedListener(wrapped, handler);
    }

    @Override
    public final Type u() {
        return (Type) this.primary;
    }

    /**
     * Without an executor, the call is returned as is; otherwise it is wrapped with the executor,
     * whose f() and z() then post results onto it.
     */
    @Override
    public final Object q(x_2 call) {
        Executor executor = (Executor) this.secondary;
        if (executor == null) {
            return call;
        }
        return new ji.l_2(executor, call);
    }

    /**
     * Returns the task unchanged unless task.h() is true and its bundle has the messenger key; in
     * that case, a new request is made with the stored extras and continued with n8.h.n and
     * n8.d_2.o.
     */
    @Override
    public final Object l(l9.h task) {
        n8.b_2 helper = (n8.b_2) this.primary;
        Bundle extras = (Bundle) this.secondary;

        if (!task.h()) {
            return task;
        }

        Bundle bundle = (Bundle) task.f();

        boolean contains = bundle != null && bundle.containsKey("google.messenger");

        if (!contains) {
            return task;
        }

        return helper.a(extras)
                .i(
                        n8.h.n,
                        n8.d_2.o
                );
    }

    // Deletes the cached crash reports when sending is declined, otherwise continues the pending task.
    @Override
    public final p_2 D(Object value) {
        // A null value fails when unboxed.
        Boolean enabled = (Boolean) value;
        n_2 controller = (n_2) this.secondary;
        if (!enabled) {
            // Level 2 is VERBOSE and level 3 below is DEBUG, so these messages appear only when
            // that level is enabled for the tag.
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", (Throwable) null);
            }

            ob.c_2 fileStore = controller.g;
            ib.h filter = n_2.r;
            // Deletes the filter-matching files in fileStore.c, then every file in the three
            // report directories, and passes null to controller.q.c.
            for (File file : (List<File>) ob.c_2.e(((File) fileStore.c).listFiles(filter))) {
                file.delete();
            }

            ob.c_2 reportFiles = ((ob.a_2) controller.m.b).b;
            ob.a_2.a(ob.c_2.e(((File) reportFiles.e).listFiles()));
            ob.a_2.a(ob.c_2.e(((File) reportFiles.f).listFiles()));
            ob.a_2.a(ob.c_2.e(((File) reportFiles.g).listFiles()));
            controller.q.c((Object) null);
            return za.b_2.v((Object) null);
        }

        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Sending cached crash reports...", (Throwable) null);
        }

        boolean sendReports = enabled;
        j0_2 arbiter = controller.b;
        // Signals arbiter.f with null, then continues the primary task on controller.e.a with a
        // continuation that holds this holder.
        if (sendReports) {
            ((l9.i_2) arbiter.f).c((Object) null);
            return ((l9.h) this.primary).i(controller.e.a, new ic.c_2(this));
        }

        b0_2.t("An invalid data collection token was used.");
        return null;
    }

    /**
     * Entries are keyed by the keyer's a(). A second entry with the same key replaces the first,
     * and ConcurrentHashMap throws on a null key or entry.
     */
    public final void register(fg.i_2 entry) {
        ((ConcurrentHashMap) this.primary).put(((jg.a_2) this.secondary).a(entry), entry);
    }

    /**
     * Status 0 posts the typeface to the callback; any other status is posted with its code. Both
     * paths go through the executor.
     */
    public final void onFontResult(n0.f_2 result) {
        i7.e_2 executor = (i7.e_2) this.secondary;
        m8.i_2 callback = (m8.i_2) this.primary;
        int status = result.b;
        if (status == 0) {
            Typeface typeface = result.a;
            executor.execute(new ya.b_2(16, callback, typeface));
            return;
        }
        executor.execute(new ha.e_2(status, 2, callback));
    }

    /**
     * primary is replaced even by null, but only a non-null listener is registered with the
     * secondary object.
     */
    public final void attach(t2_2 listener) {
        this.primary = listener;
        if (listener != null) {
            ((n0_2) this.secondary).p(listener);
        }
    }

    public MediaHolder(jg.a_2 keyer) {
        super();
        this.primary = new ConcurrentHashMap();
        this.secondary = keyer;
    }

    /**
     * Exactly one field is set: a Messenger in primary for the platform descriptor, or an n8.g_2
     * in secondary for the compat one. Any other descriptor, including null, is logged and throws
     * RemoteException.
     */
    public MediaHolder(IBinder target) throws RemoteException {
        super();
        String descriptor = target.getInterfaceDescriptor();

        if (Objects.equals(descriptor, "android.os.IMessenger")) {
            this.primary = new Messenger(target);
            this.secondary = null;
        } else if (Objects.equals(descriptor, "com.google.android.gms.iid.IMessengerCompat")) {
            this.secondary = new n8.g_2(target);
            this.primary = null;
        } else {
            String message = "Invalid interface descriptor: ";
            String loggedDescriptor = String.valueOf(descriptor);
            String line = message + loggedDescriptor;

            Log.w("MessengerIpcClient", line);

            throw new RemoteException();
        }
    }

    public final void emit(Object obj) {

        u0_2 state = (u0_2) this.primary;

        // Each call adds one to the stored count, e.g. MIN_VALUE becomes MIN_VALUE + 1; past
        // MAX_VALUE, the int wraps back to MIN_VALUE.
        int nextCount = ((Number) ((lg.h) state.i()).l).intValue() + 1;

        lg.h updated = new lg.h(nextCount, obj);

        state.k(null, updated);
    }

    public MediaHolder(Object obj1, Object obj2) {
        this.secondary = obj1;
        this.primary = obj2;
    }

    public final void createMarker() {
        String markerName = (String) this.primary;

        try {
            ob.c_2 binding = (ob.c_2) this.secondary;

            File directory = (File) binding.c;

            // createNewFile leaves an existing marker untouched and its false result is ignored;
            // IOException is logged, not thrown.
            new File(directory, markerName).createNewFile();
        } catch (IOException exception) {
            Log.e("FirebaseCrashlytics", "Error creating marker: " + markerName, exception);
        }
    }

    /**
     * Both fields stay null.
     */
    public MediaHolder() {}

}
