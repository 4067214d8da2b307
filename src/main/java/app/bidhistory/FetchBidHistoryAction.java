/*
 * Packages a bid history request as a coroutine body. It keeps the chosen ids, sessions, statuses
 * and market id, and when run it hands them to BidHistoryViewModel.fetchBidHistory. create copies
 * the captured values into a fresh instance bound to a new continuation, and invoke builds that
 * instance and runs it at once.
 */
package app.bidhistory;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import app.readonly.CollectionsKt;
import app.runtime.LazyFactory;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;
import java.util.List;

public final class FetchBidHistoryAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List statuses;
    public final ArrayList ids;
    public final BidHistoryViewModel viewModel;
    public final ArrayList sessions;
    public final String marketId;

    public FetchBidHistoryAction(ArrayList idList, ArrayList sessionList, BidHistoryViewModel bidhistoryviewmodel, String str, List list, Continuation continuation) {
        super(2, continuation);
        ids = idList;
        sessions = sessionList;
        viewModel = bidhistoryviewmodel;
        marketId = str;
        statuses = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String s = marketId;
        List list = statuses;
        return new FetchBidHistoryAction(ids, sessions, viewModel, s, list, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuationArg) {
        // The result of invokeSuspend is discarded, and invoke returns Unit.
        FetchBidHistoryAction action = (FetchBidHistoryAction) create((CoroutineScope) obj, (Continuation) continuationArg);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        LazyFactory.throwOnFailure(obj);
        // Mask 2 keeps nextPage true and page null, so only the loading flag can stop the fetch.
        // Sessions and ids are passed as strings joined with a "," separator.
        BidHistoryViewModel.fetchBidHistory(viewModel, null, marketId, CollectionsKt.joinToString(sessions, ",", null, null, null, 62), CollectionsKt.joinToString(ids, ",", null, null, null, 62), statuses, 2);
        return Unit.INSTANCE;
    }
}
