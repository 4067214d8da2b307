package com.jalsaren.live;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavDestination;

import backend.BackendServer;

import com.cworld.live.R;

import com.google.gson.JsonObject;
import com.jalsaren.live.di.AppPreferenceEntryPoint;
import com.jalsaren.live.ui.login_signup_pages.login_signup.LoginSignUpActivity;
import com.jalsaren.live.utils.AppPreference;

import dagger.hilt.android.EntryPointAccessors;


import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Sign-up, login and MPIN tests: the login screen, its graph, seeded users and dialogs. */
public final class LoginTestSupport {
    private LoginTestSupport() {
    }

    public static AppPreference prefs() {
        return EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), AppPreferenceEntryPoint.class)
                .appPreference();
    }

    /** Starts the login screen as the splash does and waits until its graph has a destination. */
    public static LoginSignUpActivity startLogin() throws Exception {
        AppTestSupport.installProviders();
        LoginSignUpActivity activity = Robolectric.buildActivity(LoginSignUpActivity.class).setup().get();
        AppTestSupport.idleUntil(() -> activity.navController.getCurrentDestination() != null);
        return activity;
    }

    /** Waits until the login graph shows the destination, then gives its fragment. */
    public static Fragment awaitDestination(LoginSignUpActivity activity, int destinationId) {
        AppTestSupport.idleUntil(() -> {
            NavDestination current = activity.navController.getCurrentDestination();
            return current != null && current.getId() == destinationId;
        });
        AppTestSupport.idleUntil(() -> currentFragment(activity) != null && currentFragment(activity).getView() != null);
        return currentFragment(activity);
    }

    private static Fragment currentFragment(LoginSignUpActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_container);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Types into the edit text, as the keyboard would, once the field accepts input. */
    public static void type(View root, int id, String text) {
        EditText field = root.findViewById(id);
        AppTestSupport.idleUntil(field::isEnabled);
        field.setText(text);
        AppTestSupport.idleUntil(() -> true);
    }

    public static void click(View root, int id) {
        View view = root.findViewById(id);
        view.performClick();
    }

    /** Waits until the dialog shown last holds the text; fails with the dialog's text otherwise. */
    public static void awaitDialog(String expected) {
        try {
            AppTestSupport.idleUntil(() -> dialogText().contains(expected));
        } catch (AssertionError e) {
            throw new AssertionError("no dialog with \"" + expected + "\"; last dialog: " + dialogText());
        }
    }

    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        StringBuilder text = new StringBuilder();
        if (dialog != null && dialog.isShowing()) {
            collectText(dialog.getWindow().getDecorView(), text);
        }
        return text.toString();
    }

    /** Clicks the positive button of the dialog shown last. */
    public static void clickDialogButton(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        AppTestSupport.idleUntil(() -> true);
    }

    private static void collectText(View view, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectText(group.getChildAt(i), text);
            }
        }
    }

    /** Posts JSON to the stand-in's main API, with the bearer token when given. */
    public static JsonObject post(BackendServer server, String path, String json, String token) throws Exception {
        return AppTestSupport.answer(server, "POST", "api/v1" + path, token, json);
    }

    /** Signs a user up through the API (OTP, details, MPIN) on device-1 and gives its auth token. */
    public static String signUp(BackendServer server, String phone, String mpin) throws Exception {
        String session = post(server, "/otp/send", "{\"phone\":\"" + phone + "\",\"deviceId\":\"device-1\"}", null)
                .getAsJsonObject("data").get("sessionToken").getAsString();
        String signupToken = post(server, "/otp/verify", "{\"sessionToken\":\"" + session + "\",\"otp\":\""
                + server.lastOtp(phone) + "\"}", null).getAsJsonObject("data").get("authToken").getAsString();
        String token = post(server, "/user/register", "{\"phone\":\"" + phone + "\",\"firstName\":\"Asha\",\"lastName\":\"Rao\","
                + "\"pinCode\":\"560001\",\"deviceId\":\"device-1\"}", signupToken).getAsJsonObject("data").get("authToken").getAsString();
        post(server, "/mpin/set", "{\"mpin\":\"" + mpin + "\",\"confirmMpin\":\"" + mpin + "\"}", token);
        return token;
    }

    /** Whether the MPIN logs the phone's user in (the stand-in's answer to an MPIN login). */
    public static boolean mpinWorks(BackendServer server, String token, String mpin) throws Exception {
        return post(server, "/auth/mpin-login", "{\"mpin\":\"" + mpin + "\"}", token).get("status").getAsBoolean();
    }

    /** Stores the session a finished MPIN login leaves behind. */
    public static void storeSession(String token, String phone, String mpin) {
        AppPreference prefs = prefs();
        prefs.setString("authToken", token);
        prefs.setBoolean("IS_PROFILE_CREATED", true);
        prefs.setString("SAVED_MPIN", mpin);
        prefs.setString("userLoginMobile", phone);
    }

    /** Sign-up through the screens: the mobile number sends an OTP; gives the OTP entry's view. */
    public static View requestOtp(LoginSignUpActivity activity, String phone) {
        View mobile = awaitDestination(activity, R.id.fragmentMobileEntry).requireView();
        type(mobile, R.id.etMobileNumber, phone);
        click(mobile, R.id.tabSendOTP);
        return awaitDestination(activity, R.id.fragmentOtpEntry).requireView();
    }

    /** Sign-up through the screens up to the details form of a new number; gives its view. */
    public static View reachDetails(LoginSignUpActivity activity, BackendServer server, String phone) {
        View otp = requestOtp(activity, phone);
        type(otp, R.id.mainView, server.lastOtp(phone));
        return awaitDestination(activity, R.id.fragmentFormEntry).requireView();
    }

    /** Sign-up through the screens up to the MPIN entry of a new number; gives its view. */
    public static View reachSetMpin(LoginSignUpActivity activity, BackendServer server, String phone) {
        View details = reachDetails(activity, server, phone);
        type(details, R.id.etFirstName, "Asha");
        type(details, R.id.etLastName, "Rao");
        type(details, R.id.etPincode, "560001");
        AppTestSupport.idleUntil(() -> details.findViewById(R.id.tabContinueSignup).isEnabled());
        click(details, R.id.tabContinueSignup);
        return awaitDestination(activity, R.id.fragmentSetMpinEntry).requireView();
    }
}
