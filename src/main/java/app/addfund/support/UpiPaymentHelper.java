package app.addfund.support;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Parcelable;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * UPI payment helper.
 * Opens a payment link in a UPI app and reports failures.
 */
public abstract class UpiPaymentHelper {
    public static final int FLAG_NONE = 0;

    public static final int FLAG_DEFAULT = 0;

    /**
     * Opens the payment link through an app chooser that offers the installed known UPI apps first.
     *
     * @param context context used to start activities and show toasts
     * @param paymentLink payment link
     * @param activityResultLauncher launcher that opens the chooser
     * @param onLaunched callback when the chooser was launched
     * @param onError callback with an error message when the payment couldn't be initiated
     */

    public static final void openPaymentLink(Context context, String paymentLink, ActivityResultLauncher activityResultLauncher, Function0 onLaunched, Function1 onError) {
        Intent chooser;
        // A blank link reports through onError and also shows a toast, then returns before any
        // intent is built.
        if (StringsKt.isBlank(paymentLink)) {
            onError.invoke("Payment link is empty");
            Toast.makeText(context, "Payment link not available", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            Uri uri = Uri.parse(paymentLink);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            PackageManager packageManager = context.getPackageManager();
            String[] upiPackages = UPI_PACKAGES;
            List<String> installedApps = new ArrayList<>();
            for (int i = 0; i < upiPackages.length; i += 1) {
                String packageName = upiPackages[i];
                try {
                    // A package that isn't installed throws NameNotFoundException and is left out
                    // of the list.
                    context.getPackageManager().getPackageInfo(packageName, 0);
                } catch (PackageManager.NameNotFoundException e) {
                    // App not installed, skip it
                    continue;
                }
                installedApps.add(packageName);
            }
            List<Intent> appIntents = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(installedApps, 10));
            for (String packageName : installedApps) {
                Intent appIntent = new Intent(Intent.ACTION_VIEW, uri);
                appIntent.setPackage(packageName);
                appIntents.add(appIntent);
            }
            Intent[] appIntentArray = appIntents.toArray(new Intent[0]);
            // Both branches build the same chooser. The per-app intents are added only when at
            // least one UPI app was found.
            if (appIntentArray.length == 0) {
                chooser = Intent.createChooser(intent, "Complete payment using");
            } else {
                chooser = Intent.createChooser(intent, "Complete payment using");
                // INITIAL_INTENTS places the installed UPI apps at the front of the chooser.
                chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, (Parcelable[]) appIntentArray);
            }
            // onLaunched runs only after the chooser has been launched. If nothing resolves, the
            // Google Pay install path runs instead.
            if (intent.resolveActivity(packageManager) != null) {
                activityResultLauncher.launch(chooser);
                onLaunched.invoke();
            } else {
                showInstallGooglePay(context, onError);
            }
        } catch (ActivityNotFoundException unused) {
            showInstallGooglePay(context, onError);
        } catch (Exception e) {
            String message = e.getMessage();
            if (message == null) {
                message = "Failed to open payment";
            }
            onError.invoke(message);
            Toast.makeText(context, "Unable to open payment link", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Tries the Play Store app link first and the web link if that throws. onError is called
     * after either link is started.
     */
    public static final void showInstallGooglePay(Context context, Function1 onError) {
        Toast.makeText(context, "No UPI app found. Installing Google Pay...", Toast.LENGTH_LONG).show();
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.apps.nbu.paisa.user"));
            context.startActivity(intent);
        } catch (Exception unused) {
            Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.nbu.paisa.user"));
            context.startActivity(webIntent);
        }
        onError.invoke("No UPI app installed");
    }

    public static final String[] UPI_PACKAGES = {"com.google.android.apps.nbu.paisa.user", "com.phonepe.app", "net.one97.paytm"};
}
