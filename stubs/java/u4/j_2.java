// Stands for androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener (R8-renamed: d is onRefresh).
package u4;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public interface j_2 extends SwipeRefreshLayout.OnRefreshListener {
    void d();

    @Override
    default void onRefresh() {
        d();
    }
}
