package app.groups;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Single panas: three different digits written in the game's ascending order, where 0 counts as
 * 10 and so comes last (127, 190, never 019). The family of a pana is the last digit of its digit
 * sum, so 128 and 137 both belong to 1. The 120 panas are listed by family, 1 to 9 and then 0.
 */
public abstract class PanaChecker {
    // family digit to its single panas, each list in ascending order
    public static final Object panasByDigit;
    public static final Object singleFamilies;
    // every single pana, family by family
    public static final ArrayList pannas;
    public static final ArrayList PANAS;
    public static final ArrayList singlePanas;

    static {
        Map<Integer, List<String>> families = new LinkedHashMap<>();
        for (int digit = 1; digit <= 10; digit++) {
            families.put(digit % 10, new ArrayList<>());
        }
        // 10 stands for the digit 0 so that it sorts after 9
        for (int first = 1; first <= 8; first++) {
            for (int second = first + 1; second <= 9; second++) {
                for (int third = second + 1; third <= 10; third++) {
                    String pana = "" + first % 10 + second % 10 + third % 10;
                    families.get((first + second + third) % 10).add(pana);
                }
            }
        }
        panasByDigit = families;
        singleFamilies = families;
        ArrayList all = new ArrayList();
        for (List<String> family : families.values()) {
            all.addAll(family);
        }
        pannas = all;
        PANAS = all;
        singlePanas = all;
    }

    public static boolean isValid(String pana) {
        return pannas.contains(pana);
    }

    public static boolean isSinglePana(String pana) {
        return isValid(pana);
    }

    public static boolean isSingle(String pana) {
        return isValid(pana);
    }

    public static boolean isPana(String pana) {
        return isValid(pana);
    }
}
