/*
 * Reads the owner from the shared Lazy and returns its ViewModelStore, which is where
 * ViewModelLazy keeps ChatViewModel. The owner is computed on the first read by any of the three
 * producers and reused afterwards.
 */
package com.dorbetra.ramachat.ui;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class IssueSelectionFragment$special$$inlined$viewModels$default$3 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final kotlin.Lazy $ownerProducer$delegate;

    public IssueSelectionFragment$special$$inlined$viewModels$default$3(kotlin.Lazy lazy) {
        super(0);
        this.$ownerProducer$delegate = lazy;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.$ownerProducer$delegate.getValue()).getViewModelStore();
        return viewModelStore;
    }
}
