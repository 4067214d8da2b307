/*
 * Click handler for one page button that forwards the button's page number to the pagination
 * view's page listener, unless that page is the selected one.
 */
package app.callbacks;

import android.view.View;

import com.jalsaren.live.ui.components.PaginationView;

import kotlin.jvm.functions.Function1;

public final class PageClickListener implements View.OnClickListener {
    public final PaginationView paginationView;
    /**
     * Both positions are fixed when the listener is made, so the comparison uses the selection at
     * that moment.
     */
    public final int position;
    public final int selectedPosition;

    public PageClickListener(int position, int selectedPosition, PaginationView paginationView) {
        this.position = position;
        this.selectedPosition = selectedPosition;
        this.paginationView = paginationView;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        if (position != this.selectedPosition) {
            // The listener is read at click time, so one set later still gets the click; a null
            // listener means nothing is notified.
            Function1 listener = paginationView.pageClickListener;
            if (listener != null) {
                listener.invoke(Integer.valueOf(position));
                return;
            }
            return;
        }
        // Clicking the already selected page does nothing.
        int defaultValue = PaginationView.defaultValue;
    }
}
