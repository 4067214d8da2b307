/*
 * Routes the keyboard's done action from bid entry fields to the fragment that owns the field. One
 * listener class serves many fragment types. The constructor stores the fragment and a kind
 * number, and onEditorAction casts the fragment by that kind. For action code 6 only, it calls the
 * fragment's submit or place method. Every kind except 2 submits bids, while kind 2 moves focus
 * from the first input to the second. Kinds 0 to 16 name the same fragment types as in
 * FocusChangeListener.
 */
package app.bidding.ui;

import app.callbacks.HiltBaseFragment;

import android.view.KeyEvent;
import android.widget.TextView;

import com.jalsaren.live.utils.ShowKeyboardKt;

import app.game.bid.DigitJodiBidFragment;
import app.game.bid.JodiBidFragment;
import app.game.bid.JodiDigitFragment;
import app.game.bid.RedBracketFragment;
import app.game.bid.TwoInputBidFragment;

import app.bid2.BidEntryFragment;
import app.bid2.BidFragment2;
import app.bid2.BidFragment3;
import app.bid2.BidFragment4;
import app.bid2.ChoicePannaSpDpFragment;
import app.bid2.PanaBidFragment;
import app.bid2.TwoDigitBidFragment;

import app.mpin.flow.OddEvenBidFragment;

import app.bid.ui.FullSangamFragment;
import app.bid.ui.PlaceBidFragment;

import rd.TwoInputBidBinding;

