/*
 * Collects and checks an Indian mobile number, offering the platform phone number hint picker
 * first and falling back to typing by hand. The constructor takes the process-wide
 * PhoneNumberUtil. onCreateView builds the `binding` that every later method reads. onViewCreated
 * locks the field to India and ten characters, registers the hint launcher with a
 * PhoneHintListener, and starts requestPhoneHint. That request's task sends failures to
 * PhoneHintListener, which unlocks the field through enableInput. submitNumber checks the typed
 * text and passes it to the subclass's onNumberSubmitted. `binding` and `inputLocked` are the
 * shared state, and `binding` is cleared in onDestroyView, so methods that use it need a live
 * view.
 */
package app.phonehint;

import app.cache.CallbackDispatcher;
import app.callbacks.DialogHelper;
import app.callbacks.DispatchingClickListener;
import app.callbacks.HiltBaseFragment;
import app.metadata.ResourceLoader;
import app.splash.ResourceCloser;

import ai.ResultConsumer;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.g1_2;
import androidx.lifecycle.w0_2;

import app.signin.SignInClient;
import app.signin.SignInFeatures;

import com.cworld.live.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.messaging.t_2;
import com.hbb20.CountryCodePicker;
import com.jalsaren.live.ui.components.LoginPageHeaderView;

import androidx.activity.result.ActivityResultLauncher;

import f2.Checks;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.tasks.ListenerExecutor;
import app.tasks.Task;
import app.tasks.TaskExecutors;

import app.calls.TaskCallBuilder;

import app.api.ApiClient;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.Feature;
import app.hint.ClientSettings;
import app.hint.HintRequest;
import app.runtime.Intrinsics;
import app.support.MultiHandler;
import app.text.Strings;
import r2.ViewFinder;

import phone.metadata.PhoneMetadataHolder;
import phone.util.PhoneNumberUtil;

/**
 * Subclasses supply onNumberSubmitted and receive only numbers that passed every check in
 * submitNumber.
 */
public abstract class PhoneNumberFragment extends HiltBaseFragment {

    // Whether the phone number hint picker is used

    public final boolean hintEnabled = true;

    // Launcher for activity result from the phone hint intent
    public ActivityResultLauncher phoneHintLauncher;

    // Set once manual input has been enabled
    public boolean inputLocked;

    /**
     * The same PhoneNumberUtil.instance for every fragment, once one constructor has stored it.
     */
    public final PhoneNumberUtil phoneUtil;

    public PhoneNumberFragment() { // No-arg constructor

        // Obtain the shared phone number utility, creating it on first use
        PhoneNumberUtil instance;
        // Locking on the class makes the null check and the store a single step, so two fragments
        // built at the same time cannot each create their own utility.
        synchronized(PhoneNumberUtil.class) {
            if (PhoneNumberUtil.instance == null) {
                PhoneMetadataHolder phoneMetadataHolder = PhoneMetadataHolder.INSTANCE;
                ResourceLoader metadataLoader = phoneMetadataHolder.alternateFormatsSource;
                // Without an alternate formats source nothing is stored and the constructor
                // throws, so the fragment cannot be built.
                if (metadataLoader == null) {
                    throw new IllegalArgumentException("metadataLoader could not be null.");
                }

                // The metadata holder's three sources go into one MultiHandler, in this order, and
                // the utility is built from it.
                MultiHandler converter = new MultiHandler(phoneMetadataHolder.shortNumberSource, metadataLoader, phoneMetadataHolder.metadataSource);

                instance = new PhoneNumberUtil(converter, ResourceCloser.regionMap());

                // This lock is on the same monitor the thread already holds, and Java monitors are
                // reentrant, so it cannot block here.
                synchronized(PhoneNumberUtil.class) {
                    PhoneNumberUtil.instance = instance;
                }
            }

            // Reading back the stored field gives both paths, new and existing, the same instance.
            instance = PhoneNumberUtil.instance;
        }

        phoneUtil = instance;
    }

