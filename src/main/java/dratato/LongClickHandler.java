/*
 * Clears a bid cell on long press for four cell kinds chosen by id: 0 for single digits, 1 for
 * single pana families, 2 for double pana families, and any other id for triple pana families. The
 * item, holder and adapter are cast to the types for that id, so the constructor arguments must
 * match it or the click throws ClassCastException. A cleared cell is redrawn with zero points and
 * unselected. The adapter's listener, which must be a ResultConsumer, then receives the adapter's
 * current bid list.
 */
package dratato;

import android.view.View;

import androidx.recyclerview.widget.x0_2;
import androidx.recyclerview.widget.y1_2;

import f4.ActionHolder;

import app.bid3.DigitCellViewHolder;
import app.bid3.SinglePanaCellViewHolder;
import app.bid3.TriplePanaCellViewHolder;
import app.bid3.DoublePanaFamilyBulk;
import app.bid3.SinglePanaFamilyBulk;
import app.bid3.TriplePanaFamilyBulk;

import ai.ResultConsumer;

public final class LongClickHandler implements View.OnLongClickListener {
    public final int id;
    public final Object item;
    public final y1_2 holder;
    public final x0_2 adapter;

    public LongClickHandler(Object item, y1_2 holder, x0_2 adapter, int id) {
        this.id = id;
        this.item = item;
        this.holder = holder;
        this.adapter = adapter;
    }

    // A long press clears a cell that has points and passes the adapter's items to its listener.
    @Override
    public final boolean onLongClick(View view) {
        // Returning true consumes the long press. A cell with no points is left untouched and
        // returns false, so the press is not consumed. For example, a cell holding 20 points is
        // reset to 0 and returns true.
        switch (id) {
            case 0: {
                SingleDigitBid bid = (SingleDigitBid) this.item;
                SingleDigitViewHolder viewHolder = (SingleDigitViewHolder) this.holder;
                ActionHolder actionHolder = (ActionHolder) this.adapter;
                boolean handled = false;
                // The state is reset before the holder is redrawn and before the listener runs, so
                // the listener sees the cleared points.
                if (bid.bidPoints > 0) {
                    bid.isSelected = false;
                    bid.bidPoints = 0;
                    viewHolder.update(0, false);
                    ((ResultConsumer) actionHolder.listener).accept(actionHolder.getDigitBids());
                    handled = true;
                }
                return handled;
            }
            // Only the single-digit case reports getDigitBids; the three family cases report
            // getFamilyBids.
            case 1: {
                SinglePanaFamilyBulk bid = (SinglePanaFamilyBulk) this.item;
                SinglePanaCellViewHolder viewHolder = (SinglePanaCellViewHolder) this.holder;
                ActionHolder actionHolder = (ActionHolder) this.adapter;
                boolean handled = false;
                if (bid.bidPoints > 0) {
                    bid.isSelected = false;
                    bid.bidPoints = 0;
                    viewHolder.bind(0, false);
                    ((ResultConsumer) actionHolder.listener).accept(actionHolder.getFamilyBids());
                    handled = true;
                }
                return handled;
            }
            case 2: {
                DoublePanaFamilyBulk bid = (DoublePanaFamilyBulk) this.item;
                DigitCellViewHolder viewHolder = (DigitCellViewHolder) this.holder;
                ActionHolder actionHolder = (ActionHolder) this.adapter;
                boolean handled = false;
                if (bid.bidPoints > 0) {
                    bid.isSelected = false;
                    bid.bidPoints = 0;
                    viewHolder.bind(0, false);
                    ((ResultConsumer) actionHolder.listener).accept(actionHolder.getFamilyBids());
                    handled = true;
                }
                return handled;
            }
            default: {
                TriplePanaFamilyBulk bid = (TriplePanaFamilyBulk) this.item;
                TriplePanaCellViewHolder viewHolder = (TriplePanaCellViewHolder) this.holder;
                ActionHolder actionHolder = (ActionHolder) this.adapter;
                boolean handled = false;
                if (bid.bidPoints > 0) {
                    bid.isSelected = false;
                    bid.bidPoints = 0;
                    viewHolder.bind(0, false);
                    ((ResultConsumer) actionHolder.listener).accept(actionHolder.getFamilyBids());
                    handled = true;
                }
                return handled;
            }
        }
    }
}
