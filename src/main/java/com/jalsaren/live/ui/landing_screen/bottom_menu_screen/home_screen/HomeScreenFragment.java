/*
 * Drives the home screen with two view models that are created lazily, reloads data every time the
 * screen resumes, and wires its controls once the view exists. onCreateView checks for nine
 * required children by ID and keeps eight of them in a BankDetailBinding. onViewCreated attaches
 * two GameDashboardClickListeners and a refresh listener, and launches HomeFlowCollector against
 * the view's lifecycle owner. onResume calls refreshData, which launches WalletDataLoader,
 * ContactDataLoader and GameDataLoader through the AuthTokenViewModel and asks PaymentViewModel to
 * refresh.
 */
package com.jalsaren.live.ui.landing_screen.bottom_menu_screen.home_screen;

import app.callbacks.HiltBaseFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.v0_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.cache.CallbackDispatcher;
import app.callbacks.DialogHelper;
import app.history.filter.ViewModelStoreLambda;
import app.home.AuthTokenViewModel;
import app.home.ContactDataLoader;
import app.home.GameDashboardClickListener;
import app.home.GameDataLoader;
import app.home.HomeFlowCollector;
import app.home.HomeViewModelProvider;
import app.home.WalletDataLoader;
import app.payment.PaymentViewModel;

import factories.ViewModelFactoryLambda;

import listeners.ChatFragmentTouchListener;

import kotlin.reflect.KClass;
import reflect.Reflection;

import com.airbnb.lottie.LottieAnimationView;
import com.jalsaren.live.utils.AppPreference;
import com.cworld.live.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import bank.BankDetailBinding;

import f2.Checks;

import kotlin.Lazy;
import lazy.LazyFactory;
import kotlin.LazyThreadSafetyMode;

import coroutines.CoroutineBuildersKt;

import r2.ViewFinder;

public final class HomeScreenFragment extends HiltBaseFragment {
    /**
     * Non-null only between onCreateView and onDestroyView; onViewCreated and anything the
     * collectors or listeners reach through it depend on that window.
     */
    public BankDetailBinding binding;
    /**
     * Backs getViewModel with an AuthTokenViewModel whose store, extras and factory producers all
     * use the shared owner lazy built in the constructor.
     */
    public final ViewModelLazy viewModel$delegate;
    /**
     * Backs the PaymentViewModel used by refreshData; its producers come straight from this
     * fragment and do not share the owner lazy.
     */
    public final ViewModelLazy viewModel$delegate_1;

    public HomeScreenFragment() {
        HomeViewModelProvider ownerProducer = new HomeViewModelProvider(this, 3);
        ChatFragmentTouchListener ownerInitializer = new ChatFragmentTouchListener(25, ownerProducer);
        // The owner is only resolved the first time a producer needs it, which happens on the
        // delegate's first getValue, not during construction.
        Lazy owner = LazyFactory.lazy(LazyThreadSafetyMode.NONE, ownerInitializer);
        KClass authTokenClass = Reflection.kotlinClass(AuthTokenViewModel.class);
        ViewModelStoreLambda storeProducer = new ViewModelStoreLambda(owner, 18);
        ViewModelStoreLambda extrasProducer = new ViewModelStoreLambda(owner, 19);
        ViewModelFactoryLambda factoryProducer = new ViewModelFactoryLambda(11, this, owner);
        // ViewModelLazy takes its producers in the order store, factory, extras, so the factory
        // goes in third even though it is built after the extras producer.
        this.viewModel$delegate = new ViewModelLazy(authTokenClass, storeProducer, factoryProducer, extrasProducer);
        KClass paymentClass = Reflection.kotlinClass(PaymentViewModel.class);
        HomeViewModelProvider paymentStoreProducer = new HomeViewModelProvider(this, 0);
        HomeViewModelProvider paymentExtrasProducer = new HomeViewModelProvider(this, 1);
        HomeViewModelProvider paymentFactoryProducer = new HomeViewModelProvider(this, 2);
        // The three HomeViewModelProvider instances differ only by the numbers 0, 1 and 2, and are
        // passed here as store, factory and extras in that order.
        this.viewModel$delegate_1 = new ViewModelLazy(paymentClass, paymentStoreProducer, paymentFactoryProducer, paymentExtrasProducer);
    }

    /**
     * The first call creates the view model through the delegate; later calls return the same
     * instance.
     */
    public final AuthTokenViewModel getViewModel() {
        return (AuthTokenViewModel) this.viewModel$delegate.getValue();
    }

    /** The preferences the contact collector stores the share link in. */
    public final AppPreference getPrefs() {
        return getAppPreference();
    }

    /** The dialog host the market list and its errors use. */
    public final DialogHelper getHostContext() {
        return getDialogManager();
    }

