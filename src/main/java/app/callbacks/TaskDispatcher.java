package app.callbacks;

import android.content.Context;
import android.widget.Toast;

import app.support.j0_2;

import com.cworld.live.R;
import com.google.android.material.button.MaterialButton;

import d2.y0;

import g4.e0_2;
import g4.f0_2;
import g4.g0_2;
import g4.o0_2;

import java.io.IOException;
import java.util.Iterator;

import okhttp3.internal.cache.DiskLruCache;

/**
 * One callback type for several unrelated tasks. kind picks the branch, and primary and secondary
 * are cast to whatever that branch expects, so kind must match the objects passed to the
 * constructor.
 */
public final class TaskDispatcher implements ah.l_2 {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    public TaskDispatcher(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object b(Object value) {
        int i = this.kind;
        kotlin.Unit unit = lg.v_2.a;
        g4.j_2 sessionState = null;
        Object obj = this.secondary;
        Object obj2 = this.primary;
        switch (i) {
            case 0:
                DialogHelper dialogHelper = (DialogHelper) obj2;
                com.google.firebase.messaging.t_2 holder = (com.google.firebase.messaging.t_2) obj;
                String error = (String) value;
                Context context = dialogHelper.activity;
                Toast.makeText(context, context.getString(R.string.download_failed, error), 1).show();
                ((MaterialButton) holder.m).setEnabled(true);
                return unit;
            case 1:
                g4.y_2 loadingHelper = (g4.y_2) obj2;
                j4.g_2 source = ((g4.p_2) obj).b;
                g0_2 resultHolder = (g0_2) value;
                e0_2 state = resultHolder.a;
                // Both fields of the state are reset to 0 on every call, before any early return,
                // so callers always see them cleared.
                state.e = 0;
                state.f = 0;
                // Only g4.a0_2 helpers can set b and c. Any other type returns with just the reset
                // done.
                if (loadingHelper instanceof g4.a0_2) {
                    int i2 = g4.y_2.q;
                    Iterator iterator = ih.k_2.N(loadingHelper, new j0_2(11)).iterator();
                    // Leave the builder untouched once the current entry's parent is found in the chain.
                    while (iterator.hasNext()) {
                        g4.y_2 next = (g4.y_2) iterator.next();
                        g4.y_2 f = source.f();
                        if (bh.l_2.a(next, f != null ? f.n : null)) {
                            return unit;
                        }
                    }
                    int i3 = g4.a0_2.s;
                    // b and c are written only when no entry in the chain matched, so b and c
                    // together mean a full walk with no match.
                    resultHolder.b = za.b_2.u(source.g()).m.a;
                    resultHolder.c = true;
                }
                return unit;
            case 2:
                Object obj3 = this.primary;
                o0_2 apiResultWrapper = (o0_2) obj3;
                f0_2 requestOptions = (f0_2) obj;
                g4.j_2 result = (g4.j_2) value;
                y0 configHolder = result.s;
                g4.y_2 initialRequest = result.m;
                if (initialRequest == null) {
                    initialRequest = null;
                }
                if (initialRequest != null) {
                    g4.y_2 loadingHelper2 = apiResultWrapper.c(initialRequest, configHolder.e(), requestOptions);
                    if (loadingHelper2 != null) {
                        // An unchanged request reuses the existing result; a different one gets a
                        // new entry built for it. sessionState stays null when there is no initial
                        // request or c returns null.
                        sessionState = loadingHelper2.equals(initialRequest) ? result : apiResultWrapper.b().b(loadingHelper2, loadingHelper2.a(configHolder.e()));
                    }
                }
                return sessionState;
            case 3:
                ((nh.d_2) this.primary).n.removeCallbacks((nh.c_2) this.secondary);
                return unit;
            case 4:
                return DiskLruCache.Editor.a((DiskLruCache) this.primary, (DiskLruCache.Editor) this.secondary, (IOException) value);
            default:
                zb.h extractor = (zb.h) this.primary;
                String str = (String) this.secondary;
                d1.b_2 writer = (d1.b_2) value;
                // str is written under zb.h.d before extractor.d is given the writer.
                writer.c(zb.h.d, str);
                extractor.d(writer, str);
                // Unlike the other branches, this one returns null rather than unit.
                return null;
        }
    }
}
