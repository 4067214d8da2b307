/*
 * Re-checks a bid form's points field, or first input, when the user leaves it. One class serves
 * many fragment types: the constructor stores a kind number and the owning fragment as a plain
 * Object. onFocusChange casts the owner by kind, reads text from that fragment's binding and
 * passes it to the fragment's validation method with a true flag. Nothing happens when a field
 * gains focus. Kinds 0 to 16 name the same fragment types as in EditorActionListener, while
 * PlaceBidFragment is kind 17 here and the default there.
 */
package app.bidding.ui;

import android.view.View;

import app.mpin.flow.OddEvenBidFragment;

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

import app.bid.ui.FullSangamFragment;
import app.bid.ui.PlaceBidFragment;

import databinding.BidFormBinding;
import app.databinding.FragmentBidBinding2;
import app.databinding.FragmentBidBinding2;
import app.databinding.ChoicePannaSpDpBinding;
import databinding.DigitBidBinding;
import databinding.FragmentBidBinding;
import app.databinding.FragmentBidBinding2;
import app.databinding.FullSangamBinding;
import com.cworld.live.databinding.JodiBidBinding;
import app.databinding.FragmentTwoDigitPanelBinding;
import databinding.PointsBinding;
import databinding.SingleDigitBinding;
import rd.TwoInputBidBinding;
import app.databinding.FragmentSpDpTpBinding;

/**
 * Validates an input field when it loses focus; {@code kind} selects the owning fragment or delegate.
 */
public final class FocusChangeListener implements View.OnFocusChangeListener {
    /**
     * Chooses the owner type below. Kinds 0 to 17 are listed; any other value does nothing.
     */
    public final int kind;
    /**
     * Held as Object so any of the fragment types fits; a kind that does not match the owner's
     * real class throws ClassCastException at the cast.
     */
    public final Object owner;

