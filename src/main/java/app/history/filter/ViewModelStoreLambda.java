/*
 * Supplies a lazily created view model with what it needs from its owner. Each call resolves the
 * owner through the wrapped Lazy and returns either the owner's ViewModelStore or its default
 * CreationExtras. The choice depends only on the variant fixed at construction. Nothing is cached
 * here: every invoke reads the Lazy again, and a Kotlin Lazy hands back the same owner after its
 * first initialization.
 */
package app.history.filter;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Even variants yield the owner's ViewModelStore, odd ones its default creation extras.
public final class ViewModelStoreLambda extends Lambda implements Function0 {

    /**
     * Read on every invoke, and it only decides which of the two results is returned.
     */
    public final int variant;
    /**
     * Kept as Object and cast back to Lazy on each call. The owner is therefore not created at
     * construction, only on the first invoke.
     */
    public final Object viewModelLazy;

    /**
     * The Lazy must yield a ViewModelStoreOwner; otherwise the casts in invoke throw
     * ClassCastException.
     */
    public ViewModelStoreLambda(final Lazy lazy, final int variant) {
        super(0);
        this.variant = variant;
        this.viewModelLazy = lazy;
    }

    @Override
    public final Object invoke() {
        // Only 0 to 20 have their own cases. Any other value, negative or above 20, falls to
        // default and gets creation extras, so variant 22 returns extras, not a store.
        switch (this.variant) {
            default: {
                final ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) this.viewModelLazy).getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                // An owner without a default factory is not an error; it just leads to the empty
                // extras below.
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                else {
                    factoryOwner = null;
                }
                // An owner that provides a default factory returns its own extras. A plain
                // ViewModelStoreOwner yields CreationExtras.Empty.INSTANCE, so this branch never
                // returns null.
                return (factoryOwner != null) ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 20: {
                // Like every even case from 0 to 20, this returns the owner's store directly, with
                // no factory check.
                return ((ViewModelStoreOwner) ((Lazy) this.viewModelLazy).getValue()).getViewModelStore();
            }
            case 19: {
                // Cases 19, 17, 15 down to 1 repeat the default branch step by step and give the
                // same result for the same owner.
                final ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) this.viewModelLazy).getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                else {
                    factoryOwner = null;
                }
                return (factoryOwner != null) ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 18: {
                // For example, variant 18 resolves the owner and returns its ViewModelStore.
                return ((ViewModelStoreOwner) ((Lazy) this.viewModelLazy).getValue()).getViewModelStore();
            }
            case 17: {
                // For example, variant 17 returns the owner's default extras, or the empty extras
                // if it has no default factory.
                final ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) this.viewModelLazy).getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                else {
                    factoryOwner = null;
                }
                return (factoryOwner != null) ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 16: {
                // Calling getValue here triggers the Lazy's initializer if no earlier invoke has
                // done so.
                return ((ViewModelStoreOwner) ((Lazy) this.viewModelLazy).getValue()).getViewModelStore();
            }
            case 15: {
                final ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) this.viewModelLazy).getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                else {
                    factoryOwner = null;
                }
                return (factoryOwner != null) ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 14: {
                // The store comes from the same owner that an odd variant over the same Lazy would
                // query for extras.
                return ((ViewModelStoreOwner) ((Lazy) this.viewModelLazy).getValue()).getViewModelStore();
            }
            case 13: {
                final ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) this.viewModelLazy).getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                else {
                    factoryOwner = null;
                }
                return (factoryOwner != null) ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 12: {
                // No null check is made on the owner, so a Lazy that yields null makes this call
                // throw.
                return ((ViewModelStoreOwner) ((Lazy) this.viewModelLazy).getValue()).getViewModelStore();
            }
            case 11: {
                final ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) this.viewModelLazy).getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                else {
                    factoryOwner = null;
                }
                return (factoryOwner != null) ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 10: {
                return ((ViewModelStoreOwner) ((Lazy) this.viewModelLazy).getValue()).getViewModelStore();
            }
            // Odd cases from 1 to 19 never return the store.
            case 9: {
                final ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) this.viewModelLazy).getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                else {
                    factoryOwner = null;
                }
                return (factoryOwner != null) ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 8: {
                return ((ViewModelStoreOwner) ((Lazy) this.viewModelLazy).getValue()).getViewModelStore();
            }
            case 7: {
                final ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) this.viewModelLazy).getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                else {
                    factoryOwner = null;
                }
                return (factoryOwner != null) ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 6: {
                // Even cases do not consult HasDefaultViewModelProviderFactory at all.
                return ((ViewModelStoreOwner) ((Lazy) this.viewModelLazy).getValue()).getViewModelStore();
            }
            case 5: {
                final ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) this.viewModelLazy).getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                else {
                    factoryOwner = null;
                }
                return (factoryOwner != null) ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 4: {
                return ((ViewModelStoreOwner) ((Lazy) this.viewModelLazy).getValue()).getViewModelStore();
            }
            case 3: {
                final ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) this.viewModelLazy).getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                else {
                    factoryOwner = null;
                }
                return (factoryOwner != null) ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 2: {
                // Case 2 behaves exactly like case 0.
                return ((ViewModelStoreOwner) ((Lazy) this.viewModelLazy).getValue()).getViewModelStore();
            }
            case 1: {
                // For variant 1, an owner that is only a ViewModelStoreOwner yields
                // CreationExtras.Empty.INSTANCE.
                final ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) this.viewModelLazy).getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                else {
                    factoryOwner = null;
                }
                return (factoryOwner != null) ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 0: {
                // Case 0 returns the owner's ViewModelStore.
                return ((ViewModelStoreOwner) ((Lazy) this.viewModelLazy).getValue()).getViewModelStore();
            }
        }
    }
}
