/*
 * Carries the fields a ChartPagingSource.load call keeps between steps. invokeSuspend stores the
 * incoming result and calls load again with this object as the frame and null params.
 */
package app.chart;

import rg.c_2;

public final class FetchContinuation extends c_2 {
    public androidx.paging.PagingSource.LoadParams pending;
    public String key;
    public int page;
    public int limit;
    public int prevPage;
    public int nextPage;
    public Object result;
    /**
     * Only the top bit is set on resume; any lower bits that load stored stay as they were.
     */
    public int state;
    public final ChartPagingSource fetcher;


    public FetchContinuation(ChartPagingSource fetcher, c_2 completion) {
        super(completion);
        this.fetcher = fetcher;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark this frame as resuming before re-entering load
        this.state |= 0x80000000;
        return fetcher.load(null, this);
    }
}
