package app.cache;

import a2.y_2;

import ai.r0_2;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.v0_2;

import app.addfund.support.PaymentStatusCheckCoroutine;
import app.addfund.support.PaymentViewModel;
import app.bidhistory.BidHistoryViewModel;
import app.deposit.history.DepositHistoryViewModel;
import app.history.withdraw.WithdrawHistoryViewModel;
import app.nav.AuthViewModel;
import app.nav.FcmTokenUpdater;
import app.passbook.PassbookViewModel;

import com.jalsaren.live.ui.activity.add_fund.AddFundNewActivity;
import com.jalsaren.live.ui.activity.bank.BankDetailActivity;
import com.jalsaren.live.ui.activity.bank.GetBankListActivity;
import com.jalsaren.live.ui.activity.history.bid_history.BidHistoryActivity;
import com.jalsaren.live.ui.activity.history.deposit.DepositHistoryActivity;
import com.jalsaren.live.ui.activity.history.result.ResultHistoryActivity;
import com.jalsaren.live.ui.activity.history.withdraw.WithdrawHistoryActivity;
import com.jalsaren.live.ui.landing_screen.bottom_menu_screen.home_screen.HomeScreenFragment;
import com.jalsaren.live.ui.landing_screen.bottom_menu_screen.passbook.PassbookTabFragment;
import com.jalsaren.live.ui.splash.SplashActivity;

import ha.q_2;

import ib.l_2;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import l9.e_2;

import welvera.t1_2;

import lg.h;

import app.readonly.s_2;

import mh.b0_2;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal._UtilJvmKt;

import app.view2.p1_2;
import app.view2.s1_2;
import app.view2.t_2;

import q2.n_2;

import rc.o;

import s3.g_2;

import u4.j_2;

import ua.d0_2;
import ua.g0_2;

import v7.m_2;
import v7.u_2;

import w1.s0_2;

import z1.f_2;
import z1.r_2;

/**
 * Shared callback implementation; {@code kind} selects which behaviour each method runs.
 */
public final class CallbackDispatcher implements l9.a_2, q_2, e_2, EventListener.Factory, y_2, n_2, l9.c_2, o, f_2, t_2, d.b_2, j_2 {
    /**
     * Selects the branch in each method. Any kind a switch doesn't list falls to its default
     * branch, which casts target to that branch's type.
     */
    public final int kind;
    public final Object target;

    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void a(Object result) {
        int currentKind = kind;
        Object targetObj = target;

        switch (currentKind) {
            case 19: {
                AddFundNewActivity activity = (AddFundNewActivity) targetObj;
                d.a_2 res = (d.a_2) result;
                int requestCode = AddFundNewActivity.H;
                // Throws NullPointerException here if the result is null, before any activity
                // state is touched.
                res.getClass();

                // The flag is cleared before refreshing so the next return doesn't refresh again.
                // While it is set, the order-status check is skipped.
                if (activity.refreshOnReturn) {
                    activity.refreshOnReturn = false;
                    activity.getViewModel().refresh();
                } else {
                    String orderId = activity.pendingTransaction;
                    // With no orderId there is nothing to check, and the result is ignored.
                    if (orderId != null) {
                        h[] paramMap = {new h("orderId", orderId)};
                        s_2.R(new HashMap<>(s_2.P(1)), paramMap);

                        PaymentViewModel vm = (PaymentViewModel) activity.paymentViewModel.getValue();
                        b0_2.n(v0_2.g(vm), null, null, 
                            new PaymentStatusCheckCoroutine(vm, orderId, null), 3);
                    }
                }
                break;
            }

            default: {
                BankDetailActivity activity = (BankDetailActivity) targetObj;
                d.a_2 res = (d.a_2) result;
                int requestCode = BankDetailActivity.B;
                res.getClass();

                if (activity.refreshOnReturn) {
                    activity.refreshOnReturn = false;
                    activity.getViewModel().refresh();
                }
                break;
            }
        }
    }

