/*
 * Holds one chart row's binding together with the adapter's settings, so binding reads the game
 * name, market type, layout flag, column list, day set and callback from the holder. The list and
 * set are the adapter's own instances, not copies.
 */
package app.charts;

import android.widget.TableRow;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;

import com.dorbetra.ramachat.ui.ChatFunction2;

import injection.PhoneInputHolder;

import java.util.List;
import java.util.Set;

public final class ChartRowHolder extends RecyclerView.ViewHolder {
    public final PhoneInputHolder binding;
    public final String gameName;
    public final String marketType;
    public final boolean isGrid;
    public final List items;
    public final Set selectedDays;

    public final Function2 onChanged;

    public ChartRowHolder(PhoneInputHolder binding, String str, String str2, boolean z, List items, Set set, ChatFunction2 function2) {
        super((TableRow) binding.root);
        this.binding = binding;
        this.gameName = str;
        this.marketType = str2;
        this.isGrid = z;
        this.items = items;
        this.selectedDays = set;
        this.onChanged = function2;
    }
}
