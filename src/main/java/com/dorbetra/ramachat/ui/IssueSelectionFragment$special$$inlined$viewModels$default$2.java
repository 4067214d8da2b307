/*
 * Casts whatever the wrapped producer returns to ViewModelStoreOwner. In IssueSelectionFragment
 * the producer yields the fragment, and the result is held in a Lazy shared by the store, extras
 * and factory producers.
 */
package com.dorbetra.ramachat.ui;

import androidx.lifecycle.ViewModelStoreOwner;

public final class IssueSelectionFragment$special$$inlined$viewModels$default$2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final kotlin.jvm.functions.Function0 $ownerProducer;

    public IssueSelectionFragment$special$$inlined$viewModels$default$2(kotlin.jvm.functions.Function0 function0) {
        super(0);
        this.$ownerProducer = function0;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.$ownerProducer.invoke();
    }
}
