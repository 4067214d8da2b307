/*
 * Fixes POOL_SIZE once, during class initialization, from the system property
 * "kotlinx.serialization.json.pool.size".
 */
package app.json;

import kotlin.text.StringsKt;

public abstract class JsonPoolSizeConfig {
    public static final int POOL_SIZE;

    static {
        Object parsed;
        Integer num;
        Object obj;
        // A missing property, text that is not an int, or an exception thrown while reading it all
        // fall back to 2097152. For example, "4096" gives 4096, while "4k" gives the fallback.
        try {
            String property = System.getProperty("kotlinx.serialization.json.pool.size");
            if (property != null) {
                parsed = StringsKt.toIntOrNull(property);
            } else {
                parsed = null;
            }
        } catch (Throwable th) {
            parsed = new kotlin.Result.Failure(th);
        }
        if (parsed instanceof kotlin.Result.Failure) {
            obj = null;
        } else {
            obj = parsed;
        }
        Integer num2 = (Integer) obj;
        if (num2 != null) {
            num = Integer.valueOf(num2.intValue());
        } else {
            num = null;
        }
        if (num != null) {
            POOL_SIZE = num.intValue();
        } else {
            POOL_SIZE = 2097152;
        }
    }
}
