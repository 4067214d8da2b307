/*
 * Chooses the ViewModelProvider.Factory that ViewModelLazy uses to create ChatViewModel. The
 * owner's default factory is preferred, and the fragment's own default factory is the fallback.
 */
package com.dorbetra.ramachat.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class IssueSelectionFragment$special$$inlined$viewModels$default$5 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final kotlin.Lazy $ownerProducer$delegate;
    final Fragment $this_viewModels;

    public IssueSelectionFragment$special$$inlined$viewModels$default$5(Fragment fragment, kotlin.Lazy lazy) {
        super(0);
        this.$this_viewModels = fragment;
        this.$ownerProducer$delegate = lazy;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory factory;
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.$ownerProducer$delegate.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
        // The owner's factory is used only when the owner implements
        // HasDefaultViewModelProviderFactory and returns a non-null factory. Otherwise, for
        // example with a null factory, the captured fragment's getDefaultViewModelProviderFactory
        // is returned. IssueSelectionFragment supplies itself both as this fragment and as the
        // owner's source, so both paths consult the same fragment.
        if (hasDefaultViewModelProviderFactory != null && (factory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) != null) {
            return factory;
        }
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.$this_viewModels.getDefaultViewModelProviderFactory();
        return defaultViewModelProviderFactory;
    }
}
