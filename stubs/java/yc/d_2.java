// libphonenumber's Phonemetadata.PhoneMetadata (io.michaelrocks libphonenumber-android) under its obfuscated name.
package yc;

import io.michaelrocks.libphonenumber.android.Phonemetadata;

public class d_2 extends Phonemetadata.PhoneMetadata {
}
