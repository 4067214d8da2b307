/*
 * Maps an integer fixed at construction to a value that is produced only when invoke is called.
 * Indices 0 to 17 each build a new bid fragment, 18 and 19 derive a result from group maps, 24
 * builds a main-thread Handler, and the rest return Unit. GameTypeRegistry pairs its labels with
 * instances that use every index from 0 to 17, and DialogStateCollector passes index 28 as an
 * action. Each invoke creates a fresh object, so calling the same instance twice yields two
 * separate fragments.
 */
package app.bid;

import android.os.Handler;
import android.os.Looper;

import com.jalsaren.live.ui.activity.add_fund.AddFundNewActivity;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.bid2.BidListFragment;
import app.bid2.BidFragment2;
import app.bid2.BidFragment3;
import app.bid2.BidEntryFragment;
import app.bid2.TwoDigitBidFragment;
import app.bid2.PanaBidFragment;
import app.bid2.ChoicePannaSpDpFragment;
import app.mpin.flow.OddEvenBidFragment;
import app.bid.ui.PlaceBidFragment;
import app.bid.ui.FullSangamFragment;
import app.game.bid.RedBracketFragment;
import app.game.bid.JodiBidFragment;
import app.game.bid.DigitJodiBidFragment;
import app.groups.DoublePanaChecker;
import app.groups.RedPairGroups;

public final class LazyInstanceFactory implements Function0 {
    /**
     * The index is set once in a constructor. Indices with no case of their own, such as 20 to 23
     * or 26, fall to the default branch.
     */
    public final int index;

    public LazyInstanceFactory(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {

            case 0:
                return new app.bid3.BidFragment();
            case 1:
                return new app.bid.ui.BidFragment();
            case 2:
            // Indices 2, 3 and 5 all produce a BidListFragment.
            case 3:
                return new BidListFragment();
            case 4:
                return new BidFragment2();
            case 5:
                return new BidListFragment();
            case 6:
                return new BidFragment3();
            case 7:
                return new BidEntryFragment();
            case 8:
                return new app.bid2.BidFragment();
            case 9:
                return new TwoDigitBidFragment();
            case 10:
                return new OddEvenBidFragment();
            case 11:
                return new PlaceBidFragment();
            case 12:
                return new FullSangamFragment();
            case 13:
                return new RedBracketFragment();
            case 14:
                return new JodiBidFragment();
            case 15:
                return new DigitJodiBidFragment();
            case 16:
                return new PanaBidFragment();
            case 17:
                return new ChoicePannaSpDpFragment();

            case 18: {

                Map groups = (Map) DoublePanaChecker.groups;
                // The map's values collection is passed to mg.j_2.a0, and that call's result is
                // returned unchanged.
                return mg.j_2.a0(groups.values());
            }
            case 19: {
                Map<String, List<String>> groups = (Map<String, List<String>>) RedPairGroups.groups;

                List<String> fullRed = groups.get("FULL RED");
                // A missing key falls back to mg.n_2.l rather than passing null on, so both lists
                // always reach CollectionsKt.plus.
                if (fullRed == null) fullRed = mg.n_2.l;

                List<String> halfRed = groups.get("HALF RED");
                if (halfRed == null) halfRed = mg.n_2.l;
                // FULL RED entries come first with HALF RED appended, then the whole list is
                // sorted in natural string order. For example, [c, a] and [b] become [c, a, b] and
                // then [a, b, c].
                return kotlin.collections.CollectionsKt.sorted(kotlin.collections.CollectionsKt.plus(fullRed, halfRed));
            }
            case 24:
                // Looper.getMainLooper ties the new Handler to the main thread, whichever thread
                // calls invoke.
                return new Handler(Looper.getMainLooper());
            case 25: {
                // A no-op action: it only returns Unit.
                return Unit.INSTANCE;
            }
            case 27:{
                int i = AddFundNewActivity.classMarker;
                return Unit.INSTANCE;
            }
            case 28:
                return Unit.INSTANCE;
            default: {
                int i = AddFundNewActivity.classMarker;
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Only the index is stored, so an instance built here behaves like one built with the int
     * constructor.
     */
    public LazyInstanceFactory(AddFundNewActivity activity, int i) {
        this.index = i;
    }
}
