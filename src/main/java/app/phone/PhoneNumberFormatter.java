/*
 * Reformats phone number text in place as a TextWatcher. formatNumber passes each non-separator
 * character to countryHelper and strips any added country prefix from the result. afterTextChanged
 * swaps the text for that result and puts the cursor back after the same count of digits. A
 * separator typed or removed sets separatorEdited, which stops formatting until the field is
 * emptied, and updatingText stops the watcher from reformatting its own replacement.
 */
package app.phone;

import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;

import fg.a_2;

public final class PhoneNumberFormatter implements TextWatcher {


    public boolean updatingText;
    public boolean separatorEdited;
    public Editable lastEditable;
    public a_2 countryHelper;
    public boolean prefixDisabled;
    public boolean separatorsLocked;
    public int countryCode;


    /**
     * countryHelper must be set before any call. f is called first, then i once per non-separator
     * character in order, and only the value from the last i call is kept. When prefixDisabled is
     * true, the prefix is added and stripped whatever the first character is.
     */
    public final String formatNumber(Editable number) {
        countryHelper.f();
        String phone = "+" + countryCode;
        String originalFormated;
        String formated = "";
        // The country code is put in front unless the number starts with a trunk '0'
        if (prefixDisabled || number.length() > 0 && number.charAt(0) != '0') {
            originalFormated = phone + number;
        } else {
            originalFormated = number.toString();
        }
        char lastDigit = 0;
        int length = originalFormated.length();
        for (int a = 0; a < length; a++) {
            char ch = originalFormated.charAt(a);
            if (PhoneNumberUtils.isNonSeparator(ch)) {
                if (lastDigit != 0) {
                    formated = countryHelper.i(lastDigit);
                }
                lastDigit = ch;
            }
        }
        if (lastDigit != 0) {
            formated = countryHelper.i(lastDigit);
        }
        String rtrim = formated.trim();
        // Strip the country code prefix again from the formatted result
        if (prefixDisabled || originalFormated.length() == 0 || originalFormated.charAt(0) != '0') {
            if (rtrim.length() <= phone.length())
                rtrim = "";
            else if (rtrim.charAt(phone.length()) == ' ')
                rtrim = rtrim.substring(phone.length() + 1);
            else
                rtrim = rtrim.substring(phone.length());
        }
        return TextUtils.isEmpty(rtrim) ? "" : rtrim;
    }

    @Override
    public final synchronized void afterTextChanged(Editable s) {
        // After a separator edit this flag stays true, skipping all formatting, until the text is
        // empty.
        if (separatorEdited) {
            separatorEdited = s.length() != 0;
            return;
        }
        if (updatingText) {
            return;
        }
        // isDeleteChar is true whenever the cursor is at the end of the text, and then the cursor
        // simply goes to the end of the formatted string.
        int start = Selection.getSelectionEnd(s);
        boolean isDeleteChar = false;
        if (start == s.length()) {
            isDeleteChar = true;
        }
        String s2 = formatNumber(s);
        boolean z = s2.equals(s.toString());
        int lastMatched2 = start;
        if (!z) {
            if (!isDeleteChar) {
                // Place the cursor after the same number of digits it followed before formatting
                int lastMatched = 0;
                for (int a = 0; a < s.length() && a < start; a++) {
                    if (PhoneNumberUtils.isNonSeparator(s.charAt(a))) {
                        lastMatched++;
                    }
                }
                lastMatched2 = 0;
                int index = 0;
                int matchedCount = 0;
                while (index < s2.length()) {
                    // Example: with the cursor after three digits of 98765 and s2 "98 765", the
                    // space is not counted, so the cursor lands at index 4, just after the 7.
                    if (matchedCount == lastMatched) {
                        lastMatched2 = index;
                        break;
                    }
                    if (PhoneNumberUtils.isNonSeparator(s2.charAt(index))) {
                        matchedCount++;
                    }
                    index++;
                }
                if (matchedCount == lastMatched) {
                    lastMatched2 = index;
                }
            } else {
                lastMatched2 = s2.length();
            }
        }
        if (!isDeleteChar) {
            // Backs the cursor over separators so that it rests right after a digit.
            while (lastMatched2 - 1 > 0 && !PhoneNumberUtils.isNonSeparator(s2.charAt(lastMatched2 - 1))) {
                lastMatched2--;
            }
        }
        try {
            // The flag is raised around replace because replacing the text calls this watcher
            // again, and that nested call must return at once.
            updatingText = true;
            s.replace(0, s.length(), s2, 0, s2.length());
            updatingText = false;
            lastEditable = s;
            Selection.setSelection(s, lastMatched2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (updatingText || separatorEdited || count <= 0) {
            return;
        }
        for (int a = start; a < start + count; a++) {
            if (!PhoneNumberUtils.isNonSeparator(s.charAt(a))) {
                // A removed separator is ignored while separatorsLocked is set, but onTextChanged
                // sets separatorEdited for a typed separator whatever that flag holds.
                if (!separatorsLocked) {
                    separatorEdited = true;
                    countryHelper.f();
                }
                break;
            }
        }
    }


    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        if (updatingText || separatorEdited || count <= 0) {
            return;
        }
        for (int a = start; a < start + count; a++) {
            if (!PhoneNumberUtils.isNonSeparator(s.charAt(a))) {
                separatorEdited = true;
                countryHelper.f();
                break;
            }
        }
    }
}
