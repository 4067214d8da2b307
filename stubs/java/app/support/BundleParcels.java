// Stands for the API 33 call R8 outlined from the market screens: android.os.Bundle
// .getParcelable("Market", MarketData.class), here through androidx.core.os.BundleCompat (the
// caller casts the result to MarketData).
package app.support;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.core.os.BundleCompat;

public final class BundleParcels {
    private BundleParcels() {
    }

    public static Object getMarket(Bundle bundle) {
        return BundleCompat.getParcelable(bundle, "Market", Parcelable.class);
    }
}
