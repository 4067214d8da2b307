/*
 * Lists the digits from BidConstants.digits as toggleable DigitItem rows. It keeps its own items
 * list apart from the list the superclass displays. SingleDigitSheet sets flags in items and
 * passes a snapshot to a(). onBindViewHolder reads each row from the superclass's current list,
 * styles it by its flag and attaches a click listener.
 */
package app.gameselect;

import app.callbacks.DialogClickListener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.p0_2;
import androidx.recyclerview.widget.y1_2;

import app.support.ResolverFunction;

import f2.Checks;

import com.cworld.live.R;

import java.util.ArrayList;

import r2.ViewFinder;
import viewbinding.ToggleViews;

import app.groups.BidConstants;
import app.readonly.j_2;

public final class SelectionAdapter extends p0_2 {
    public final ArrayList<DigitItem> items;

    public SelectionAdapter(ResolverFunction onItemSelected) {
        // Kind 0 makes the callback key rows by digit and compare their contents by digit plus
        // flag.
        super(new ItemDiffCallback(0));

        Iterable<String> values = BidConstants.digits;
        ArrayList<DigitItem> list = new ArrayList<>(j_2.Z(values, 10));
        for (String value : values) {
            DigitItem digitItem = new DigitItem(value);
            list.add(digitItem);
        }
        // Every DigitItem starts unselected. The owning sheet applies any preselection after
        // construction.
        this.items = list;
    }

    @Override
    public final y1_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selection, parent, false);
        TextView tvItem = (TextView) ViewFinder.findChildViewById(view, R.id.tv_item);
        if (tvItem != null) {
            return new SelectionViewHolder(new ToggleViews((LinearLayout) view, (TextView) tvItem));
        }

        String resourceName = view.getResources().getResourceName(R.id.tv_item);
        Checks.failMissingView("Missing required view with ID: ".concat(resourceName));
        return null;
    }


    @Override
    public final void onBindViewHolder(y1_2 h, int i) {
        SelectionViewHolder holder =(SelectionViewHolder) h;
        // Reads the superclass's list via a.f, not items. Positions follow that list, though its
        // elements are the same DigitItem objects held in items.
        Object item = this.a.f.get(i);

        DigitItem digitItem = (DigitItem) item;
        ToggleViews binding = holder.binding;
        // The root's selected state and the label colour both follow the flag: primaryColor when
        // selected, text_primary when not.
        binding.root.setSelected(digitItem.selected);
        binding.label.setText(digitItem.digit);
        int colorRes = digitItem.selected ? R.color.primaryColor : R.color.text_primary;
        binding.label.setTextColor(binding.root.getContext().getColor(colorRes));
        // A new listener is made on every bind with this row's DigitItem and holder, so a recycled
        // holder never keeps an earlier item.
        binding.root.setOnClickListener(new DialogClickListener(4, digitItem, holder));
    }
}
