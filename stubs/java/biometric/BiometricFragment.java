// Stands for androidx.biometric.BiometricFragment (its members are not public there): the headless
// fragment that shows the prompt; it hands the prompt on to androidx.biometric.BiometricPrompt.
package biometric;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public class BiometricFragment extends Fragment {
    /** DEVICE_CREDENTIAL in androidx.biometric.BiometricManager.Authenticators. */
    public static final int DEVICE_CREDENTIAL = 32768;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public BiometricViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(requireActivity()).get(BiometricViewModel.class);
    }

    public boolean usesDeviceCredential() {
        return viewModel.promptInfo != null
                && (BiometricSupport.ALLOWED_AUTHENTICATORS & DEVICE_CREDENTIAL) != 0;
    }

    /** BiometricPrompt asks for the device credential itself when the prompt allows it. */
    public void showDeviceCredentialPrompt() {
        showPrompt();
    }

    public void showPrompt() {
        BiometricPrompt prompt = new BiometricPrompt(this, viewModel.executor, viewModel.callback);
        if (viewModel.cryptoObject != null) {
            prompt.authenticate(viewModel.promptInfo.toPromptInfo(), viewModel.cryptoObject);
        } else {
            prompt.authenticate(viewModel.promptInfo.toPromptInfo());
        }
    }
}
