/*
 * Backs a filterable dropdown. The full item list is kept as given, while a separate filtered copy
 * drives the count, item lookup and both the closed and dropdown row views. DropdownFilter
 * rebuilds that copy and notifies the adapter, so every displayed position indexes the filtered
 * copy rather than the original list.
 */
package app.gameselect;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.LinearLayout;

import com.cworld.live.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import viewbinding.ToggleViews;

public final class DropdownAdapter extends ArrayAdapter<Object> {
    public final List<Object> items;
    public final ArrayList<Object> filteredItems;
    public final LayoutInflater inflater;

    public DropdownAdapter(Context context, List items) {
        super(context, 0, items);
        this.items = items;
        this.inflater = LayoutInflater.from(context);
        // Starts as a copy of every item, so the dropdown shows the full list before any filter
        // has run.
        this.filteredItems = new ArrayList<>(this.items);
    }

    @Override
    public int getCount() { return filteredItems.size(); }

    @Override
    public Object getItem(int position) {
        // Returns the item's text. A position past the end yields the string "null" rather than
        // throwing, because getOrNull returns null and String.valueOf turns it into that text.
        return String.valueOf(CollectionsKt.getOrNull(filteredItems, position));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) { return bindView(position, convertView, parent); }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) { return bindView(position, convertView, parent); }

    @Override
    public Filter getFilter() { return new DropdownFilter(this); }

    // Universal view binder
    public LinearLayout bindView(int position, View convertView, ViewGroup parent) {
        // Binds the recycled row when one is supplied and inflates a fresh one otherwise. Both
        // paths take the label from the filtered list, so rows always match the current filter.
        ToggleViews binding = (convertView == null) ? ToggleViews.bind(inflater.inflate(R.layout.item_string_dropdown, parent, false)) : ToggleViews.bind(convertView);
        binding.label.setText(String.valueOf(CollectionsKt.getOrNull(filteredItems, position)));
        return binding.root;
    }
}
