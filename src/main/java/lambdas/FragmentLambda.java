package lambdas;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * R8-merged owner producers of the sign-up fragments' view-model lazies. Odd kinds (13, 15, 17)
 * give the fragment itself; even kinds (14, 16, 18) run the producer they hold and give its owner,
 * and so does kind 1 (the bid-history filter sheet, whose producer gives its activity).
 */
public final class FragmentLambda extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    public FragmentLambda(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
            case 14:
            case 16:
            case 18:
                return (ViewModelStoreOwner) ((Function0) this.target).invoke();
            default:
                return this.target;
        }
    }
}
