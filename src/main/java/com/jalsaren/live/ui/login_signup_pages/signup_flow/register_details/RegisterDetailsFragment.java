/*
 * Collects a first name, a last name and a six-character pincode, and enables the continue button
 * only while all three are filled and the location card is visible. The phone number and country
 * code come from the arguments bundle set by RegisterDetailsActivity, and fall back to the
 * navigation arguments when a key is absent. onCreateView builds the binding, onViewCreated wires
 * filters, watchers, a click listener and a collector coroutine, and onDestroyView drops the
 * binding. Any method that touches binding, updateSubmitState included, may only run between
 * onCreateView and onDestroyView.
 */
package com.jalsaren.live.ui.login_signup_pages.signup_flow.register_details;

import app.callbacks.DispatchingClickListener;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

import lambdas.FragmentLambda;

import reflect.Reflection;

import com.cworld.live.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import f2.Checks;

import navargs.NavArgsLazy;

import text.StringTrimmer;

import kotlin.Lazy;
import lazy.LazyFactory;
import kotlin.LazyThreadSafetyMode;

import app.auth.AuthViewModel;
import app.auth.CharacterInputFilter;
import app.auth.HiltRegisterBase;
import app.auth.PinTextWatcher;
import app.auth.RegisterDetailsCollector;
import app.auth.RegisterDetailsFragmentArgs;

import app.login.MpinArgumentsProvider;

import kotlin.reflect.KClass;

import bindings.BankDetailBinding;

import r2.ViewFinder;

import coroutines.CoroutineBuildersKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import app.history.filter.ViewModelStoreLambda;

import factories.ViewModelFactoryLambda;

public final class RegisterDetailsFragment extends HiltRegisterBase {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside that window.
     */
    public BankDetailBinding binding;
    /**
     * Filled in onCreate from the arguments bundle, or from the navigation arguments when the
     * bundle lacks the key.
     */
    public String nationalNumber;
    public String countryCode;
    public final ViewModelLazy sharedViewModel;
    public final NavArgsLazy navArgs;

    public RegisterDetailsFragment() {
        FragmentLambda fragmentLambda = new FragmentLambda(13, this);
        FragmentLambda ownerLambda = new FragmentLambda(14, fragmentLambda);
        // LazyThreadSafetyMode.NONE computes the value on first access without locking, so the
        // view model and the owner it depends on are meant to be read from a single thread.
        Lazy lazy = LazyFactory.create(LazyThreadSafetyMode.NONE, ownerLambda);
        KClass viewModelClass = Reflection.getKotlinClass(AuthViewModel.class);
        ViewModelStoreLambda storeProducer = new ViewModelStoreLambda(lazy, 10);
        ViewModelStoreLambda extrasProducer = new ViewModelStoreLambda(lazy, 11);
        ViewModelFactoryLambda factoryProducer = new ViewModelFactoryLambda(7, this, lazy);
        this.sharedViewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        // The navigation arguments are parsed only when getValue is first called, which onCreate
        // can trigger.
        this.navArgs = new NavArgsLazy(11, Reflection.getKotlinClass(RegisterDetailsFragmentArgs.class), new MpinArgumentsProvider(this, 3));
    }

    /**
     * Returns the navigation arguments, not a view model, and the first call resolves navArgs.
     */
    public final RegisterDetailsFragmentArgs getDetailsViewModel() {
        return (RegisterDetailsFragmentArgs) this.navArgs.getValue();
    }

