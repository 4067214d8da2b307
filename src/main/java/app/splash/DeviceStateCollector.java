/*
 * Handles the device registration result. A Success reporting that the device is locked to another
 * number, with no userLoginId stored, shows a "Device Identified" dialog whose Continue action
 * sends an OTP through DeviceLockDialogAction variant 0. Any other Success opens the next screen
 * directly. An Error shows an error dialog with no action, and all other states are ignored.
 */
package app.splash;

import app.callbacks.DialogHelper;

import com.jalsaren.live.data.model.login_signup_flow.SendDeviceData;
import com.jalsaren.live.networking.UIState;
import com.jalsaren.live.ui.splash.SplashActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class DeviceStateCollector implements FlowCollector {
    public final SplashActivity activity;

    public DeviceStateCollector(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        SplashActivity splashActivity = this.activity;
        UIState state = (UIState) obj;
        if (state instanceof UIState.Success) {
            UIState.Success success = (UIState.Success) state;
            SendDeviceData sendDeviceData = (SendDeviceData) success.getData();
            Boolean deviceLockedToAnotherNumber = sendDeviceData != null ? sendDeviceData.getDeviceLockedToAnotherNumber() : null;
            // Null data or a null flag both count as not locked.
            boolean deviceLocked = deviceLockedToAnotherNumber != null && deviceLockedToAnotherNumber;
            // Only an empty stored userLoginId lets the lock dialog appear. With a login already
            // stored, a locked device still proceeds to the next screen.
            if (deviceLocked && splashActivity.getAppPreference().getString("userLoginId").length() == 0) {
                DialogHelper.showActionDialog(splashActivity.getDialogHelper(), "Device Identified", success.getMessage(), "Continue", new DeviceLockDialogAction(splashActivity, 0));
            } else {
                int marker = SplashActivity.INIT_MARKER;
                splashActivity.openNextScreen(null, null, null, null);
            }
        } else if (state instanceof UIState.Error) {
            // The message text comes from the Error itself, and no action is attached to the
            // dialog.
            DialogHelper.showErrorDialog(splashActivity.getDialogHelper(), ((UIState.Error) state).getMessage(), null, null, 509);
        }
        return Unit.INSTANCE;
    }
}
