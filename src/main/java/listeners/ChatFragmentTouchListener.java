package listeners;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * R8-merged owner producers of the tab fragments' view-model lazies. Kinds 21 (FundsTabFragment)
 * and 23 (HistoryTabFragment) give the fragment itself; kinds 22, 24 and 25 (HomeScreenFragment)
 * wrap another producer and give the ViewModelStoreOwner it returns.
 */
public final class ChatFragmentTouchListener extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    public ChatFragmentTouchListener(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 21:
            case 23:
                return this.target;
            default:
                return (ViewModelStoreOwner) ((Function0) this.target).invoke();
        }
    }
}
