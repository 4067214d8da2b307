// Plain stand-in for the Play services Identity SignInClient (phone number hint): the service is not
// on this class path, so the hint request fails (see ApiClient) and the user types the number.
package app.signin;

import android.content.Context;
import android.content.Intent;

import app.api.ApiClient;
import app.hint.ClientSettings;

public final class SignInClient extends ApiClient {
    /** The extra under which a phone number hint result carries the chosen number. */
    public static final String EXTRA_PHONE_NUMBER = "phone_number_hint_result";

    public final ClientSettings settings;

    public SignInClient(Context context, ClientSettings settings) {
        super(context);
        this.settings = settings;
    }

    /** The number chosen in the hint picker, or "" when the result carries none. */
    public static String getPhoneNumber(Intent data) {
        String number = data == null ? null : data.getStringExtra(EXTRA_PHONE_NUMBER);
        return number == null ? "" : number;
    }
}
