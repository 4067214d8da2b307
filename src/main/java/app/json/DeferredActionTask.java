package app.json;

import android.util.Log;

import androidx.fragment.app.n0_2;
import androidx.lifecycle.v0_2;

import app.bid2.BidListFragment;
import app.bid2.BidSyncHandler;
import app.callbacks.DialogHelper;
import app.mpin.flow.BidActions;
import app.mpin.flow.BidAdapter;
import app.mpin.flow.BidEntry;
import app.mpin.flow.GameBidFragment;
import app.payment.AddFundFlow;
import app.payment.PaymentViewModel;
import app.splash.DeviceLockDialogAction;
import app.splash.state.DeviceIdentifiedState;
import app.splash.state.SplashState;

import bh.l_2;
import bh.t_2;

import com.jalsaren.live.ui.activity.add_fund.AddFundNewActivity;
import com.jalsaren.live.ui.splash.SplashActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import lg.v_2;

import app.readonly.s_2;

import mh.b0_2;

import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Stream;

import app.flow3.u0_2;

/**
 * kind picks the action. first and second are its two operands, and each case casts them to the
 * types it needs.
 */
public final class DeferredActionTask implements ah.a_2 {

    public final int kind;
    public final Object first;
    public final Object second;

    public DeferredActionTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                yh.e_2 descriptor = (yh.e_2) this.first;
                bi.b_2 json = (bi.b_2) this.second;
                // Case 0 maps every alternative JSON name to the index of the element that
                // declares it.
                Map map = new LinkedHashMap<>();
                ci.k_2.i(json, descriptor);
                int elementsCount = descriptor.d();
                for (int i2 = 0; i2 < elementsCount; i2++) {
                    Iterable annotations = descriptor.i(i2);
                    ArrayList arrayList = new ArrayList<>();
                    for (Object next : annotations) {
                        if (next instanceof bi.q_2) {
                            arrayList.add(next);
                        }
                    }
                    // The names are used only when an element carries exactly one such annotation.
                    // Elements with zero or several are skipped.
                    bi.q_2 jsonNames = (bi.q_2) (arrayList.size() == 1 ? arrayList.get(0) : null);
                    if (jsonNames != null) {
                        String[] names = jsonNames.names();
                        if (names != null) {
                            for (String str2 : names) {
                                String str;
                                // The error text says "enum value" for enum descriptors and
                                // "property" for everything else.
                                if (l_2.a(descriptor.c(), yh.h.g)) {
                                    str = "enum value";
                                } else {
                                    str = "property";
                                }
                                // A name seen before throws, and the message names both elements.
                                // For example, if elements 2 and 5 both list "id", the error is
                                // raised while handling element 5 and points to element 2. A name
                                // repeated within one element also throws.
                                if (map.containsKey(str2)) {
                                    throw new JsonParseException("The suggested name '" + str2 + "' for " + str + " " + descriptor.e(i2) + " is already one of the names for " + str + " " + descriptor.e(((Number) s_2.O(map, str2)).intValue()) + " in " + descriptor);
                                }
                                map.put(str2, i2);
                            }
                        }
                    }
                }
                // When no element declares names, mg.o.l is returned instead of the new map.
                if (map.isEmpty()) {
                    return mg.o.l;
                }
                return map;
            }
            case 1: {
                g4.m_2 navigatorState = (g4.m_2) this.first;
                g4.j_2 entry = (g4.j_2) this.second;
                // Case 1 runs under the state's lock. It keeps only the entries before the first
                // one equal to entry, so [A, B, C] popped at B leaves [A]. If entry is absent, the
                // whole list is kept.
                synchronized (navigatorState.a) {
                    u0_2 mutableStateFlow = navigatorState.b;
                    Iterable list = (Iterable) mutableStateFlow.i();
                    ArrayList arrayList2 = new ArrayList<>();
                    for (Object obj : list) {
                        if (l_2.a((g4.j_2) obj, entry)) {
                            break;
                        }
                        arrayList2.add(obj);
                    }
                    mutableStateFlow.k(null, arrayList2);
                }
                return v_2.a;
            }
            case 2: {
                g4.m_2 navigatorState2 = (g4.m_2) this.first;
                n0_2 fragment = (n0_2) this.second;
                // Case 2 passes every entry of that flow to navigatorState2.c, logging each one
                // first when logging is enabled.
                for (g4.j_2 entry2 : (Iterable<g4.j_2>) ((u0_2) navigatorState2.f.m).i()) {
                    if (i4.h.n()) {
                        Log.v("FragmentNavigator", "Marking transition complete for entry " + entry2 + " due to fragment " + fragment + " viewmodel being cleared");
                    }
                    navigatorState2.c(entry2);
                }
                return v_2.a;
            }
            case 3: {
                GameBidFragment gameBidFragment = (GameBidFragment) this.first;
                String str3 = (String) this.second;
                BidAdapter bidAdapter = gameBidFragment.adapter;
                if (bidAdapter == null) {
                    l_2.g("adapter");
                    throw null;
                }
                // Case 3 clears both amounts of the first entry whose key equals str3. An unknown
                // key changes nothing and notifies no one.
                ArrayList items = bidAdapter.items;
                int size = items.size();
                int index = 0;
                int i2 = 0;
                // position of the entry with the given key, or -1
                while (true) {
                    if (i2 >= size) {
                        index = -1;
                        break;
                    }
                    Object item = items.get(i2);
                    i2++;
                    if (l_2.a(((BidEntry) item).key, str3)) {
                        break;
                    }
                    // index advances only when there is no match, so after a break it is the
                    // matching position.
                    index++;
                }
                if (index != -1) {
                    BidEntry entry3 = (BidEntry) items.get(index);
                    entry3.amount = "";
                    BidEntry entry4 = (BidEntry) items.get(index);
                    entry4.secondAmount = "";
                    // The whole list is redrawn, and then the listener receives the full item
                    // list.
                    bidAdapter.notifyDataSetChanged();
                    ((BidActions) bidAdapter.listener).onItemsChanged(items);
                }
                return v_2.a;
            }
            case 4: {
                BidListFragment bidListFragment = (BidListFragment) this.first;
                String str4 = (String) this.second;
                BidAdapter bidAdapter2 = bidListFragment.adapter;
                if (bidAdapter2 == null) {
                    l_2.g("adapter");
                    throw null;
                }
                // Same as case 3, except that the listener here is a BidSyncHandler.
                ArrayList items2 = bidAdapter2.items;
                int size2 = items2.size();
                int index2 = 0;
                int i3 = 0;
                // position of the entry with the given key, or -1
                while (true) {
                    if (i3 >= size2) {
                        index2 = -1;
                        break;
                    }
                    Object item2 = items2.get(i3);
                    i3++;
                    if (l_2.a(((BidEntry) item2).key, str4)) {
                        break;
                    }
                    index2++;
                }
                if (index2 != -1) {
                    BidEntry entry5 = (BidEntry) items2.get(index2);
                    entry5.amount = "";
                    BidEntry entry6 = (BidEntry) items2.get(index2);
                    entry6.secondAmount = "";
                    bidAdapter2.notifyDataSetChanged();
                    ((BidSyncHandler) bidAdapter2.listener).onItemsChanged(items2);
                }
                return v_2.a;
            }
            case 5:
                // Cases 5 and 6 delegate to the HTTP/2 reader helpers and return their results.
                return Http2Connection.ReaderRunnable.e((Http2Connection) this.first, (Http2Stream) this.second);
            case 6:
                return Http2Connection.ReaderRunnable.a((Http2Connection) this.first, (t_2) this.second);
            case 7: {
                s5.d_2 d_2Var = (s5.d_2) this.first;
                kotlin.reflect.KClass classReference = (kotlin.reflect.KClass) this.second;
                return a.a_2.J(new lg.h(d_2Var, classReference));
            }
            case 8: {
                SplashActivity splashActivity = (SplashActivity) this.first;
                SplashState splashState = (SplashState) this.second;
                // second must be a DeviceIdentifiedState, or the cast throws.
                DialogHelper.showDeviceLockedDialog(splashActivity.k(), "Device Identified", ((DeviceIdentifiedState) splashState).message, "Confirm Mobile Number", new DeviceLockDialogAction(splashActivity, 1));
                return v_2.a;
            }
            default: {
                AddFundNewActivity addFundNewActivity = (AddFundNewActivity) this.first;
                // num is passed to AddFundFlow unchanged, even when it is null.
                Integer num = (Integer) this.second;
                // read only to trigger class initialization
                int i4 = AddFundNewActivity.classMarker;
                PaymentViewModel viewModel = addFundNewActivity.getViewModel();
                b0_2.n(v0_2.g(viewModel), null, null, new AddFundFlow(viewModel, num, null), 3);
                return v_2.a;
            }
        }
    }

    /**
     * Builds a kind 2 task. Only navigatorState and fragment are kept, while entry and navigator
     * go unused.
     */
    public DeferredActionTask(g4.j_2 entry, g4.m_2 navigatorState, i4.h navigator, n0_2 fragment) {
        this.kind = 2;
        this.first = navigatorState;
        this.second = fragment;
    }

    /**
     * Builds a kind 1 task. flag goes unused.
     */
    public DeferredActionTask(g4.m_2 navigatorState, g4.j_2 entry, boolean flag) {
        this.kind = 1;
        this.first = navigatorState;
        this.second = entry;
    }
}
