/*
 * Creates two separate ViewFinder instances, HORIZONTAL and VERTICAL, once when the class is
 * initialised; nothing else here tells them apart.
 */
package app.bank;

import r2.ViewFinder;

public final class BankItemSpacing extends ViewFinder {
    public static final BankItemSpacing HORIZONTAL;
    public static final BankItemSpacing VERTICAL;

    static {
        HORIZONTAL = new BankItemSpacing();
        VERTICAL = new BankItemSpacing();
    }
}
