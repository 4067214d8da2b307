/*
 * Callback contract for restoring state from a saved Bundle.
 */
package app.state;

import android.os.Bundle;

public interface RestoreCallback {
    void restoreState(Bundle bundleState);
}
