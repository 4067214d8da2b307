/*
 * Limits the amount field to whole numbers no greater than a fixed maximum, ignoring the amount
 * prefix the activity shows before the number.
 */
package app.addfund.support;

import android.text.InputFilter;
import android.text.Spanned;

import com.jalsaren.live.ui.activity.add_fund.AddFundNewActivity;

public final class AddFundAmountFilter implements InputFilter {
    public final AddFundNewActivity activity;
    public final int maxAmount;

    public AddFundAmountFilter(AddFundNewActivity addFundNewActivity, int maxAmount) {
        this.activity = addFundNewActivity;
        this.maxAmount = maxAmount;
    }

    /**
     * Builds the text the field would hold after the edit, removes the prefix and trims it, then
     * checks that text against maxAmount.
     */
    @Override
    public final CharSequence filter(CharSequence charSequence, int start, int end, Spanned spanned, int dstart, int dend) {
        int classInit = AddFundNewActivity.CLASS_INIT;
        AddFundNewActivity addFundNewActivity = this.activity;
        try {
            // existing text with the new input in place of the edited range, without the amount prefix
            String string = kotlin.text.StringsKt.trim(kotlin.text.StringsKt.replace(new StringBuilder(spanned).replace(dstart, dend, charSequence.subSequence(start, end).toString()).toString(), addFundNewActivity.amountPrefix, "", false)).toString();
            // Per InputFilter, returning null keeps the edit and returning "" rejects it. An empty
            // result is kept, so the field can be cleared. With maxAmount 5000, typing 0 after 500
            // gives 5000, which is kept; one more 0 gives 50000, which is dropped.
            if (string.length() == 0) {
                return null;
            }
            return Integer.parseInt(string) <= this.maxAmount ? null : "";
        } catch (Exception e) {
            // Non-digit text and numbers beyond int range make parseInt throw, so those edits are
            // rejected as well.
            return "";
        }
    }
}
