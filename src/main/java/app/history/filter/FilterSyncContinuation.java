/*
 * A coroutine block that copies a list of filter strings back onto the sheet's check boxes. It
 * ticks each box whose value the list contains and clears every other box in its group. create
 * builds a fresh instance that holds the incoming list, invoke runs that instance at once, and
 * invokeSuspend does the UI work without suspending.
 */
package app.history.filter;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Variant 0 syncs the market status boxes, any other variant the bet result boxes.
public final class FilterSyncContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create before invokeSuspend reads it. An instance made only through the constructor
     * has it null.
     */
    public Object filters;
    public final int variant;
    public final FilterSheetFragment fragment;

    public FilterSyncContinuation(FilterSheetFragment fragment, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object filters, Continuation continuation) {
        // Any nonzero variant is rebuilt as 1, which invokeSuspend handles in the same branch.
        switch (this.variant) {
            case 0: {
                final FilterSyncContinuation filterSyncContinuation = new FilterSyncContinuation(this.fragment, continuation, 0);
                filterSyncContinuation.filters = filters;
                return filterSyncContinuation;
            }
            default: {
                final FilterSyncContinuation filterSyncContinuation = new FilterSyncContinuation(this.fragment, continuation, 1);
                filterSyncContinuation.filters = filters;
                return filterSyncContinuation;
            }
        }
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        final int variant = this.variant;
        final List list = (List) o;
        final Continuation continuation = (Continuation) o2;
        switch (variant) {
            case 0: {
                ((FilterSyncContinuation) this.create(list, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                ((FilterSyncContinuation) this.create(list, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0: {
                final List list = (List) this.filters;
                // Rethrows if the resumed value is a failed Result, before any box is changed.
                ResultKt.throwOnFailure(obj);
                // Boxes missing from the list are actively unticked. For example, ["close"] leaves
                // openCheck off and closeCheck on.
                fragment.binding.openCheck.setChecked(list.contains("open"));
                fragment.binding.closeCheck.setChecked(list.contains("close"));
                return Unit.INSTANCE;
            }
            default: {
                final List list = (List) this.filters;
                ResultKt.throwOnFailure(obj);
                // Strings other than these five are ignored, and an empty list clears all five
                // result boxes.
                fragment.binding.winCheck.setChecked(list.contains("win"));
                fragment.binding.lossCheck.setChecked(list.contains("loss"));
                fragment.binding.placedCheck.setChecked(list.contains("placed"));
                fragment.binding.revertedCheck.setChecked(list.contains("reverted"));
                fragment.binding.droppedCheck.setChecked(list.contains("dropped"));
                return Unit.INSTANCE;
            }
        }
    }
}
