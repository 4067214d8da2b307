// Stands for androidx.recyclerview.widget.DiffUtil.ItemCallback (R8-renamed: d is areItemsTheSame,
// b is areContentsTheSame).
package androidx.recyclerview.widget;

public abstract class c_2 extends DiffUtil.ItemCallback<Object> {

    public abstract boolean d(Object oldItem, Object newItem);

    public abstract boolean b(Object oldItem, Object newItem);

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return d(oldItem, newItem);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return b(oldItem, newItem);
    }
}