/**
 * Handles the "done" editor action (6) on a fragment's input field; {@code kind} selects the fragment.
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {
    /**
     * Selects the branch in onEditorAction and must agree with the runtime type of fragment, or
     * the cast there throws ClassCastException.
     */
    public final int kind;
    /**
     * Typed as the common base so one field can hold any of the fragment types; each branch
     * narrows it with a cast.
     */
    public final HiltBaseFragment fragment;

    public EditorActionListener(final HiltBaseFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(final TextView textView, final int n, final KeyEvent keyEvent) {
        // Starts as handled. A branch sets it to false when the action is not 6, so the framework
        // applies its own default handling for that action.
        boolean b = true;
        final HiltBaseFragment fragment = this.fragment;
        final int kind = this.kind;
        // Kinds 0 to 16 are matched explicitly; any other value, such as 17, lands in default and
        // is treated as a PlaceBidFragment.
        switch (kind) {
            default: {
                final PlaceBidFragment placeBidFragment = (PlaceBidFragment)fragment;
                // 6 is EditorInfo.IME_ACTION_DONE; next, go, send or other action codes are
                // returned unconsumed.
                if (n == 6) {
                    placeBidFragment.submitBid();
                }
                else {
                    b = false;
                }
                return b;
            }
            // app.bid.ui.BidFragment is a different class from the BidFragment in this package
            // used by kind 0, hence the qualified name.
            case 16: {
                final app.bid.ui.BidFragment bidFragment2 = (app.bid.ui.BidFragment)fragment;
                if (n == 6) {
                    bidFragment2.submitBid();
                }
                else {
                    b = false;
                }
                return b;
            }
            // FullSangamFragment, PlaceBidFragment and app.bid.ui.BidFragment, all from
            // app.bid.ui, share the submitBid entry point.
            case 15: {
                final FullSangamFragment fullSangamFragment = (FullSangamFragment)fragment;
                if (n == 6) {
                    fullSangamFragment.submitBid();
                }
                else {
                    b = false;
                }
                return b;
            }
            case 14: {
                final TwoDigitBidFragment twoDigitBidFragment = (TwoDigitBidFragment)fragment;
                if (n == 6) {
                    twoDigitBidFragment.submitBids();
                }
                else {
                    b = false;
                }
                return b;
            }
            // Qualified for the same reason: app.bid2.BidFragment is a third class named
            // BidFragment.
            case 13: {
                final app.bid2.BidFragment bidFragment3 = (app.bid2.BidFragment)fragment;
                if (n == 6) {
                    bidFragment3.submitBids();
                }
                else {
                    b = false;
                }
                return b;
            }
            case 12: {
                final BidFragment4 bidFragment4 = (BidFragment4)fragment;
                if (n == 6) {
                    bidFragment4.submitBid();
                }
                else {
                    b = false;
                }
                return b;
            }
            // Unlike its neighbours, this fragment's action is named placeBids, but it is reached
            // the same way.
            case 11: {
                final BidFragment3 bidFragment5 = (BidFragment3)fragment;
                if (n == 6) {
                    bidFragment5.placeBids();
                }
                else {
                    b = false;
                }
                return b;
            }
            case 10: {
                final PanaBidFragment panaBidFragment = (PanaBidFragment)fragment;
                if (n == 6) {
                    panaBidFragment.submitBids();
                }
                else {
                    b = false;
                }
                return b;
            }
            case 9: {
                final BidFragment2 bidFragment6 = (BidFragment2)fragment;
                if (n == 6) {
                    bidFragment6.submitBid();
                }
                else {
                    b = false;
                }
                return b;
            }
            case 8: {
                final BidEntryFragment bidEntryFragment = (BidEntryFragment)fragment;
                if (n == 6) {
                    bidEntryFragment.submitBids();
                }
                else {
                    b = false;
                }
                return b;
            }
            case 7: {
                final ChoicePannaSpDpFragment choicePannaSpDpFragment = (ChoicePannaSpDpFragment)fragment;
                if (n == 6) {
                    choicePannaSpDpFragment.submitBids();
                }
                else {
                    b = false;
                }
                return b;
            }
            case 6: {
                final RedBracketFragment redBracketFragment = (RedBracketFragment)fragment;
                if (n == 6) {
                    redBracketFragment.submitBids();
                }
                else {
                    b = false;
                }
                return b;
            }
            case 5: {
                final JodiDigitFragment jodiDigitFragment = (JodiDigitFragment)fragment;
                if (n == 6) {
                    jodiDigitFragment.submitBid();
                }
                else {
                    b = false;
                }
                return b;
            }
            case 4: {
                final JodiBidFragment jodiBidFragment = (JodiBidFragment)fragment;
                if (n == 6) {
                    jodiBidFragment.submitBid();
                }
                else {
                    b = false;
                }
                return b;
            }
            case 3: {
                final DigitJodiBidFragment digitJodiBidFragment = (DigitJodiBidFragment)fragment;
                if (n == 6) {
                    digitJodiBidFragment.submitBids();
                }
                else {
                    b = false;
                }
                return b;
            }
            // The only kind whose done action calls no submit method on the fragment.
            case 2: {
                final TwoInputBidFragment twoInputBidFragment = (TwoInputBidFragment)fragment;
                if (n == 6) {
                    // Move to the second input and show the keyboard for it.
                    final TwoInputBidBinding v = twoInputBidFragment.binding;
                    // Focus is requested before showKeyboard, so the field the keyboard is shown
                    // for is also the focused one.
                    v.secondInput.requestFocus();
                    final TwoInputBidBinding v2 = twoInputBidFragment.binding;
                    ShowKeyboardKt.showKeyboard(v2.secondInput);
                }
                else {
                    b = false;
                }
                return b;
            }
            case 1: {
                final OddEvenBidFragment oddEvenBidFragment = (OddEvenBidFragment)fragment;
                if (n == 6) {
                    oddEvenBidFragment.submitBids();
                }
                else {
                    b = false;
                }
                return b;
            }
            // Kind 0 casts to this package's BidFragment, the same type the other listeners here
            // are built with.
            case 0: {
                final BidFragment bidFragment7 = (BidFragment)fragment;
                if (n == 6) {
                    bidFragment7.submitBid();
                }
                else {
                    b = false;
                }
                return b;
            }
        }
    }
}
