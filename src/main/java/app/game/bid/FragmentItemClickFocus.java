/*
 * Moves keyboard focus to the points field of the owning bid fragment whenever an item of the
 * adapter view is clicked. The variant picks which fragment class the owner is cast to, so variant
 * and owner type must match or the cast throws ClassCastException. The clicked position and id are
 * ignored.
 */
package app.game.bid;

import android.view.View;
import android.widget.AdapterView;

import app.bid2.PanaBidFragment;
import app.bid2.BidFragment2;
import app.bid2.BidFragment4;
import app.bid2.TwoDigitBidFragment;
import app.callbacks.HiltBaseFragment;

public final class FragmentItemClickFocus implements AdapterView.OnItemClickListener {
    // Selects which fragment type the owner is cast to
    public final int variant;
    public final HiltBaseFragment owner;

    public FragmentItemClickFocus(HiltBaseFragment hiltBaseFragment, int i) {
        this.variant = i;
        this.owner = hiltBaseFragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        switch (this.variant) {
            case 0:
                ((JodiBidFragment) this.owner).binding.etPoints.requestFocus();
                return;
            case 1:
                ((JodiDigitFragment) this.owner).binding.etPoints.requestFocus();
                return;
            case 2:
                ((RedBracketFragment) this.owner).binding.etPoints.requestFocus();
                return;
            // BidFragment2 and BidFragment4 name their points field pointsInput instead of
            // etPoints.
            case 3:
                ((BidFragment2) this.owner).binding.pointsInput.requestFocus();
                return;
            case 4:
                ((PanaBidFragment) this.owner).binding.etPoints.requestFocus();
                return;
            case 5:
                ((BidFragment4) this.owner).binding.pointsInput.requestFocus();
                return;
            // Any variant above 5, such as 6, treats the owner as a TwoDigitBidFragment.
            default:
                ((TwoDigitBidFragment) this.owner).binding.etPoints.requestFocus();
                return;
        }
    }
}
