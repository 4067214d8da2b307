// Stands for several library functions R8 merged into one class: K and J are kotlin.collections
// listOf (vararg, single), s is androidx.navigation.fragment.NavHostFragment.findNavController,
// h is dagger.hilt.internal.Preconditions.checkState, i is kotlin.comparisons compareValues.
package a;

import java.util.List;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

public final class a_2 {
    private a_2() {
    }

    public static List K(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List J(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static NavController s(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    public static void h(boolean expression, String errorMessageTemplate, Object... errorMessageArgs) {
        dagger.hilt.internal.Preconditions.checkState(expression, errorMessageTemplate, errorMessageArgs);
    }

    public static int i(Comparable first, Comparable second) {
        return ComparisonsKt.compareValues(first, second);
    }
}
