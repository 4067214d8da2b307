/*
 * Chooses the CreationExtras handed to ViewModelLazy when ChatViewModel is created. An explicit
 * extras producer takes priority over the owner's defaults.
 */
package com.dorbetra.ramachat.ui;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

public final class IssueSelectionFragment$special$$inlined$viewModels$default$4 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final kotlin.Lazy $ownerProducer$delegate;
    final kotlin.jvm.functions.Function0 $extrasProducer;

    public IssueSelectionFragment$special$$inlined$viewModels$default$4(kotlin.jvm.functions.Function0 function0, kotlin.Lazy lazy) {
        super(0);
        this.$extrasProducer = function0;
        this.$ownerProducer$delegate = lazy;
    }

    @Override
    public final androidx.lifecycle.viewmodel.CreationExtras invoke() {
        androidx.lifecycle.viewmodel.CreationExtras defaultViewModelCreationExtras;
        kotlin.jvm.functions.Function0 function0 = this.$extrasProducer;
        // Fallback order: a non-null result from the extras producer wins. If the producer is null
        // or returns null, the owner's default extras are used when the owner implements
        // HasDefaultViewModelProviderFactory; otherwise r1.a_2.b is returned.
        // IssueSelectionFragment passes a null producer and a Fragment owner, and an AndroidX
        // Fragment implements that interface, so there the owner's defaults are used.
        if (function0 == null || (defaultViewModelCreationExtras = (androidx.lifecycle.viewmodel.CreationExtras) function0.invoke()) == null) {
            ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.$ownerProducer$delegate.getValue();
            HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
            if (hasDefaultViewModelProviderFactory != null) {
                defaultViewModelCreationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
            } else {
                defaultViewModelCreationExtras = r1.a_2.b;
            }
        }
        return defaultViewModelCreationExtras;
    }
}
