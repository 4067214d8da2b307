/*
 * Bundles the color resource, icon resource, amount format and two display flags chosen for one
 * bid status, with equals, hashCode and toString all built from those five fields.
 */
package app.bidhistory;

import a0.DataUrlBuilder;

/**
 * Color, icon and amount settings shown for a bid status.
 */
public final class StatusConfig {
    /**
     * Color resource id, which the adapter resolves through Context.getColor.
     */
    public final int color;
    /**
     * Icon resource id, where 0 means the status has no icon.
     */
    public final int drawableRes;
    public final boolean showAmount;
    public final boolean showWinAmount;
    public final AmountFormat amountFormat;

    /**
     * Bits of i3 turn the flags off: bit 4 clears showAmount and bit 8 clears showWinAmount. For
     * example, 8 gives showAmount true and showWinAmount false, 4 gives the reverse, and 0 leaves
     * both true.
     */
    public StatusConfig(int i, int i2, AmountFormat amountformat, int i3) {
        boolean flag = false;
        boolean flag1;
        if ((i3 & 4) == 0) {
            flag1 = true;
        } else {
            flag1 = false;
        }
        boolean flag2;
        if ((i3 & 8) == 0) {
            flag2 = true;
        } else {
            flag2 = flag;
        }
        color = i;
        drawableRes = i2;
        showAmount = flag1;
        showWinAmount = flag2;
        amountFormat = amountformat;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof StatusConfig) {
            StatusConfig statusconfig = (StatusConfig) obj;
            // Two configs are equal only when all five fields match. The enum is compared by
            // identity, since each constant is a single instance.
            if (color == statusconfig.color && drawableRes == statusconfig.drawableRes && showAmount == statusconfig.showAmount && showWinAmount == statusconfig.showWinAmount && amountFormat == statusconfig.amountFormat) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds color, drawableRes, the two flags and the amount format into one value with 31 as
        // the multiplier, covering the same fields that equals compares.
        int i = Integer.hashCode(color) * 31;
        int hash = DataUrlBuilder.combineBooleanHash(DataUrlBuilder.combineBooleanHash((Integer.hashCode(drawableRes) + i) * 31, 31, showAmount), 31, showWinAmount);
        return amountFormat.hashCode() + hash;
    }

    @Override
    public final String toString() {
        int i = color;
        int drawable = drawableRes;
        boolean flag = showAmount;
        boolean flag1 = showWinAmount;
        AmountFormat amountformat = amountFormat;
        StringBuilder stringbuilder = new StringBuilder("StatusConfig(color=");
        stringbuilder.append(i);
        stringbuilder.append(", drawableRes=");
        stringbuilder.append(drawable);
        stringbuilder.append(", showAmount=");
        stringbuilder.append(flag);
        stringbuilder.append(", showWinAmount=");
        stringbuilder.append(flag1);
        stringbuilder.append(", amountFormat=");
        stringbuilder.append(amountformat);
        stringbuilder.append(")");
        return stringbuilder.toString();
    }
}
