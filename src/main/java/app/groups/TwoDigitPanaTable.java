package app.groups;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Two-digit (cycle) panel: each pair of different digits, written in the game's ascending order
 * where 0 counts as 10 (12, 19, 10, 90), maps to every pana that holds both digits: the pair with
 * each third digit, written in the same order. For example 12 gives 112, 122, 123, ..., 129, 120.
 */
public abstract class TwoDigitPanaTable {
    public static final Object table;

    static {
        Map<Integer, Set<String>> byPair = new LinkedHashMap<>();
        // 10 stands for the digit 0 so that it sorts after 9
        for (int low = 1; low <= 9; low++) {
            for (int high = low + 1; high <= 10; high++) {
                Set<String> panas = new LinkedHashSet<>();
                for (int third = 1; third <= 10; third++) {
                    int[] digits = {low, high, third};
                    Arrays.sort(digits);
                    panas.add("" + digits[0] % 10 + digits[1] % 10 + digits[2] % 10);
                }
                byPair.put((low % 10) * 10 + high % 10, panas);
            }
        }
        table = byPair;
    }
}
