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
     * @param str payment link
     * @param activityResultLauncher launcher that opens the chooser
     * @param function0 callback when the chooser was launched
     * @param function1 callback with an error message when the payment couldn't be initiated
     */

    public static final void openPaymentLink(Context context, String str, ActivityResultLauncher activityResultLauncher, Function0 function0, Function1 function1) {
        Intent createChooser;
        // A blank link reports through function1 and also shows a toast, then returns before any
        // intent is built.
        if (StringsKt.isBlank(str)) {
            function1.invoke("Payment link is empty");
            Toast.makeText(context, "Payment link not available", 0).show();
            return;
        }
        try {
            Uri parse = Uri.parse(str);
            Intent intent = new Intent("android.intent.action.VIEW", parse);
            PackageManager packageManager = context.getPackageManager();
            String[] upiPackages = UPI_PACKAGES;
            List<String> list = new ArrayList<>();
            // The bound 3 must match the length of UPI_PACKAGES.
            for (int i = 0; i < 3; i += 1) {
                String element = upiPackages[i];
                try {
                    // A package that isn't installed throws NameNotFoundException and is left out
                    // of the list.
                    context.getPackageManager().getPackageInfo(element, 0);
                } catch (PackageManager.NameNotFoundException e) {
                    // App not installed, skip it
                    continue;
                }
                list.add(element);
            }
            List<Intent> list2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (String str2 : list) {
                Intent intent2 = new Intent("android.intent.action.VIEW", parse);
                intent2.setPackage(str2);
                list2.add(intent2);
            }
            Intent[] intentArr = list2.toArray(new Intent[0]);
            // Both branches build the same chooser. The per-app intents are added only when at
            // least one UPI app was found.
            if (intentArr.length == 0) {
                createChooser = Intent.createChooser(intent, "Complete payment using");
            } else {
                createChooser = Intent.createChooser(intent, "Complete payment using");
                // INITIAL_INTENTS places the installed UPI apps at the front of the chooser.
                createChooser.putExtra("android.intent.extra.INITIAL_INTENTS", (Parcelable[]) intentArr);
            }
            // function0 runs only after the chooser has been launched. If nothing resolves, the
            // Google Pay install path runs instead.
            if (intent.resolveActivity(packageManager) != null) {
                activityResultLauncher.launch(createChooser);
                function0.invoke();
            } else {
                showInstallGooglePay(context, function1);
            }
        } catch (ActivityNotFoundException unused) {
            showInstallGooglePay(context, function1);
        } catch (Exception e) {
            Function1 function12 = function1;
            String message = e.getMessage();
            if (message == null) {
                message = "Failed to open payment";
            }
            function12.invoke(message);
            Toast.makeText(context, "Unable to open payment link", 0).show();
        }
    }

    /**
     * Tries the Play Store app link first and the web link if that throws. function1 is called
     * after either link is started.
     */
    public static final void showInstallGooglePay(Context context, Function1 function1) {
        Toast.makeText(context, "No UPI app found. Installing Google Pay...", 1).show();
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.google.android.apps.nbu.paisa.user"));
            context.startActivity(intent);
        } catch (Exception unused) {
            Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.nbu.paisa.user"));
            context.startActivity(intent2);
        }
        function1.invoke("No UPI app installed");
    }

    public static final String[] UPI_PACKAGES = {"com.google.android.apps.nbu.paisa.user", "com.phonepe.app", "net.one97.paytm"};
}
