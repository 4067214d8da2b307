/*
 * Keeps a suspended call's locals in its fields. On resume it re-enters SuspendSource.resume with
 * itself, so that function continues from where it stopped.
 */
package app.json;

import java.util.LinkedHashMap;

import lg.ChatFragmentClickListener;

import b7.SuspendSource;

import rg.ContinuationImpl;
import rg.a_2;

public final class SuspendContinuation extends ContinuationImpl {
    public int suspendState;
    public LinkedHashMap entries;
    public String key;
    public ChatFragmentClickListener target;
    public SuspendSource delegate;
    public int position;
    public Object result;
    public final SuspendSource this$0;

    public SuspendContinuation(SuspendSource suspendSource, a_2 continuation) {
        super(continuation);
        this.this$0 = suspendSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells resume that this is a re-entry rather than a first call.
        this.suspendState |= Integer.MIN_VALUE;
        return SuspendSource.resume(this.this$0, null, this);
    }
}