    /**
     * Called at the end of onViewCreated to set the button's first state. For example, a first
     * name of "  Ann " trims to "Ann", which has length 3 and passes, while a pincode of "12345"
     * has length 5 and fails, leaving the button disabled at half opacity.
     */
    public final void updateSubmitState() {
        boolean hasFirstName = StringTrimmer.trim(String.valueOf(((TextInputEditText) this.binding.firstNameInput).getText())).toString().length() > 0;
        boolean hasLastName = StringTrimmer.trim(String.valueOf(((TextInputEditText) this.binding.lastNameInput).getText())).toString().length() > 0;
        // The pincode must be exactly six characters after trimming, so five or seven characters
        // both fail.
        boolean hasPin = StringTrimmer.trim(String.valueOf(((TextInputEditText) this.binding.pincodeInput).getText())).toString().length() == 6;
        // 0 is View.VISIBLE. onViewCreated hides the card with 8 (View.GONE), so the button stays
        // disabled until the card is made visible.
        boolean hasLocation = ((MaterialCardView) this.binding.locationCard).getVisibility() == 0;
        boolean ready = hasFirstName && hasLastName && hasPin && hasLocation;
        ((MaterialButton) this.binding.continueButton).setEnabled(ready);
        ((MaterialButton) this.binding.continueButton).setAlpha(ready ? 1.0f : 0.5f);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without a token in the bundle the navigation arguments are still resolved.
            if (bundle.getString("authToken") == null) {
                getDetailsViewModel().getClass();
            }
            String string = bundle.getString("nationalNumber");
            this.nationalNumber = string == null ? getDetailsViewModel().nationalNumber : string;
            String string2 = bundle.getString("countryCode");
            this.countryCode = string2 == null ? getDetailsViewModel().countryCode : string2;
            return;
        }
        // With no bundle at all, both values come only from the navigation arguments.
        getDetailsViewModel().getClass();
        this.nationalNumber = getDetailsViewModel().nationalNumber;
        this.countryCode = getDetailsViewModel().countryCode;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_register_enter_details, container, false);
        // missingId is advanced before each lookup, so on failure it names the first required view
        // that was not found.
        int missingId = R.id.cvSectionContent;
        if (ViewFinder.findChildViewById(view, R.id.cvSectionContent) != null) {
            missingId = R.id.etFirstName;
            TextInputEditText firstName = (TextInputEditText) ViewFinder.findChildViewById(view, R.id.etFirstName);
            if (firstName != null) {
                missingId = R.id.etLastName;
                TextInputEditText lastName = (TextInputEditText) ViewFinder.findChildViewById(view, R.id.etLastName);
                if (lastName != null) {
                    missingId = R.id.etPincode;
                    TextInputEditText pincode = (TextInputEditText) ViewFinder.findChildViewById(view, R.id.etPincode);
                    if (pincode != null) {
                        missingId = R.id.layoutLocation;
                        MaterialCardView locationCard = (MaterialCardView) ViewFinder.findChildViewById(view, R.id.layoutLocation);
                        if (locationCard != null) {
                            missingId = R.id.layoutLoginHeader;
                            // cvSectionContent and layoutLoginHeader are only checked for presence
                            // and are not kept in the binding.
                            if (ViewFinder.findChildViewById(view, R.id.layoutLoginHeader) != null) {
                                missingId = R.id.tabContinueSignup;
                                MaterialButton continueButton = (MaterialButton) ViewFinder.findChildViewById(view, R.id.tabContinueSignup);
                                if (continueButton != null) {
                                    missingId = R.id.tvArea;
                                    MaterialTextView area = (MaterialTextView) ViewFinder.findChildViewById(view, R.id.tvArea);
                                    if (area != null) {
                                        missingId = R.id.tvCity;
                                        MaterialTextView city = (MaterialTextView) ViewFinder.findChildViewById(view, R.id.tvCity);
                                        if (city != null) {
                                            missingId = R.id.tvState;
                                            MaterialTextView state = (MaterialTextView) ViewFinder.findChildViewById(view, R.id.tvState);
                                            if (state != null) {
                                                // The inflated root is cast to ScrollView, so the
                                                // layout's root must be one.
                                                ScrollView root = (ScrollView) view;
                                                this.binding = new BankDetailBinding(root, firstName, lastName, pincode, locationCard,
                                                        continueButton, area, city, state);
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
        }
        // Reports the missing view by its resource name. The null return is reached only if
        // Checks.fail returns.
        Checks.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference lets the destroyed view hierarchy be collected while the fragment
        // itself lives on, for example on the back stack.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ((TextInputEditText) this.binding.firstNameInput).requestFocus();
        ((MaterialCardView) this.binding.locationCard).setVisibility(8);
        // Both name fields share this filter and a 15-character LengthFilter. setFilters replaces
        // any filters the layout had set.
        InputFilter nameFilter = new CharacterInputFilter(0);
        ((TextInputEditText) this.binding.firstNameInput).setFilters(new InputFilter[]{new InputFilter.LengthFilter(15), nameFilter});
        ((TextInputEditText) this.binding.lastNameInput).setFilters(new InputFilter[]{new InputFilter.LengthFilter(15), nameFilter});
        // One watcher instance serves both name fields, and the pincode field gets its own.
        PinTextWatcher pinWatcher = new PinTextWatcher(this, 1);
        ((TextInputEditText) this.binding.firstNameInput).addTextChangedListener(pinWatcher);
        ((TextInputEditText) this.binding.lastNameInput).addTextChangedListener(pinWatcher);
        ((TextInputEditText) this.binding.pincodeInput).addTextChangedListener(new PinTextWatcher(this, 0));

        ((MaterialButton) this.binding.continueButton).setOnClickListener(new DispatchingClickListener(
                (int) 29,
                this
        ));

        // Must run after the binding exists and the card is hidden, so the button's first state
        // reflects the empty form.
        updateSubmitState();
        // Launched in the view lifecycle owner's scope, so the collector is cancelled when the
        // view is destroyed and started again each time the view is recreated.
        CoroutineBuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, null, (Function2) (scope, continuation) -> new RegisterDetailsCollector(this, 3).run((Continuation) continuation), 3);
    }
}