    /**
     * Takes kind first and owner second, the reverse of the sibling listeners, which take the
     * fragment first.
     */
    public FocusChangeListener(final int kind, final Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(final View view, final boolean b) {
        final Object owner = this.owner;
        final int kind = this.kind;
        // Each case acts only when focus is lost (b is false), so entering a field never triggers
        // validation.
        switch (kind) {
            case 17: {
                final PlaceBidFragment placeBidFragment = (PlaceBidFragment)owner;
                if (!b) {
                    final BidFormBinding bidFormBinding = placeBidFragment.binding;
                    // String.valueOf turns a null getText result into the string "null" rather
                    // than throwing, so validation always receives a non-null string.
                    placeBidFragment.validatePoints(String.valueOf(bidFormBinding.inputField.getText()), true);
                }
                return;
            }
            case 16: {
                // app.bid.ui.BidFragment and PlaceBidFragment share BidFormBinding and its
                // inputField, so kinds 16 and 17 differ only in the owner cast.
                final app.bid.ui.BidFragment bidFragment = (app.bid.ui.BidFragment)owner;
                if (!b) {
                    final BidFormBinding mBinding = bidFragment.binding;
                    bidFragment.validatePoints(String.valueOf(mBinding.inputField.getText()), true);
                }
                return;
            }
            case 15: {
                final FullSangamFragment fullSangamFragment = (FullSangamFragment)owner;
                if (!b) {
                    final FullSangamBinding mBinding2 = fullSangamFragment.binding;
                    fullSangamFragment.validatePoints(String.valueOf(mBinding2.inputField.getText()), true);
                }
                return;
            }
            case 14: {
                final TwoDigitBidFragment twoDigitBidFragment = (TwoDigitBidFragment)owner;
                if (!b) {
                    final FragmentTwoDigitPanelBinding mBinding3 = twoDigitBidFragment.binding;
                    // This fragment names its check validateBidPoints; its return value, like
                    // every other one here, is discarded.
                    twoDigitBidFragment.validateBidPoints(String.valueOf(mBinding3.inputField.getText()), true);
                }
                return;
            }
            case 13: {
                final app.bid2.BidFragment bidFragment2 = (app.bid2.BidFragment)owner;
                if (!b) {
                    final FragmentSpDpTpBinding mBinding4 = bidFragment2.binding;
                    // The bid2 BidFragment's points field is etPoints rather than pointsInput or
                    // inputField, so this case differs from its neighbours only in the view it
                    // reads.
                    bidFragment2.validatePoints(String.valueOf(mBinding4.etPoints.getText()), true);
                }
                return;
            }
            case 12: {
                final BidFragment4 bidFragment3 = (BidFragment4)owner;
                if (!b) {
                    // All these use FragmentBidBinding2, yet BidFragment4, BidFragment2,
                    // PanaBidFragment and kind 0 read pointsInput, while BidFragment3 and
                    // BidEntryFragment read inputField.
                    final FragmentBidBinding2 mBinding5 = bidFragment3.binding;
                    bidFragment3.validatePoints(String.valueOf(mBinding5.pointsInput.getText()), true);
                }
                return;
            }
            case 11: {
                final BidFragment3 bidFragment4 = (BidFragment3)owner;
                if (!b) {
                    final FragmentBidBinding2 mBinding6 = bidFragment4.binding;
                    bidFragment4.validatePoints(String.valueOf(mBinding6.inputField.getText()), true);
                }
                return;
            }
            case 10: {
                final PanaBidFragment panaBidFragment = (PanaBidFragment)owner;
                if (!b) {
                    final FragmentBidBinding2 mBinding7 = panaBidFragment.binding;
                    panaBidFragment.validateBidPoints(String.valueOf(mBinding7.pointsInput.getText()), true);
                }
                return;
            }
            case 9: {
                final BidFragment2 bidFragment5 = (BidFragment2)owner;
                if (!b) {
                    final FragmentBidBinding2 mBinding8 = bidFragment5.binding;
                    bidFragment5.validatePoints(String.valueOf(mBinding8.pointsInput.getText()), true);
                }
                return;
            }
            case 8: {
                final BidEntryFragment bidEntryFragment = (BidEntryFragment)owner;
                if (!b) {
                    final FragmentBidBinding2 mBinding9 = bidEntryFragment.binding;
                    bidEntryFragment.validatePoints(String.valueOf(mBinding9.inputField.getText()), true);
                }
                return;
            }
            case 7: {
                final ChoicePannaSpDpFragment choicePannaSpDpFragment = (ChoicePannaSpDpFragment)owner;
                if (!b) {
                    final ChoicePannaSpDpBinding mBinding10 = choicePannaSpDpFragment.binding;
                    choicePannaSpDpFragment.validatePoints(String.valueOf(mBinding10.inputField.getText()), true);
                }
                return;
            }
            case 6: {
                final RedBracketFragment redBracketFragment = (RedBracketFragment)owner;
                if (!b) {
                    final PointsBinding mBinding11 = redBracketFragment.binding;
                    // RedBracketFragment's check is named isValidPoints; its result is ignored
                    // here.
                    redBracketFragment.isValidPoints(String.valueOf(mBinding11.inputField.getText()), true);
                }
                return;
            }
            case 5: {
                final JodiDigitFragment jodiDigitFragment = (JodiDigitFragment)owner;
                if (!b) {
                    final SingleDigitBinding mBinding12 = jodiDigitFragment.binding;
                    jodiDigitFragment.validatePoints(String.valueOf(mBinding12.inputField.getText()), true);
                }
                return;
            }
            case 4: {
                final JodiBidFragment jodiBidFragment = (JodiBidFragment)owner;
                if (!b) {
                    final JodiBidBinding mBinding13 = jodiBidFragment.binding;
                    jodiBidFragment.validatePoints(String.valueOf(mBinding13.inputField.getText()), true);
                }
                return;
            }
            case 3: {
                final DigitJodiBidFragment digitJodiBidFragment = (DigitJodiBidFragment)owner;
                if (!b) {
                    final DigitBidBinding mBinding14 = digitJodiBidFragment.binding;
                    digitJodiBidFragment.validatePoints(String.valueOf(mBinding14.inputField.getText()), true);
                }
                return;
            }
            case 2: {
                final TwoInputBidFragment twoInputBidFragment = (TwoInputBidFragment)owner;
                if (!b) {
                    final TwoInputBidBinding mBinding15 = twoInputBidFragment.binding;
                    // Kind 2 checks firstInput rather than a points field, and uses validateInput
                    // instead of a points check.
                    twoInputBidFragment.validateInput(String.valueOf(mBinding15.firstInput.getText()), true);
                }
                return;
            }
            case 1: {
                final OddEvenBidFragment oddEvenBidFragment = (OddEvenBidFragment)owner;
                if (!b) {
                    final FragmentBidBinding mBinding16 = oddEvenBidFragment.binding;
                    // OddEvenBidFragment uses FragmentBidBinding, not the FragmentBidBinding2 used
                    // by kind 0.
                    oddEvenBidFragment.validatePoints(String.valueOf(mBinding16.pointsInput.getText()), true);
                }
                return;
            }
            case 0: {
                final BidFragment bidFragment6 = (BidFragment)owner;
                if (!b) {
                    final FragmentBidBinding2 mBinding17 = bidFragment6.binding;
                    // This package's BidFragment also has its digit field watched by
                    // FieldTextWatcher; here only its points field is checked.
                    bidFragment6.validatePoints(String.valueOf(mBinding17.pointsInput.getText()), true);
                }
                return;
            }
            // No other kind is created.
            default:
                return;
        }
    }
}
