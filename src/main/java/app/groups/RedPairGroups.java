/*
 * Regroups the same hundred two-digit strings under the keys "12" to "45", "HALF RED" and "FULL
 * RED". It exposes a sorted list of all grouped values without repeats, plus the list held by
 * groupList.
 */
package app.groups;

import a.a_2;
import app.bid.LazyInstanceFactory;
import lg.h;
import lg.l_2;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import app.readonly.j_2;
import app.readonly.s_2;

public abstract class RedPairGroups {
    public static final Object groups;
    public static final l_2 groupList;

    // every number of every group, duplicates removed, in first-seen order
    public static List distinctGroups() {
        ArrayList flattened = j_2.a0(((Map) groups).values());
        // The LinkedHashSet only drops repeats. The sort then fixes the final order, ascending by
        // natural order, and it needs elements that are mutually comparable.
        return CollectionsKt.sorted(CollectionsKt.toList(new LinkedHashSet<>(flattened)));
    }

    public static List getGroupList() {
        // The cast assumes groupList holds a List. Any other type throws ClassCastException here.
        return (List) groupList.getValue();
    }

    static {
        // "HALF RED" holds pairs whose second digit is the first plus 5 mod 10, from 05 and 16 up
        // to 94. "FULL RED" holds the ten doubles. The total is 10×8 + 10 + 10 = 100.
        h[] pairs = new h[]{new h("12", a_2.K("12", "17", "21", "26", "62", "67", "71", "76")), new h("13", a_2.K("13", "18", "31", "36", "63", "68", "81", "86")), new h("14", a_2.K("14", "19", "41", "46", "64", "69", "91", "96")), new h("15", a_2.K("01", "06", "10", "15", "51", "56", "60", "65")), new h("23", a_2.K("23", "28", "32", "37", "73", "78", "82", "87")), new h("24", a_2.K("24", "29", "42", "47", "74", "79", "92", "97")), new h("25", a_2.K("02", "07", "20", "25", "52", "57", "70", "75")), new h("34", a_2.K("34", "39", "43", "48", "84", "89", "93", "98")), new h("35", a_2.K("03", "08", "30", "35", "53", "58", "80", "85")), new h("45", a_2.K("04", "09", "40", "45", "54", "59", "90", "95")), new h("HALF RED", a_2.K("05", "16", "27", "38", "49", "50", "61", "72", "83", "94")), new h("FULL RED", a_2.K("00", "11", "22", "33", "44", "55", "66", "77", "88", "99"))};
        groups = s_2.Q(pairs);
        // the list is built on first access
        groupList = new l_2(new LazyInstanceFactory(19));
    }
}
