// Plain stand-in for com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest:
// the request of a phone number hint, with the theme of the picker.
package app.hint;

public final class HintRequest {
    public final int theme;

    public HintRequest(int theme) {
        this.theme = theme;
    }
}
