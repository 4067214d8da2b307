/*
 * Returns one of three ViewModel lookup pieces from the activity, chosen by kind: 0 gives the
 * default factory, 1 gives the ViewModelStore, and any other value gives the default creation
 * extras.
 */
package app.bank;

import kotlin.jvm.functions.Function0;

import com.jalsaren.live.ui.activity.bank.BankDetailActivity;

public final class BankDetailOwnerSupplier implements Function0 {
    public final int kind;
    public final BankDetailActivity this$0;

    public BankDetailOwnerSupplier(BankDetailActivity bankDetailActivity, int kind) {
        this.kind = kind;
        this.this$0 = bankDetailActivity;
    }

    @Override
    public final Object invoke() {
        // Each invoke reads the activity at call time, so the value is current rather than
        // captured at construction.
        switch (this.kind) {
            case 0:
                return this.this$0.getDefaultViewModelProviderFactory();
            case 1:
                return this.this$0.getViewModelStore();
            default:
                return this.this$0.getDefaultViewModelCreationExtras();
        }
    }
}
