// Stands for androidx.recyclerview.widget.ListAdapter (R8-renamed): field a is its AsyncListDiffer,
// whose current list is a.f; method a is submitList.
package androidx.recyclerview.widget;

import java.util.Collections;
import java.util.List;

public abstract class p0_2 extends RecyclerView.Adapter<y1_2> {

    public final Differ a;

    protected p0_2(DiffUtil.ItemCallback<Object> diffCallback) {
        this.a = new Differ(new AsyncListDiffer<>(new AdapterListUpdateCallback(this),
                new AsyncDifferConfig.Builder<>(diffCallback).build()));
    }

    public void a(List list) {
        a.differ.submitList(list);
    }

    @Override
    public int getItemCount() {
        return a.f.size();
    }

    /** AsyncListDiffer under its R8 name: f is getCurrentList(). */
    public static final class Differ {
        public final AsyncListDiffer<Object> differ;
        public List f = Collections.emptyList();

        Differ(AsyncListDiffer<Object> differ) {
            this.differ = differ;
            differ.addListListener((previousList, currentList) -> f = currentList);
        }
    }
}
