/*
 * Declares a ViewModel with no state and no methods.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

public final class AppViewModel extends ViewModel {
}
