/*
 * Click handler for the previous and next arrows of a pagination view. It reads the view's current
 * page and page count at click time. It then asks the page listener for the neighbouring page,
 * never going below 1 or above the page count.
 */
package app.callbacks;

import android.view.View;

import com.jalsaren.live.ui.components.PaginationView;

import kotlin.jvm.functions.Function1;

public final class PageStepListener implements View.OnClickListener {
    public final PaginationView paginationView;
    /**
     * 0 means step back; any other value means step forward.
     */
    public final int direction;

    public PageStepListener(PaginationView paginationView, int direction) {
        this.direction = direction;
        this.paginationView = paginationView;
    }

    @Override
    public final void onClick(View view) {
        switch (direction) {
            case 0:
                PaginationView paginationView = this.paginationView;
                int page = paginationView.currentPage;
                // At page 1 nothing happens; at page 4 the listener receives 3.
                if (page > 1) {
                    Function1 callback = paginationView.pageClickListener;
                    if (callback != null) {
                        callback.invoke(Integer.valueOf(page - 1));
                        return;
                    }
                    return;
                }
                return;
            default:
                PaginationView nextPaginationView = this.paginationView;
                int currentPage = nextPaginationView.currentPage;
                // With 5 pages, a click on page 5 does nothing and a click on page 2 requests page
                // 3.
                if (currentPage < nextPaginationView.pageCount) {
                    Function1 nextCallback = nextPaginationView.pageClickListener;
                    if (nextCallback != null) {
                        nextCallback.invoke(Integer.valueOf(currentPage + 1));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
