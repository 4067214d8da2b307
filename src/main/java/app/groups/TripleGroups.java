/*
 * Groups three-digit combinations by digit class, where each digit shares a class with the digit
 * five away: 1 with 6, 2 with 7, up to 5 with 0. Each key names a class triple using the digits 1
 * to 5 and lists every combination that reduces to it. distinctGroups then gathers all listed
 * combinations into one sorted list without repeats.
 */
package app.groups;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import a.a_2;
import lg.h;
import kotlin.collections.CollectionsKt;
import app.readonly.j_2;
import app.readonly.s_2;

public abstract class TripleGroups {
    /**
     * Each combination is written with its digits in rising order, counting 0 as coming after 9,
     * as in "160" or "590". Key "123" gives 2×2×2 = 8 values, from 123 and 128 up to 678. A key
     * with one repeated class, such as "112", gives 6 values, and a key with all three alike, such
     * as "111", gives 4. The 35 keys therefore cover 10×8 + 20×6 + 5×4 = 220 combinations.
     */
    public static final Object groups = s_2.Q(
            new h("111", a_2.K("111", "116", "166", "666")),
            new h("112", a_2.K("112", "117", "126", "167", "266", "667")),
            new h("113", a_2.K("113", "118", "136", "168", "366", "668")),
            new h("114", a_2.K("114", "119", "146", "169", "466", "669")),
            new h("115", a_2.K("110", "115", "156", "160", "566", "660")),
            new h("122", a_2.K("122", "127", "177", "226", "267", "677")),
            new h("123", a_2.K("123", "128", "137", "178", "236", "268", "367", "678")),
            new h("124", a_2.K("124", "129", "147", "179", "246", "269", "467", "679")),
            new h("125", a_2.K("120", "125", "157", "170", "256", "260", "567", "670")),
            new h("133", a_2.K("133", "138", "188", "336", "368", "688")),
            new h("134", a_2.K("134", "139", "148", "189", "346", "369", "468", "689")),
            new h("135", a_2.K("130", "135", "158", "180", "356", "360", "568", "680")),
            new h("144", a_2.K("144", "149", "199", "446", "469", "699")),
            new h("145", a_2.K("140", "145", "159", "190", "456", "460", "569", "690")),
            new h("155", a_2.K("100", "150", "155", "556", "560", "600")),
            new h("222", a_2.K("222", "227", "277", "777")),
            new h("223", a_2.K("223", "228", "237", "278", "377", "778")),
            new h("224", a_2.K("224", "229", "247", "279", "477", "779")),
            new h("225", a_2.K("220", "225", "257", "270", "577", "770")),
            new h("233", a_2.K("233", "238", "288", "337", "378", "788")),
            new h("234", a_2.K("234", "239", "248", "289", "347", "379", "478", "789")),
            new h("235", a_2.K("230", "235", "258", "280", "357", "370", "578", "780")),
            new h("244", a_2.K("244", "249", "299", "447", "479", "799")),
            new h("245", a_2.K("240", "245", "259", "290", "457", "470", "579", "790")),
            new h("255", a_2.K("200", "250", "255", "557", "570", "700")),
            new h("333", a_2.K("333", "338", "388", "888")),
            new h("334", a_2.K("334", "339", "348", "389", "488", "889")),
            new h("335", a_2.K("330", "335", "358", "380", "588", "880")),
            new h("344", a_2.K("344", "349", "399", "448", "489", "899")),
            new h("345", a_2.K("340", "345", "359", "390", "458", "480", "589", "890")),
            new h("355", a_2.K("300", "350", "355", "558", "580", "800")),
            new h("444", a_2.K("444", "449", "499", "999")),
            new h("445", a_2.K("440", "445", "459", "490", "599", "990")),
            new h("455", a_2.K("400", "450", "455", "559", "590", "900")),
            new h("555", a_2.K("000", "500", "550", "555"))
    );

    // every number of every group, duplicates removed, in first-seen order
    public static List distinctGroups() {
        ArrayList flattened = j_2.a0(((Map) groups).values());
        // The LinkedHashSet drops any value listed under more than one key. The sort then returns
        // the rest in ascending natural order, and it fails if the elements are not mutually
        // comparable.
        return CollectionsKt.sorted(CollectionsKt.toList(new LinkedHashSet<>(flattened)));
    }
}
