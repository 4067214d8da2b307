package app.viewbinding;

import android.view.View;

/**
 * Binding of the included layout_empty_state block; the container is the included root.
 */
public final class EmptyStateBinding {
    public final View container;

    public EmptyStateBinding(View container) {
        this.container = container;
    }
}
