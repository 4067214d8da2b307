/*
 * Zero-argument Kotlin lambda; its constructor passes arity 0 to Lambda.
 */
package app.ui.base;

import kotlin.jvm.internal.Lambda;

public final class BaseScreen extends Lambda {
    public BaseScreen() {
        super(0);
    }
}
