/*
 * Splits the hundred two-digit strings "00" to "99" into fifteen named groups. A digit counts as
 * the same class as the digit five away from it, so 1 goes with 6 and 0 goes with 5.
 */
package app.groups;

import a.a_2;
import lg.h;
import app.readonly.s_2;

public abstract class PairGroups {
    /**
     * Groups 1 to 10 take one digit from each of two different classes, such as {1,6} and {2,7}.
     * That gives 2×2 pairs in both orders, or 8 strings. Groups 11 to 15 draw both digits from one
     * class and hold 4 strings each, so 10×8 + 5×4 = 100.
     */
    public static final Object groups = s_2.Q(
            new h("Group1", a_2.K("12", "21", "26", "62", "17", "71", "67", "76")),
            new h("Group2", a_2.K("13", "31", "18", "81", "36", "63", "86", "68")),
            new h("Group3", a_2.K("14", "41", "19", "91", "64", "46", "69", "96")),
            new h("Group4", a_2.K("15", "51", "10", "01", "65", "56", "60", "06")),
            new h("Group5", a_2.K("23", "32", "28", "82", "73", "37", "78", "87")),
            new h("Group6", a_2.K("24", "42", "29", "92", "74", "47", "79", "97")),
            new h("Group7", a_2.K("25", "52", "20", "02", "75", "57", "70", "07")),
            new h("Group8", a_2.K("34", "43", "39", "93", "84", "48", "89", "98")),
            new h("Group9", a_2.K("35", "53", "30", "03", "85", "58", "80", "08")),
            new h("Group10", a_2.K("45", "54", "40", "04", "95", "59", "90", "09")),
            new h("Group11", a_2.K("16", "61", "11", "66")),
            new h("Group12", a_2.K("27", "72", "22", "77")),
            new h("Group13", a_2.K("38", "83", "33", "88")),
            new h("Group14", a_2.K("44", "49", "94", "99")),
            new h("Group15", a_2.K("55", "50", "05", "00"))
    );
}
