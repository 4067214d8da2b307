// Stands for libphonenumber's Phonenumber.PhoneNumber, with its country code and national number as
// fields (io.michaelrocks.libphonenumber.android on the class path).
package phone.util;

import io.michaelrocks.libphonenumber.android.Phonenumber;

public final class PhoneNumber {
    public final int countryCode;
    public final long nationalNumber;

    public PhoneNumber(Phonenumber.PhoneNumber number) {
        this.countryCode = number.getCountryCode();
        this.nationalNumber = number.getNationalNumber();
    }
}
