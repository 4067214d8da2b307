/*
 * Feeds SessionItem entries to a list or spinner using the platform's one-line text layout. In
 * both the closed view and the dropdown view, the default text is replaced with the item's
 * displayName.
 */
package app.gameselect;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public final class SessionAdapter extends ArrayAdapter<SessionItem> {
    public final ArrayList<SessionItem> sessions;

    public SessionAdapter(Context context, ArrayList<SessionItem> sessions) {
        super(context, android.R.layout.simple_list_item_1, sessions);
        // Kept so both view methods can read displayName by position.
        this.sessions = sessions;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // The superclass fills the TextView from toString(), which gives the full
        // "SessionItem(...)" text. Setting the text afterwards replaces it with displayName.
        View view = super.getDropDownView(position, convertView, parent);
        ((TextView) view).setText(sessions.get(position).displayName); // Use displayName
        return view;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        ((TextView) view).setText(sessions.get(position).displayName); // Use displayName
        return view;
    }
}
