package historytab;

import androidx.lifecycle.ViewModel;

/**
 * The History tab's view model (R8 name): it holds no state or behaviour of its own, like the
 * Funds tab's AppViewModel.
 */
public final class ChatFragmentClickListener extends ViewModel {
}
