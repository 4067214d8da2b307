/*
 * Builds a fixed list of bid cells once, in the constructor, choosing the cell class from the
 * consumer's kind, and then serves them to a RecyclerView. onCreateViewHolder and onBindViewHolder
 * switch on that same kind, so each position always pairs a cell with the holder class written for
 * it. Binding sets the cell's label, redraws its points and selected state, and attaches a click
 * and a long-click listener. Both listeners receive this adapter, the cell and its holder, plus a
 * number that picks their branch. The getters hand out shallow copies of the list, so callers
 * share the same cell objects the adapter binds.
 */
package f4;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.x0_2;
import androidx.recyclerview.widget.y1_2;

import ai.ResultConsumer;

import app.bid3.DigitCellViewHolder;
import app.bid3.DoublePanaFamilyBulk;
import app.bid3.SinglePanaCellViewHolder;
import app.bid3.SinglePanaFamilyBulk;
import app.bid3.TriplePanaCellViewHolder;
import app.bid3.TriplePanaFamilyBulk;
import app.callbacks.ActionClickListener;
import app.groups.BidConstants;
import app.groups.DigitGroupLookup;

import com.google.android.material.textview.MaterialTextView;

import dratato.LongClickHandler;
import dratato.SingleDigitBid;
import dratato.SingleDigitViewHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import p.GameAppBarBinding;

/**
 * Adapter of the bulk games' grid: a cell per digit (Single Digit Bulk, Single and Double Pana
 * Bulk) or per triple pana (Triple Pana Bulk). A tap adds the entered points to the cell (validator
 * gives them, or null, when onEmpty shows why not); a long press clears it. After each change the
 * consumer receives the cells. The consumer's kind tells the game: 9 Single Digit, 16 Double Pana,
 * 17 Single Pana, 18 Triple Pana.
 */
public final class ActionHolder extends x0_2 {
    /**
     * Holds the ResultConsumer passed in; consumer below refers to the same object.
     */
    public final Object listener;
    /** The listener, as the click listener names it. */
    public final Object consumer;
    public final Function0 validator;
    public final Function0 onEmpty;
    /**
     * Copied from the consumer at construction and never changed, so the cell class built here and
     * the holder class chosen later cannot drift apart.
     */
    public final int kind;
    /**
     * Filled once in the constructor; nothing here adds or removes entries, so getItemCount stays
     * constant.
     */
    public final ArrayList items;

    public ActionHolder(ResultConsumer listener, Function0 validator, Function0 onEmpty) {
        this.listener = listener;
        this.consumer = listener;
        this.validator = validator;
        this.onEmpty = onEmpty;
        this.kind = listener.kind;
        ArrayList list = new ArrayList();
        // Only 9, 16 and 17 are matched; every other kind, not just 18, builds triple pana cells.
        switch (this.kind) {
            case 9:
                // One cell per entry of BidConstants.digits, in that order, so a position maps
                // straight to a digit.
                for (String digit : BidConstants.digits) {
                    list.add(new SingleDigitBid(digit));
                }
                break;
            case 16:
                for (String digit : BidConstants.digits) {
                    list.add(new DoublePanaFamilyBulk(digit));
                }
                break;
            case 17:
                for (String digit : BidConstants.digits) {
                    list.add(new SinglePanaFamilyBulk(digit));
                }
                break;
            default:
                // Each element is cast to String, so a non-String value in forwardValues throws
                // ClassCastException here.
                for (Object pana : DigitGroupLookup.forwardValues) {
                    list.add(new TriplePanaFamilyBulk((String) pana));
                }
                break;
        }
        this.items = list;
    }

    /** The Single Digit Bulk cells, as the fragment keeps them. */
    public final List getDigitBids() {
        // A new list holding the same cell references; reordering it does not touch items, but a
        // change made to a cell is seen through both.
        return new ArrayList(this.items);
    }

    public final List getDigitValue() {
        // Same result as getDigitBids.
        return getDigitBids();
    }

    /** The pana bulk cells, as the fragment keeps them. */
    public final List getFamilyBids() {
        return new ArrayList(this.items);
    }

    public final List getBulkValue() {
        // Same result as getFamilyBids.
        return getFamilyBids();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final y1_2 onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Every kind inflates the same cell layout; only the holder class wrapping it differs.
        GameAppBarBinding binding = GameAppBarBinding.inflateCell(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        switch (this.kind) {
            case 9:
                return new SingleDigitViewHolder(this, binding);
            case 16:
                return new DigitCellViewHolder(this, binding);
            case 17:
                return new SinglePanaCellViewHolder(this, binding);
            default:
                return new TriplePanaCellViewHolder(this, binding);
        }
    }

    @Override
    public final void onBindViewHolder(y1_2 holder, int position) {
        // The casts below hold because this list was built for the same kind in the constructor.
        Object item = this.items.get(position);
        switch (this.kind) {
            case 9: {
                SingleDigitBid bid = (SingleDigitBid) item;
                SingleDigitViewHolder cell = (SingleDigitViewHolder) holder;
                ((MaterialTextView) cell.binding.digitText).setText(bid.digit);
                // Redraws from the cell's own state, so a recycled view does not keep the previous
                // cell's points or selection.
                cell.update(bid.bidPoints, bid.isSelected);
                // Click numbers run 6, 7, 8, 9 and long-click numbers 0, 2, 1, 3 across kinds 9,
                // 16, 17 and the default; each pair must stay matched to its kind.
                cell.itemView.setOnClickListener(new ActionClickListener(this, bid, cell, 6));
                cell.itemView.setOnLongClickListener(new LongClickHandler(bid, cell, this, 0));
                return;
            }
            case 16: {
                DoublePanaFamilyBulk bulk = (DoublePanaFamilyBulk) item;
                DigitCellViewHolder cell = (DigitCellViewHolder) holder;
                ((MaterialTextView) cell.binding.digitText).setText(bulk.digit);
                cell.bind(bulk.bidPoints, bulk.isSelected);
                cell.itemView.setOnClickListener(new ActionClickListener(this, bulk, cell, 7));
                cell.itemView.setOnLongClickListener(new LongClickHandler(bulk, cell, this, 2));
                return;
            }
            case 17: {
                SinglePanaFamilyBulk bulk = (SinglePanaFamilyBulk) item;
                SinglePanaCellViewHolder cell = (SinglePanaCellViewHolder) holder;
                ((MaterialTextView) cell.binding.digitText).setText(bulk.digit);
                cell.bind(bulk.bidPoints, bulk.isSelected);
                cell.itemView.setOnClickListener(new ActionClickListener(this, bulk, cell, 8));
                cell.itemView.setOnLongClickListener(new LongClickHandler(bulk, cell, this, 1));
                return;
            }
            default: {
                TriplePanaFamilyBulk bulk = (TriplePanaFamilyBulk) item;
                TriplePanaCellViewHolder cell = (TriplePanaCellViewHolder) holder;
                ((MaterialTextView) cell.binding.digitText).setText(bulk.digit);
                cell.bind(bulk.bidPoints, bulk.isSelected);
                cell.itemView.setOnClickListener(new ActionClickListener(this, bulk, cell, 9));
                cell.itemView.setOnLongClickListener(new LongClickHandler(bulk, cell, this, 3));
                return;
            }
        }
    }
}
