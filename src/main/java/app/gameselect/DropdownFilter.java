/*
 * Filters the adapter's full item list by case-insensitive prefix and hands the matches back to
 * that same adapter. performFiltering always reads adapter.items, never the filtered copy, so each
 * new constraint starts from every item. publishResults then overwrites adapter.filteredItems and
 * triggers a refresh.
 */
package app.gameselect;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.text.StringsKt;

public final class DropdownFilter extends Filter {
    public final DropdownAdapter adapter;

    public DropdownFilter(DropdownAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final FilterResults performFiltering(CharSequence constraint) {
        FilterResults results = new FilterResults();
        String filter;
        if (constraint == null) {
            filter = "";
        } else {
            // Trimmed and lowercased with Locale.ROOT, so a constraint of " Ab " matches an item
            // "abc".
            filter = StringsKt.trim(constraint.toString()).toString().toLowerCase(Locale.ROOT);
        }
        List<?> baseItems = adapter.items;
        List<?> filtered;
        // A null or blank constraint returns the base list itself, so clearing the text restores
        // every item.
        if (filter.isEmpty()) {
            filtered = baseItems;
        } else {
            List<Object> matches = new ArrayList<>();
            for (Object obj : baseItems) {
                String s = obj.toString();
                s = s.toLowerCase(Locale.ROOT);
                // Both sides are already lowercase, so this is a prefix test: "ab" matches "Abc"
                // but not "cab".
                if (StringsKt.startsWith(s, filter, false)) {
                    matches.add(obj);
                }
            }
            filtered = matches;
        }
        results.values = filtered;
        results.count = filtered.size();
        return results;
    }

    @Override
    public final void publishResults(CharSequence charSequence, FilterResults filterResults) {
        // Cleared first so that a null result leaves the list empty instead of keeping stale
        // matches. When the result is the base list, addAll copies its elements in.
        List<Object> filteredList = adapter.filteredItems;
        filteredList.clear();
        if (filterResults != null && filterResults.values != null) {
            filteredList.addAll((List<Object>) filterResults.values);
        }
        adapter.notifyDataSetChanged();
    }
}
