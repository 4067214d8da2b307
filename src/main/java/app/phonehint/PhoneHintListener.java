package app.phonehint;

import android.content.Context;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.common.internal.Preconditions;
import app.hint.ClientSettings;
import mapping.BidDataMapper;
import app.results.ActivityResult;
import app.results.ActivityResultCallback;
import app.signin.SignInClient;
import app.tasks.FailureListener;

import com.google.firebase.messaging.t_2;

import java.util.List;

import phone.util.PhoneNumber;
import phone.util.PhoneNumberUtil;

// Handles the result of the phone number hint picker and failures of the hint request

public final class PhoneHintListener
        implements ActivityResultCallback,
        FailureListener {

    /**
     * The fragment supplies the shared phone utility, the view binding and enableInput; this
     * listener only reads from it or drives it.
     */
    public final PhoneNumberFragment fragment;

    public PhoneHintListener(PhoneNumberFragment fragment) {
        this.fragment = fragment;
    }

    // Result delivered by the activity result launcher
    @Override
    public void onSuccess(Object result) {
        // The cast relies on the launcher being registered with this callback, so an
        // ActivityResult is what arrives here.
        ActivityResult activityResult = (ActivityResult) result;

        final PhoneNumberUtil phoneUtil = fragment.phoneUtil;

        // Ignore anything but a successful result
        if (activityResult.resultCode != -1 /* RESULT_OK */) {
            // Any non-OK code, such as a dismissed picker, returns without touching the field or
            // inputLocked.
            return;
        }

        // Extract the number and country info
        try {
            // Create Phone Hint client
            Context context = fragment.requireContext();
            Preconditions.checkNotNull(context);
            ClientSettings settings = new ClientSettings();
            // The client instance is not kept; the number is read through the static
            // getPhoneNumber below.
            new SignInClient(context, settings);

            // Extract phone number from the intent data
            String rawNumber = SignInClient.getPhoneNumber(activityResult.data);

            // If no number returned, just re-enable input
            if (rawNumber.length() == 0) {
                fragment.enableInput();
                return;
            }

            // Parse number to get country and national number
            PhoneNumber numberProto = phoneUtil.parse(rawNumber);
            int countryCode = numberProto.countryCode;
            List regions = (List) phoneUtil.regionCodes.get(countryCode);
            // A country code with no mapped region falls back to "ZZ", which never matches the
            // allow list. When several regions share a code, only the first one listed is checked.
            String regionCode = regions == null ? "ZZ" : (String) regions.get(0);

            // Determine if the detected country is supported
            // Only India ("IN") is allowed
            List<String> allowedCountries = BidDataMapper.listOf("IN");

            if (allowedCountries.contains(regionCode)) {
                // Supported country: fill the phone field and disable input
                String nationalNumber = String.valueOf(numberProto.nationalNumber);
                // Keeps at most the last 10 digits. A 12-digit "919876543210" becomes
                // "9876543210"; shorter strings are kept whole.
                String trimmed = nationalNumber.substring(nationalNumber.length() - (10 > nationalNumber.length() ? nationalNumber.length() : 10));
                t_2 binding = fragment.binding;
                EditText numberField = (EditText) binding.n;
                numberField.setText(trimmed);

                // Lock the filled-in field
                numberField = ((EditText) fragment.binding.n);
                numberField.setEnabled(false);
                numberField.setFocusable(false);
                numberField.setFocusableInTouchMode(false);
                numberField.setClickable(false);
                numberField.setTextIsSelectable(true);
                numberField.clearFocus();

                fragment.inputLocked = false;
            } else {
                // Unsupported country: re-enable input
                fragment.enableInput();
                Toast.makeText(fragment.requireContext(), "Unsupported country", Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            // Any parsing or API error: re-enable input and log
            Log.e("PhoneHint", "Parse failed", e);
            // Exceptions from reading, parsing or region lookup all end here, so a failed hint
            // still leaves manual entry available.
            fragment.enableInput();
        }
    }

    // Error handling when hint request fails or is canceled
    @Override
    public void onFailure(Exception exception) {
        Log.e("PhoneHint", "Request failed", exception);
        // Failures of the hint task registered in requestPhoneHint also fall back to manual entry.
        fragment.enableInput();
    }
}
