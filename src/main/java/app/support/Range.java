/*
 * Stores the start and end bounds, and keeps nothing of the callback argument.
 */
package app.support;

import kotlin.jvm.functions.Function1;

public final class Range {
    public final int end;
    public final int start;

    public Range(int start, int end, Function1 callback) {
        this.start = start;
        this.end = end;
    }
}
