/*
 * Checks PanaChecker's table of single panas and its validity test: the count, that no entry
 * repeats, sample accepted and rejected inputs, and the panas filed under digit 1.
 */
package app.groups;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

/** Single Pana and the motor games: a single pana is three different digits in ascending order, 0 last. */
public class PanaCheckerTest {

    @Test
    public void singlePanasFollowTheGameOrderAndFamilies() {
        // 120 is the number of ways to choose three different digits out of ten, C(10,3); the
        // HashSet size proves no entry repeats.
        assertEquals(120, PanaChecker.PANAS.size());
        assertEquals(120, new HashSet<Object>(PanaChecker.PANAS).size());
        assertTrue(PanaChecker.isValid("128"));
        assertTrue(PanaChecker.isValid("190"));
        // 019 and 182 hold distinct digits in the wrong order, 112 repeats a digit, and 12 is too
        // short.
        assertFalse(PanaChecker.isValid("019"));
        assertFalse(PanaChecker.isValid("182"));
        assertFalse(PanaChecker.isValid("112"));
        assertFalse(PanaChecker.isValid("12"));

        @SuppressWarnings("unchecked")
        Map<Integer, List<String>> families = (Map<Integer, List<String>>) PanaChecker.panasByDigit;
        // Each pana here has a digit sum ending in 1, e.g. 1+2+8=11 and 5+7+9=21, so panas are
        // grouped by the last digit of their digit sum.
        assertEquals(Set.of("128", "137", "146", "236", "245", "290", "380", "470", "489", "560", "579", "678"),
                new HashSet<>(families.get(1)));
    }
}
