// Stands for androidx.biometric.BiometricPrompt.AuthenticationCallback: the error arrives with its
// message alone, the success as a biometric.AuthenticationResult.
package authcallback;

import androidx.biometric.BiometricPrompt;

import biometric.AuthenticationResult;

public abstract class AuthenticationCallback extends BiometricPrompt.AuthenticationCallback {
    public void onAuthenticationError(CharSequence errString) {
    }

    public void onAuthenticationSucceeded(AuthenticationResult result) {
    }

    /**
     * The error code is dropped before the one-argument method runs, and both library callbacks
     * are final here, unlike BiometricPrompt.AuthenticationCallback, whose methods subclasses may
     * override.
     */
    @Override
    public final void onAuthenticationError(int errorCode, CharSequence errString) {
        onAuthenticationError(errString);
    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        onAuthenticationSucceeded(new AuthenticationResult(result));
    }
}