    /**
     * The country code comes from getSelectedCountryCodeWithPlus, so with the picker fixed to IN
     * it carries a leading plus, as in +91.
     */
    public abstract void onNumberSubmitted(String countryCode, String number);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getClass() serves only as a null check and throws NullPointerException if inflater is
        // null.
        inflater.getClass();
        // attachToRoot is false, so the returned view is the layout root and the container adds it
        // itself.
        View view = inflater.inflate(R.layout.fragment_register_mobile_number, container, false); // Inflate the XML layout
        // `id` always holds the ID of the view about to be looked up, so if a lookup fails it
        // names the first missing view.
        int id = R.id.ccp;
        CountryCodePicker ccp = (CountryCodePicker) ViewFinder.findChild(view, R.id.ccp);
        if (ccp != null) {
            id = R.id.cvSectionContent;
            if ((MaterialCardView) ViewFinder.findChild(view, R.id.cvSectionContent) != null) {
                id = R.id.etMobileNumber;
                EditText etNumber = (EditText) ViewFinder.findChild(view, R.id.etMobileNumber);
                if (etNumber != null) {
                    id = R.id.layoutInputMobile;
                    ImageView ivHint = (ImageView) ViewFinder.findChild(view, R.id.layoutInputMobile);
                    if (ivHint != null) {
                        id = R.id.layoutLoginHeader;
                        if ((LoginPageHeaderView) ViewFinder.findChild(view, R.id.layoutLoginHeader) != null) {
                            id = R.id.tabSendOTP;
                            MaterialButton btnSend = (MaterialButton) ViewFinder.findChild(view, R.id.tabSendOTP);
                            if (btnSend != null) {
                                id = R.id.topView;
                                if ((LinearLayout) ViewFinder.findChild(view, R.id.topView) != null) {
                                    ScrollView sv = (ScrollView) view;
                                    // The binding's m, n and o fields hold the picker, the number
                                    // field and the hint image, which later code casts back from.
                                    // The image view is found under R.id.layoutInputMobile.
                                    binding = (new t_2(sv, ccp, etNumber, ivHint, btnSend, 24));
                                    sv.getClass();
                                    return sv;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, a missing send button gives the
        // resource name of R.id.tabSendOTP.
        Checks.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    // View binding of the inflated layout
    public t_2 binding;

    // Initializes UI elements and phone hint logic
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) { // Setup UI components

        // Use India ("IN") as the only country
        String defaultCountryCode = "IN";
        // The master list is narrowed to IN before IN is selected, so the picker can offer no
        // other country.
        CountryCodePicker picker = (CountryCodePicker) binding.m;
        picker.setCustomMasterCountries(defaultCountryCode);
        picker.setCountryForNameCode(defaultCountryCode);
        ((CountryCodePicker) binding.m).setArrowSize(0);
        ((CountryCodePicker) binding.m).setCcpDialogShowFlag(false);
        // Allow at most 10 digits
        ((EditText) binding.n).setFilters(
                (InputFilter[]) (new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(10)})
        );

        // Register ActivityResult for phone number hint picker
        ActivityResultLauncher hintLauncher = this.registerForActivityResult(
                new g1_2(5),
                new PhoneHintListener(this)
        );

        // Another null check done with getClass().
        hintLauncher.getClass();

        // Kept so onDestroyView can unregister it, since a new launcher is registered each time
        // the view is created.
        this.phoneHintLauncher = (ActivityResultLauncher) hintLauncher;
        // Set click listener on input mobile
        ((ImageView) binding.o).setOnClickListener(new DispatchingClickListener(21, this));

        // Set input mode based on hintEnabled
        if (this.hintEnabled) {
            ((ImageView) binding.o).setVisibility(View.VISIBLE);
            ((EditText) binding.n).setEnabled(false);
            ((EditText) binding.n).setFocusable(false);
            ((EditText) binding.n).setFocusableInTouchMode(false);
            ((EditText) binding.n).setClickable(false);
            ((EditText) binding.n).setTextIsSelectable(true);
            ((EditText) binding.n).clearFocus();
        } else {
            ((ImageView) binding.o).setVisibility(View.GONE);
            ((EditText) binding.n).setEnabled(true);
            ((EditText) binding.n).setFocusable(true);
            ((EditText) binding.n).setFocusableInTouchMode(true);
            ((EditText) binding.n).setClickable(true);
            ((EditText) binding.n).requestFocus();
        }


        // If hint is enabled, trigger it immediately
        if (this.hintEnabled) {
            // The hint is requested as soon as the view exists, unless manual entry was already
            // enabled. The field stays locked until the picker fills it or enableInput unlocks it.
            if (this.inputLocked) {
                // enableInput returns at once while inputLocked is true, so the flag is cleared
                // first and the unlock then actually runs.
                this.inputLocked = false;
                this.enableInput();
            } else {
                // With the field still locked, the picker is the only way to enter a number until
                // a failure or an unsupported result calls enableInput.
                this.requestPhoneHint();
            }
        }

    }

    // Requests the phone number hint
    public final void requestPhoneHint() {

        // Hint request logic
        if (this.hintEnabled && !this.inputLocked) {
            // The hint is not requested again once manual entry has been turned on, because
            // inputLocked is then true.
            HintRequest hintRequest = new HintRequest(0);
            FragmentActivity activity = this.requireActivity();
            Preconditions.checkNotNull(activity);

            ClientSettings settings = new ClientSettings();
            ApiClient client = new SignInClient(activity, settings);

            TaskCallBuilder builder = new TaskCallBuilder();
            builder.alwaysShared = true;
            builder.features = new Feature[]{SignInFeatures.PHONE_HINT};
            // The call to run is the client and the hint request, wrapped in a MultiHandler.
            builder.method = new MultiHandler(12, client, hintRequest);
            builder.autoResolve = 1653;

            // The task is built from the builder's settings, which include the phone hint feature
            // as a required feature.
            Task hintTask = client.execute(0, builder.build());

            // Success goes to a ResultConsumer that holds this fragment, wrapped in a
            // CallbackDispatcher.
            ResultConsumer taskListener = new ResultConsumer(13, this);

            CallbackDispatcher successDispatcher = new CallbackDispatcher(3, taskListener);

            ListenerExecutor executor = TaskExecutors.MAIN;
            // The success listener and the failure listener both run on TaskExecutors.MAIN.
            hintTask.addSuccessListener(executor, successDispatcher);

            // On failure, PhoneHintListener.onFailure logs the exception and calls enableInput.
            hintTask.addFailureListener(executor, new PhoneHintListener(this));

        }
    }

    /**
     * Runs at most once per value of the flag: the first call unlocks the field and clears the
     * hint image's click listener, so the image no longer starts the hint, and later calls do
     * nothing.
     */
    public final void enableInput() {
        if (this.inputLocked) {
            return;
        }
        this.inputLocked = true;

        ((EditText) binding.n).setEnabled(true);

        ((EditText) binding.n).setFocusable(true);

        ((EditText) binding.n).setFocusableInTouchMode(true);

        ((EditText) binding.n).setClickable(true);

        ((EditText) binding.n).requestFocus();

        ((ImageView) binding.o).setOnClickListener(null);


    }

    /**
     * Checks in this order: country, empty, length, then pattern. For example, "9876543210" is
     * passed on. "98765" gets the ten-digit error, "5876543210" gets the starts-with error, and "
     * 9876543210 " is trimmed and passes.
     */
    public final void submitNumber() {
        // get the selected country code
        String countryCode = ((CountryCodePicker) binding.m).getSelectedCountryCodeWithPlus();


        // get mobile number text
        Editable editable = ((EditText) binding.n).getText();

        // A null Editable leaves this null, and the next step turns it into "", so the empty check
        // catches it.
        String mobile = null;

        if (editable != null) {
            mobile = editable.toString();
        }

        if (mobile == null) {
            mobile = "";
        } else {
            // Spaces around the number are removed before the length check, so they do not count
            // toward the ten digits.
            mobile = Strings.trim(mobile).toString();
        }

        String selectedCountryCode = ((CountryCodePicker) binding.m).getSelectedCountryNameCode();
        // Only allow "IN" (India)
        if (Intrinsics.areEqual(selectedCountryCode, "IN")) {
            if (mobile.length() == 0) {
                // Show error if number is empty
                String errorMsg = this.getString(R.string.please_enter_a_valid_10_digit_mobile_number);
                errorMsg.getClass();
                this.showError(errorMsg);

            } else {
                // The field's filter caps it at ten characters, so any text that gets here is
                // either shorter or contains something other than digits.
                if (mobile.length() != 10) {
                    // Show error if not exactly 10 digits
                    String errorMsg = this.getString(R.string.please_enter_a_valid_10_digit_mobile_number);
                    errorMsg.getClass();
                    this.showError(errorMsg);
                } else {
                    // One leading digit from 6 to 9 and nine more digits, anchored at both ends,
                    // so only exactly ten digits match.
                    String regex = "^[6-9]\\d{9}$";
                    Pattern pattern = Pattern.compile(regex);
                    pattern.getClass();
                    CharSequence input = mobile;
                    Matcher matcher = pattern.matcher(input);
                    if (matcher.matches()) {
                        // Null check on the dial code before it goes to the subclass.
                        countryCode.getClass();
                        this.onNumberSubmitted(countryCode, mobile);
                    } else {
                        // Show error if phone number does not start with 6, 7, 8, or 9 (valid Indian mobile numbers)
                        String errorMsg = this.getString(R.string.mobile_number_must_start_with_6_7_8_or_9);
                        errorMsg.getClass();
                        this.showError(errorMsg);
                    }
                }
            }
        } else {
            // Show error if country is not supported
            String errorMsg = "Unsupported country";
            errorMsg.getClass();
            this.showError(errorMsg);
        }


    }

    public final void showError(String message) {
        // The error dialog goes through the base fragment's dialog manager, with no title, a w0_2
        // callback holding this fragment, and the flag value 253.
        DialogHelper.showErrorDialog(this.getDialogManager(), message, null, new w0_2(14, this), 253);
    }

    @Override
    public final void onDestroyView() { // Clean up when the view is destroyed
        super.onDestroyView();
        // Unregistering releases the launcher registered in onViewCreated, so each view has
        // exactly one registered launcher.
        if (this.phoneHintLauncher != null) {
            if (this.phoneHintLauncher == null) {
                Intrinsics.throwUninitialized("phoneNumberHintLauncher");
                throw null;
            }
            ((ActivityResultLauncher) this.phoneHintLauncher).unregister();
        }

        // From here on, any method that reads `binding` throws until onCreateView runs again.
        binding = null;

    }
}
