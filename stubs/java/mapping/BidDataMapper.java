// Stands for library statics R8 merged under one name: kotlin.collections.CollectionsKt.listOf
// (map, wrap, toList, listOf), androidx.navigation.fragment.NavHostFragment.findNavController
// (getNavController), androidx.core.view.WindowCompat.setDecorFitsSystemWindows (setEdgeToEdge) and
// dagger.hilt.internal.Preconditions.checkState.
package mapping;

import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import dagger.hilt.internal.Preconditions;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class BidDataMapper {
    private BidDataMapper() {
    }

    public static <T> List<T> map(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> wrap(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> toList(T element) {
        return CollectionsKt.listOf(element);
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static NavController getNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    public static void setEdgeToEdge(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }

    public static void checkState(boolean expression, String errorMessage) {
        Preconditions.checkState(expression, errorMessage);
    }
}
