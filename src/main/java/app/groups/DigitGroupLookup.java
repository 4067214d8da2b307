/*
 * Holds two fixed tables that tie each digit key to a repeated-digit triple. Both tables hold the
 * same ten entries in different orders, and one list is derived from the values of each.
 */
package app.groups;

import java.util.ArrayList;
import java.util.Map;

import a.a_2;
import lg.h;
import app.readonly.j_2;
import app.readonly.s_2;

public abstract class DigitGroupLookup {
    public static final Object emptyValue = null;

    // keyed by the last digit of the triple's digit sum
    public static final Object groupsByDigit = s_2.Q(
            new h(3, a_2.J("111")),
            new h(6, a_2.J("222")),
            new h(9, a_2.J("333")),
            new h(2, a_2.J("444")),
            new h(5, a_2.J("555")),
            new h(8, a_2.J("666")),
            new h(1, a_2.J("777")),
            new h(4, a_2.J("888")),
            new h(7, a_2.J("999")),
            new h(0, a_2.J("000"))
    );

    public static final ArrayList forwardValues;
    public static final ArrayList reverseValues;

    static {
        // same entries, ordered by digit and its +5 partner
        Map groupsByNumber = s_2.Q(
                new h(3, a_2.J("111")),
                new h(8, a_2.J("666")),
                new h(6, a_2.J("222")),
                new h(1, a_2.J("777")),
                new h(9, a_2.J("333")),
                new h(4, a_2.J("888")),
                new h(2, a_2.J("444")),
                new h(7, a_2.J("999")),
                new h(5, a_2.J("555")),
                new h(0, a_2.J("000"))
        );
        // The groupsByDigit entries step the key by 3 mod 10 as the triple's digit rises by one:
        // 3, 6, 9, then 12 becomes 2. forwardValues is built from that table.
        forwardValues = j_2.a0(((Map) groupsByDigit).values());
        // The second table pairs each key with its partner five away mod 10. For example, 6 is
        // followed by 1 because 6+5=11. Its entries therefore run "111", "666", "222", "777" and
        // so on, which is the order reverseValues gets if the map keeps insertion order.
        reverseValues = j_2.a0(groupsByNumber.values());
    }
}
