// Stands for libphonenumber's CountryCodeToRegionCodeMap (io.michaelrocks.libphonenumber.android on
// the class path): regionMap() is getCountryCodeToRegionCodeMap().
package app.splash;

import io.michaelrocks.libphonenumber.android.CountryCodeToRegionCodeMap;

import java.util.List;
import java.util.Map;

public final class ResourceCloser {
    private ResourceCloser() {
    }

    public static Map<Integer, List<String>> regionMap() {
        return CountryCodeToRegionCodeMap.getCountryCodeToRegionCodeMap();
    }
}
