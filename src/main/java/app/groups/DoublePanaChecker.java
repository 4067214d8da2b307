package app.groups;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.bid.LazyInstanceFactory;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Double panas: exactly two equal digits, written in the game's ascending order where 0 counts as
 * 10 (100, 118, 550, never 001). The family of a pana is the last digit of its digit sum. The 90
 * panas are listed by family, 1 to 9 and then 0.
 */
public abstract class DoublePanaChecker {
    // family digit to its double panas, each list in ascending order
    public static final Object groups;
    public static final Object panasByDigit;
    public static final Object digitFamilies;
    // every double pana, family by family; the list is built on first access
    public static final Lazy doublePanas;
    public static final Lazy allPanas;

    static {
        Map<Integer, List<String>> families = new LinkedHashMap<>();
        for (int digit = 1; digit <= 10; digit++) {
            families.put(digit % 10, new ArrayList<>());
        }
        // 10 stands for the digit 0 so that it sorts after 9
        for (int first = 1; first <= 10; first++) {
            for (int second = first; second <= 10; second++) {
                for (int third = second; third <= 10; third++) {
                    boolean twoEqual = first == second ? second != third : second == third;
                    if (twoEqual) {
                        String pana = "" + first % 10 + second % 10 + third % 10;
                        families.get((first + second + third) % 10).add(pana);
                    }
                }
            }
        }
        groups = families;
        panasByDigit = families;
        digitFamilies = families;
        doublePanas = LazyKt.lazy(new LazyInstanceFactory(18));
        allPanas = doublePanas;
    }

    public static boolean isDoublePana(String pana) {
        return ((List) doublePanas.getValue()).contains(pana);
    }

    public static boolean isDouble(String pana) {
        return isDoublePana(pana);
    }

    public static boolean isPana(String pana) {
        return isDoublePana(pana);
    }
}