    /**
     * Starts three coroutines and a payment refresh without waiting for any of them, so callers
     * must not assume one load finishes before another. Earlier jobs are not cancelled, so a
     * second call while loads are still running leaves both sets running.
     */
    public final void refreshData() {
        AuthTokenViewModel viewModel = getViewModel();
        // Each launch calls getViewModel again, but all three receive the same cached
        // AuthTokenViewModel.
        CoroutineBuildersKt.launch(v0_2.g(viewModel), null, null, new WalletDataLoader(viewModel, null), 3);
        AuthTokenViewModel viewModel2 = getViewModel();
        CoroutineBuildersKt.launch(v0_2.g(viewModel2), null, null, new ContactDataLoader(viewModel2, null), 3);
        ((PaymentViewModel) this.viewModel$delegate_1.getValue()).refresh();
        AuthTokenViewModel viewModel3 = getViewModel();
        CoroutineBuildersKt.launch(v0_2.g(viewModel3), null, null, new GameDataLoader(viewModel3, null), 3);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false; the fragment manager adds the returned view to the container.
        View inflate = layoutInflater.inflate(R.layout.fragment_home_screen, viewGroup, false);
        // missingId always holds the ID being looked up, so a failure names the first absent view.
        // For example, if everything up to swipeRefresh is found but tabHomePageView is missing,
        // the message names tabHomePageView.
        int missingId = R.id.cvKuberJackpot;
        MaterialButton materialButton = (MaterialButton) ViewFinder.findChildViewById(inflate, R.id.cvKuberJackpot);
        if (materialButton != null) {
            missingId = R.id.cvKuberStarline;
            MaterialButton materialButton2 = (MaterialButton) ViewFinder.findChildViewById(inflate, R.id.cvKuberStarline);
            if (materialButton2 != null) {
                missingId = R.id.progress_loader;
                LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewFinder.findChildViewById(inflate, R.id.progress_loader);
                if (lottieAnimationView != null) {
                    missingId = R.id.rvMainGameList;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(inflate, R.id.rvMainGameList);
                    if (recyclerView != null) {
                        missingId = R.id.swipeRefresh;
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewFinder.findChildViewById(inflate, R.id.swipeRefresh);
                        if (swipeRefreshLayout != null) {
                            missingId = R.id.tabHomePageView;
                            // tabHomePageView only has to exist; it is not passed into the
                            // binding, which is why nine views are checked but only eight are
                            // stored.
                            if (((LinearLayout) ViewFinder.findChildViewById(inflate, R.id.tabHomePageView)) != null) {
                                missingId = R.id.tvContactNumber;
                                MaterialButton materialButton3 = (MaterialButton) ViewFinder.findChildViewById(inflate, R.id.tvContactNumber);
                                if (materialButton3 != null) {
                                    missingId = R.id.tvScrollNotification;
                                    MaterialTextView materialTextView = (MaterialTextView) ViewFinder.findChildViewById(inflate, R.id.tvScrollNotification);
                                    if (materialTextView != null) {
                                        missingId = R.id.tvWhatsapp;
                                        MaterialButton materialButton4 = (MaterialButton) ViewFinder.findChildViewById(inflate, R.id.tvWhatsapp);
                                        if (materialButton4 != null) {
                                            // The layout's root must be a FrameLayout, or this
                                            // cast throws ClassCastException.
                                            FrameLayout root = (FrameLayout) inflate;
                                            this.binding = new BankDetailBinding(root, materialButton, materialButton2, lottieAnimationView, recyclerView, swipeRefreshLayout, materialButton3, materialTextView, materialButton4);
                                            return root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nine lookups returned null.
        Checks.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the binding is dropped here and rebuilt by the
        // next onCreateView.
        this.binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Because this runs in onResume, data reloads on the first display and again each time the
        // screen returns to the foreground.
        refreshData();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // view2 receives GameDashboardClickListener number 0 and view1 receives number 1; which
        // layout buttons those fields hold is fixed by the BankDetailBinding constructor.
        BankDetailBinding binding1 = this.binding;
        ((MaterialButton) binding1.view2).setOnClickListener(new GameDashboardClickListener(this, 0));
        BankDetailBinding binding2 = this.binding;
        ((MaterialButton) binding2.view1).setOnClickListener(new GameDashboardClickListener(this, 1));
        BankDetailBinding binding3 = this.binding;
        ((SwipeRefreshLayout) binding3.view5).setOnRefreshListener(new CallbackDispatcher(20, this));
        // getViewLifecycleOwner throws IllegalStateException when there is no view, so this
        // collector can only be started here, after onCreateView, and not from the constructor.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        CoroutineBuildersKt.launch(v0_2.e(viewLifecycleOwner), null, null, new HomeFlowCollector(this, null, 3), 3);
    }
}
