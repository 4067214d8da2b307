package app.support;

import android.os.Bundle;

import com.jalsaren.live.data.model.game.MarketData;

/**
 * The typed read of a game fragment's "Market" argument, which the fragments call from API 33 on
 * (older versions use the untyped getParcelable).
 */
public final class BundleCompat {
    public static MarketData getMarket(Bundle bundle) {
        return bundle.getParcelable("Market", MarketData.class);
    }
}
