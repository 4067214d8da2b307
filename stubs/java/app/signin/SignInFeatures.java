// Stands for the Play services sign-in feature list (com.google.android.gms.auth.api.identity): the
// feature a phone number hint call needs.
package app.signin;

import com.google.android.gms.common.Feature;

public final class SignInFeatures {
    public static final Feature PHONE_HINT =
            new Feature("auth_api_credentials_get_phone_number_hint_intent", 3L);

    private SignInFeatures() {
    }
}