    @Override
    public void accept(Object input) {
        switch (kind) {
            case 15: {
                s3.h emitter = (s3.h) target;
                s3.a_2 eventData = (s3.a_2) input;
                
                // Every event is stored in emitter.c, whether or not it is emitted below.
                g_2 cacheEntry = new g_2(eventData.b, zb.d_2.t(eventData.a, eventData.c));
                emitter.c.add(cacheEntry);

                long startTimeUs = emitter.j;
                // The sentinel is Long.MIN_VALUE + 1. With it, every event is emitted. Otherwise
                // only events at or after startTimeUs are emitted.
                if (startTimeUs == -9223372036854775807L || eventData.d >= startTimeUs) {
                    emitter.g(cacheEntry);
                }
                break;
            }

            default: {
                d0_2 builder = (d0_2) target;
                builder.b((s3.a_2) input);
                break;
            }
        }
    }

    @Override
    public ua.v0_2 b(int groupIdx, s0_2 typeSet, int[] modes) {
        q2.j_2 handler = (q2.j_2) target;
        d0_2 builder = g0_2.i();
        
        // modes must hold at least typeSet.a entries, or this throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < typeSet.a; i++) {
            builder.b(new q2.g_2(groupIdx, typeSet, i, handler, modes[i]));
        }
        return builder.f();
    }

    /**
     * Sends the payload as a gzip-compressed JSON POST and maps failures to status codes.
     * Connection errors give 500 and encoding or write errors give 400, both with no redirect and
     * 0 as the third value.
     */
    public ec.d_2 c(p.e_2 requestData) throws IOException {
        u7.b_2 backend = (u7.b_2) target;
        URL url = (URL) requestData.b;

        String TAG = "TRuntime." + "CctTransportBackend";
        // Level 4 is Log.INFO. The message is only formatted when that level is enabled.
        if (Log.isLoggable(TAG, 4)) {
            Log.i(TAG, String.format("Making request to: %s", url));
        }

        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // The connect timeout is fixed at 30 s. The read timeout comes from the backend.
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(backend.g);
        connection.setDoOutput(true);
        // Redirects are not followed here. They are handed back to the caller, further down.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/");
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");

        String apiKey = (String) requestData.d;
        if (apiKey != null) {
            // The API key header is sent only when one is supplied.
            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }

        try {
            OutputStream outStream = connection.getOutputStream();
            try {
                GZIPOutputStream gzipStream = new GZIPOutputStream(outStream);
                try {
                    y6.c_2 encoder = backend.a;
                    m_2 payload = (m_2) requestData.c;
                    
                    BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(gzipStream));
                    wb.d_2 settings = (wb.d_2) encoder.m;
                    wb.e_2 jsonWriter = new wb.e_2(writer, settings.a, settings.b, settings.c, settings.d);
                    
                    jsonWriter.g(payload);
                    jsonWriter.i();
                    jsonWriter.b.flush();
                } catch (Throwable t) {
                    try { gzipStream.close(); } catch (Throwable t2) { t.addSuppressed(t2); }
                    throw t;
                }
                // Closing the gzip stream writes its trailer. Without it the server receives a
                // truncated body.
                gzipStream.close();
            } catch (Throwable t) {
                if (outStream != null) {
                    try { outStream.close(); } catch (Throwable t2) { t.addSuppressed(t2); }
                }
                throw t;
            }
            if (outStream != null) outStream.close();
        } catch (ConnectException | UnknownHostException conn) {
            t1_2.o("CctTransportBackend", "Couldn't open connection, returning with 500", conn);
            return new ec.d_2(500, null, 0L);
        } catch (com.google.firebase.encoders.EncodingException | IOException serial) {
            t1_2.o("CctTransportBackend", "Couldn't encode request, returning with 400", serial);
            return new ec.d_2(400, null, 0L);
        }

        int code = connection.getResponseCode();
        String logTag = "TRuntime." + "CctTransportBackend";
        if (Log.isLoggable(logTag, 4)) {
            Log.i(logTag, String.format("Status Code: %d", code));
        }

        t1_2.m("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
        t1_2.m("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));

        // 301, 302 and 307 return the Location target for the caller to retry. If the header is
        // missing, new URL(null) throws MalformedURLException.
        if (code == HttpURLConnection.HTTP_MOVED_TEMP
                || code == HttpURLConnection.HTTP_MOVED_PERM
                || code == 307) {
            String newUrl = connection.getHeaderField("Location");
            return new ec.d_2(code, new URL(newUrl), 0L);
        } else if (code != HttpURLConnection.HTTP_OK) {
            return new ec.d_2(code, null, 0L);
        } else {
            InputStream inStream = connection.getInputStream();
            ec.d_2 resultRes;
            try {
                // The body is decompressed only when the response says it is gzip. Asking for gzip
                // doesn't guarantee it.
                InputStream finalStream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                        ? new GZIPInputStream(inStream)
                        : inStream;
                try {
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(finalStream));
                    resultRes = new ec.d_2(code, null, u_2.a(bufferedReader).a);
                } catch (Throwable t) {
                    if (finalStream != null) {
                        try { finalStream.close(); } catch (Throwable t2) { t.addSuppressed(t2); }
                    }
                    throw t;
                }
                // Closing the wrapper first and then the raw stream mirrors the write side. Any
                // close failure is attached as suppressed to the original error.
                if (finalStream != null) finalStream.close();
            } catch (Throwable t) {
                if (inStream != null) {
                    try { inStream.close(); } catch (Throwable t2) { t.addSuppressed(t2); }
                }
                throw t;
            }
            if (inStream != null) inStream.close();
            return resultRes;
        }
    }

    @Override
    public EventListener create(Call call) {
        return _UtilJvmKt.b((EventListener) target, call);
    }

    @Override
    public void d() {
        int currentKind = kind;
        Object viewModel = target;

        switch (currentKind) {
            // Each kind re-runs its screen's load. Kinds not listed, including 21 to 23, land in
            // the withdraw-history default.
            case 20:
                ((HomeScreenFragment) viewModel).refreshData();
                break;

            case 24: {
                GetBankListActivity activity = (GetBankListActivity) viewModel;
                int code = GetBankListActivity.y;
                activity.getViewModel().loadBanks();
                break;
            }

            case 25:
                PassbookViewModel.fetchPassbook(((PassbookTabFragment) viewModel).getViewModel(), null, 2);
                break;

            case 26: {
                BidHistoryActivity activity = (BidHistoryActivity) viewModel;
                int code = BidHistoryActivity.A;
                BidHistoryViewModel.fetchBidHistory(activity.getViewModel(), null, activity.selectedFilter, null, null, null, 58);
                break;
            }

            case 27: {
                DepositHistoryActivity activity = (DepositHistoryActivity) viewModel;
                int code = DepositHistoryActivity.z;
                DepositHistoryViewModel.fetchDepositHistory(activity.getViewModel(), null, 2);
                break;
            }

            case 28: {
                ResultHistoryActivity activity = (ResultHistoryActivity) viewModel;
                int code = ResultHistoryActivity.C;
                activity.getViewModel().loadResults(activity.fromDate, activity.toDate, true);
                break;
            }

            default: {
                WithdrawHistoryActivity activity = (WithdrawHistoryActivity) viewModel;
                int code = WithdrawHistoryActivity.z;
                WithdrawHistoryViewModel.fetch(activity.getViewModel(), null, 2);
                break;
            }
        }
    }

    @Override
    public void e(long timeMs, r_2 processor) {
        v2.b_2.d(timeMs, processor, ((p3.h) target).J);
    }

    @Override
    public Object f() {
        int currentKind = kind;
        Object targetObj = target;

        switch (currentKind) {
            case 11: {
                Constructor<?> constructor = (Constructor<?>) targetObj;
                Object instanceCreated = null;
                try {
                    // Only InstantiationException is rethrown here. The other two failures go
                    // through p3.j_2.j, and if that returns, null is returned.
                    instanceCreated = constructor.newInstance();
                } catch (InstantiationException ex) {
                    throw new RuntimeException("Failed to invoke constructor '" + uc.c_2.b(constructor) + "' with no args", ex);
                } catch (InvocationTargetException invEx) {
                    p3.j_2.j("Failed to invoke constructor '" + uc.c_2.b(constructor) + "' with no args", invEx.getCause());
                } catch (IllegalAccessException accessEx) {
                    s0.a_2 accessHelper = uc.c_2.a;
                    p3.j_2.j("Unexpected IllegalAccessException occurred (Gson 2.13.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", accessEx);
                }
                return instanceCreated;
            }

            default: {
                Class<?> clazz = (Class<?>) targetObj;
                try {
                    // Any creation failure is wrapped with guidance on registering a creator or
                    // adding a no-args constructor.
                    return rc.t_2.a.a(clazz);
                } catch (Exception ex) {
                    throw new RuntimeException(
                            "Unable to create instance of " + clazz + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                            ex);
                }
            }
        }
    }

    @Override
    public void i(l9.h task) {
        int currentKind = kind;
        Object targetObj = target;

        switch (currentKind) {
            case 10: {
                AuthViewModel viewModel = (AuthViewModel) targetObj;
                task.getClass();
                // On success a null token is stored as "" before the update coroutine starts. On
                // failure nothing is sent and only a warning is logged.
                if (task.h()) {
                    bh.t_2 tokenWrapper = new bh.t_2();
                    String tokenResult = (String) task.f();
                    if (tokenResult == null) tokenResult = "";
                    tokenWrapper.l = tokenResult;

                    Log.e("FirebaseMessageService", "FCM token received");
                    b0_2.n(v0_2.g(viewModel), null, null, new FcmTokenUpdater(tokenWrapper, viewModel, null), 3);
                } else {
                    Log.w("FirebaseMessageService", "Fetching FCM token failed", task.e());
                }
                break;
            }

            default: {
                SplashActivity activity = (SplashActivity) targetObj;
                int code = SplashActivity.A;
                task.getClass();
                // Startup proceeds whether or not the token fetch succeeded, so a token failure
                // never blocks the splash screen.
                if (task.h()) {
                    Log.e("FirebaseToken", "FCM token received");
                    activity.proceed();
                } else {
                    Log.w("FirebaseToken", "Fetching FCM token failed", task.e());
                    activity.proceed();
                }
                break;
            }
        }
    }

    @Override
    public void j(Object item) {
        ((r0_2) target).b(item);
    }

    @Override
    public Object l(l9.h task) {
        // The previous task passed in is never inspected. Kind 0 returns whatever task the
        // callable produces. Other kinds run the runnable and return za.b_2.v(null).
        switch (kind) {
            case 0:
                return (l9.h) ((l_2) target).call();
            default:
                ((Runnable) target).run();
                return za.b_2.v(null);
        }
    }

    @Override
    public s1_2 p(View view, s1_2 rawInsets) {
        t0.g_2 zoneController = (t0.g_2) target;
        ArrayList occlusionViews = zoneController.b;

        p1_2 insetGroup = rawInsets.a;
        h0.c_2 newState = h0.c_2.b(
                insetGroup.f(519),
                insetGroup.f(64)
        );

        h0.c_2 newMarginState = h0.c_2.b(
                insetGroup.g(519),
                insetGroup.g(64)
        );

        // State is only pushed to the views when either inset pair differs from the stored one.
        // Unchanged dispatches skip the per-view c() calls.
        if (!newState.equals(zoneController.c) || !newMarginState.equals(zoneController.d)) {
            zoneController.c = newState;
            zoneController.d = newMarginState;

            // Each entry receives the new pair before its c() runs.
            for (int idx = occlusionViews.size() - 1; idx >= 0; idx--) {
                t0.c_2 viewInfo = (t0.c_2) occlusionViews.get(idx);
                viewInfo.c = newState;
                viewInfo.d = newMarginState;
                viewInfo.c();
            }
        }

        // The insets are returned as received, not consumed.
        return rawInsets;
    }
}
