// Stands for two androidx.biometric classes R8 merged under one name: BiometricManager (built from an
// injector; canAuthenticate) and BiometricPrompt.PromptInfo (title, subtitle, description).
package biometric;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;

import injection.ContextInjector;

public final class BiometricSupport {
    /** BIOMETRIC_STRONG | DEVICE_CREDENTIAL, the authenticators the prompt allows. */
    public static final int ALLOWED_AUTHENTICATORS = 32783;

    public final BiometricManager manager;
    public final CharSequence title;
    public final CharSequence subtitle;
    public final CharSequence description;

    public BiometricSupport(ContextInjector injector) {
        this.manager = BiometricManager.from(injector.context);
        this.title = null;
        this.subtitle = null;
        this.description = null;
    }

    public BiometricSupport(CharSequence title, CharSequence subtitle, CharSequence description, int kind) {
        this.manager = null;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
    }

    public int canAuthenticate(int authenticators) {
        return manager.canAuthenticate(authenticators);
    }

    /**
     * The allowed authenticators are fixed at ALLOWED_AUTHENTICATORS here, while the real
     * PromptInfo.Builder takes whatever set the caller gives it.
     */
    public BiometricPrompt.PromptInfo toPromptInfo() {
        return new BiometricPrompt.PromptInfo.Builder()
                .setTitle(title)
                .setSubtitle(subtitle)
                .setDescription(description)
                .setAllowedAuthenticators(ALLOWED_AUTHENTICATORS)
                .build();
    }
}
