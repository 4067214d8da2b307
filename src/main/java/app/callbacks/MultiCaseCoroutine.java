/*
 * Packs several small suspend lambdas into one coroutine class: selector chooses the body and
 * target holds the object it works on. A call goes through invoke, which uses create to build a
 * fresh instance with the same target, then runs invokeSuspend on it once with Unit. The bodies
 * trim and rebuild the journal of two disk caches, clear the current request on two request
 * managers, return a stored state value, or launch a task for a BaseActivity.
 */
package app.callbacks;

import androidx.lifecycle.q_2;
import androidx.lifecycle.v0_2;

import cache.LockedJournalCache;

import com.jalsaren.live.ui.components.BaseActivity;

import coroutines.CoroutineBuildersKt;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import diskcache.JournalCache;

import kotlin.jvm.functions.Function2;

import imagerequest.RequestDelegate;
import imagerequest.RequestManager;

import java.io.IOException;

import requests.ViewRequestDelegate;
import requests.ViewRequestManager;

import runtime.IntrinsicsJvm;
import kotlin.Unit;

import sinks.BlackholeSink;
import sinks.BufferedSinkImpl;

import state.StateValue;

import streams.StreamSource;

import targets.ViewTarget;

/**
 * Suspend lambda whose body is picked by {@code selector}.
 */
public final class MultiCaseCoroutine extends ContinuationImpl implements Function2 {
    public final int selector;
    public final Object target;

    public MultiCaseCoroutine(Object type, Continuation continuation, int selector) {
        super(2, continuation);
        this.selector = selector;
        this.target = type;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (selector) {
            // Every selector outside 0 to 5 maps to 6, which still reaches the default body, so
            // unknown selectors are treated as the locked-cache case.
            default: return new MultiCaseCoroutine((LockedJournalCache) target, completion, 6);
            case 5: return new MultiCaseCoroutine((StateValue) target, completion, 5);
            case 4: return new MultiCaseCoroutine((StreamSource) target, completion, 4);
            case 3: return new MultiCaseCoroutine((ViewRequestManager) target, completion, 3);
            case 2: return new MultiCaseCoroutine((JournalCache) target, completion, 2);
            case 1: return new MultiCaseCoroutine((RequestManager) target, completion, 1);
            case 0: return new MultiCaseCoroutine((BaseActivity) target, completion, 0);
        }
    }

    @Override
    public final Object invoke(Object coroutineScope, Object $completion) {
        switch (selector) {
            // Here and for selectors 5 and 2 the body's own return value is passed on; selectors
            // 4, 3, 1 and 0 run the body but always return Unit.
            default: return ((MultiCaseCoroutine) create(coroutineScope, (Continuation) $completion)).invokeSuspend(Unit.INSTANCE);
            case 5: return ((MultiCaseCoroutine) create(coroutineScope, (Continuation) $completion)).invokeSuspend(Unit.INSTANCE);
            case 4: {
                MultiCaseCoroutine coroutine = (MultiCaseCoroutine) create(coroutineScope, (Continuation) $completion);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                MultiCaseCoroutine coroutine = (MultiCaseCoroutine) create(coroutineScope, (Continuation) $completion);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 2: return ((MultiCaseCoroutine) create(coroutineScope, (Continuation) $completion)).invokeSuspend(Unit.INSTANCE);
            case 1: {
                MultiCaseCoroutine coroutine = (MultiCaseCoroutine) create(coroutineScope, (Continuation) $completion);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 0: {
                MultiCaseCoroutine coroutine = (MultiCaseCoroutine) create(coroutineScope, (Continuation) $completion);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (selector) {
            default: {
                IntrinsicsJvm.throwOnFailure(obj);
                LockedJournalCache cache = (LockedJournalCache) target;
                // This cache guards its state with a separate lock object, while the JournalCache
                // case below locks the cache itself.
                synchronized (cache.lock) {
                    // Nothing runs before the cache is initialized or after it is closed.
                    if (cache.initialized && !cache.closed) {
                        try {
                            // Lets the catch compile; the called methods declare no checked exceptions.
                            if (false) {
                                throw (IOException) null;
                            }
                            // A trim failure only sets trimFailed; the rebuild step below still
                            // runs.
                            cache.trimToSize();
                        } catch (IOException e) {
                            cache.trimFailed = true;
                        }
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            // The journal is rebuilt only once operationCount reaches 2000; below
                            // that, only trimming happens.
                            if (cache.operationCount >= 2000) {
                                cache.rebuildJournal();
                            }
                        } catch (IOException e) {
                            // On rebuild failure the flag is set and the journal writer is
                            // replaced by a BufferedSinkImpl over a new BlackholeSink, so later
                            // writes go to that sink rather than the old writer.
                            cache.rebuildFailed = true;
                            BlackholeSink blackhole = new BlackholeSink();
                            cache.journalWriter = new BufferedSinkImpl(blackhole);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                IntrinsicsJvm.throwOnFailure(obj);
                // Returns the stored StateValue itself as the coroutine result.
                return (StateValue) target;
            }
            case 4: {
                IntrinsicsJvm.throwOnFailure(obj);
                ((StreamSource) target).getClass();
                return Unit.INSTANCE;
            }
            case 3: {
                IntrinsicsJvm.throwOnFailure(obj);
                ViewRequestManager manager = (ViewRequestManager) target;
                // The delegate's job is cancelled first; then the view target, when there is one,
                // and then the delegate are each passed to lifecycle.c.
                ViewRequestDelegate delegate = manager.currentDelegate;
                if (delegate != null) {
                    q_2 lifecycle = delegate.lifecycle;
                    delegate.job.cancel(null);
                    ViewTarget viewTarget = delegate.target;
                    if (viewTarget != null) {
                        lifecycle.c(viewTarget);
                    }
                    lifecycle.c(delegate);
                }
                // Cleared even when there was no delegate, so the manager ends with no current
                // delegate either way.
                manager.currentDelegate = null;
                return Unit.INSTANCE;
            }
            case 2: {
                IntrinsicsJvm.throwOnFailure(obj);
                JournalCache cache = (JournalCache) target;
                synchronized (cache) {
                    // Returns early when not initialized or already closed; otherwise the same
                    // trim-then-rebuild steps as the locked cache run while holding the cache's
                    // own monitor.
                    if (!cache.initialized || cache.closed) {
                        return Unit.INSTANCE;
                    }
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        cache.trimToSize();
                    } catch (IOException e) {
                        cache.trimFailed = true;
                    }
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        if (cache.operationCount >= 2000) {
                            cache.rebuildJournal();
                        }
                    } catch (IOException e) {
                        cache.rebuildFailed = true;
                        BlackholeSink blackhole = new BlackholeSink();
                        cache.journalWriter = new BufferedSinkImpl(blackhole);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                IntrinsicsJvm.throwOnFailure(obj);
                RequestManager manager = (RequestManager) target;
                // Disposes any current request, then clears the reference whether or not one
                // existed.
                RequestDelegate request = manager.currentRequest;
                if (request != null) {
                    request.dispose();
                }
                manager.currentRequest = null;
                return Unit.INSTANCE;
            }
            case 0: {
                IntrinsicsJvm.throwOnFailure(obj);
                BaseActivity activity = (BaseActivity) target;
                // Starts a BaseActivityTask for the activity through CoroutineBuildersKt.launch;
                // this body returns Unit right after that call.
                CoroutineBuildersKt.launch(v0_2.e(activity), null, null, new BaseActivityTask(activity, null, 2), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
