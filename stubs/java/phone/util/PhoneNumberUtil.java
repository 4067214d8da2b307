// Stands for libphonenumber's PhoneNumberUtil; parsing is handed on to
// io.michaelrocks.libphonenumber.android.PhoneNumberUtil, which loads its metadata from the class path.
package phone.util;

import io.michaelrocks.libphonenumber.android.NumberParseException;
import io.michaelrocks.libphonenumber.android.metadata.init.ClassPathResourceMetadataLoader;

import java.util.List;
import java.util.Map;

public final class PhoneNumberUtil {
    /** The region used when a number carries its own country code (a leading plus). */
    public static final String UNKNOWN_REGION = "ZZ";

    public static PhoneNumberUtil instance;

    /** The metadata source the caller built; the library below loads its own. */
    public final Object metadataSource;
    /** Country calling code to the region codes that share it. */
    public final Map<Integer, List<String>> regionCodes;

    private io.michaelrocks.libphonenumber.android.PhoneNumberUtil util;

    public PhoneNumberUtil(Object metadataSource, Map<Integer, List<String>> regionCodes) {
        this.metadataSource = metadataSource;
        this.regionCodes = regionCodes;
    }

    public PhoneNumber parse(String number) throws NumberParseException {
        synchronized (this) {
            if (util == null) {
                util = io.michaelrocks.libphonenumber.android.PhoneNumberUtil.createInstance(
                        new ClassPathResourceMetadataLoader());
            }
        }
        return new PhoneNumber(util.parse(number, UNKNOWN_REGION));
    }
}
