/*
 * A no-argument action whose kind picks what invoke does with first and second, which are cast to
 * the types that kind needs. Kinds 3 and 4 blank the bid entry whose key equals second and pass
 * the updated list to the adapter's callback. Kind 8 shows the device-locked dialog on a
 * SplashActivity. Every other kind runs the add-fund flow for an AddFundNewActivity. A first or
 * second of the wrong type throws ClassCastException when invoke runs.
 */
package app.json;

import androidx.lifecycle.v0_2;

import app.bid2.BidListFragment;
import app.bid2.BidSyncHandler;
import app.callbacks.DialogHelper;
import app.mpin.flow.BidActions;
import app.mpin.flow.BidAdapter;
import app.mpin.flow.BidEntry;
import app.mpin.flow.GameBidFragment;
import app.payment.AddFundFlowKt;
import app.payment.PaymentViewModel;
import app.splash.DeviceLockDialogAction;
import auth.AuthDeviceLocked;
import auth.AuthEvent;

import kotlin.jvm.internal.Intrinsics;

import com.jalsaren.live.ui.activity.add_fund.AddFundNewActivity;
import com.jalsaren.live.ui.splash.SplashActivity;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import mh.b0_2;

public final class DeferredActionTask implements kotlin.jvm.functions.Function0 {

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
            case 3: {
                GameBidFragment gameBidFragment = (GameBidFragment) this.first;
                String str3 = (String) this.second;
                BidAdapter bidAdapter = gameBidFragment.adapter;
                if (bidAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                ArrayList items = bidAdapter.items;
                int size = items.size();
                int index = 0;
                // index and i2 advance together until a match breaks out, which leaves index at
                // the match. With keys [A, B, C] and key B, A misses and index becomes 1, then B
                // matches and the loop stops with index 1. Only the first match is used.
                int i2 = 0;
                // position of the entry with the given key, or -1
                while (true) {
                    if (i2 >= size) {
                        index = -1;
                        break;
                    }
                    Object item = items.get(i2);
                    i2++;
                    if (Intrinsics.areEqual(((BidEntry) item).key, str3)) {
                        break;
                    }
                    index++;
                }
                // A key that is not in the list leaves everything unchanged: no redraw and no
                // callback.
                if (index != -1) {
                    BidEntry entry3 = (BidEntry) items.get(index);
                    // Amount and session are blanked instead of the entry being removed, so every
                    // list position stays the same.
                    entry3.amount = "";
                    BidEntry entry4 = (BidEntry) items.get(index);
                    entry4.session = "";
                    // The whole list is redrawn before the callback receives it, and the cast
                    // below requires onItemSelected to be a BidActions.
                    bidAdapter.notifyDataSetChanged();
                    ((BidActions) bidAdapter.onItemSelected).invoke(items);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                BidListFragment bidListFragment = (BidListFragment) this.first;
                String str4 = (String) this.second;
                BidAdapter bidAdapter2 = bidListFragment.adapter;
                if (bidAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // This is the same search and reset as kind 3, except that onItemSelected must be
                // a BidSyncHandler.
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
                    if (Intrinsics.areEqual(((BidEntry) item2).key, str4)) {
                        break;
                    }
                    index2++;
                }
                if (index2 != -1) {
                    BidEntry entry5 = (BidEntry) items2.get(index2);
                    entry5.amount = "";
                    BidEntry entry6 = (BidEntry) items2.get(index2);
                    entry6.session = "";
                    bidAdapter2.notifyDataSetChanged();
                    ((BidSyncHandler) bidAdapter2.onItemSelected).invoke(items2);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                // The dialog title and button text are fixed and only the message comes from the
                // event; the confirm action is a DeviceLockDialogAction of kind 1 on this
                // activity.
                SplashActivity splashActivity = (SplashActivity) this.first;
                AuthEvent splashState = (AuthEvent) this.second;
                // second must be an AuthDeviceLocked, or the cast throws.
                DialogHelper.showDeviceLockedDialog(splashActivity.k(), "Device Identified", ((AuthDeviceLocked) splashState).message, "Confirm Mobile Number", new DeviceLockDialogAction(splashActivity, 1));
                return Unit.INSTANCE;
            }
            default: {
                // Any kind other than 3, 4 and 8 lands here, so an unexpected kind still takes the
                // add-fund path.
                AddFundNewActivity addFundNewActivity = (AddFundNewActivity) this.first;
                Integer num = (Integer) this.second;
                // read only to trigger class initialization
                int i4 = AddFundNewActivity.classMarker;
                PaymentViewModel viewModel = addFundNewActivity.getViewModel();
                // The Integer from second, which may be null, goes unchanged into addFundFlow
                // together with the activity's view model. That call sits inside the lambda passed
                // to b0_2.n.
                b0_2.n(v0_2.g(viewModel), null, null, (scope, continuation) -> AddFundFlowKt.addFundFlow(viewModel, num, (Continuation) continuation), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
