package app.readonly;

import app.markers.MutableListMarker;

import java.util.AbstractList;
import java.util.List;

/**
 * Subclasses provide count and getItem; size is taken from count.
 */
public abstract class ReadOnlyItemList extends AbstractList implements List, MutableListMarker {
    public ReadOnlyItemList() {}

    @Override
    public final Object remove(int index) {
        return this.getItem(index);
    }

    public abstract int count();

    public abstract Object getItem(int index);

    @Override
    public final int size() {
        return this.count();
    }

    public ReadOnlyItemList(int marker) {}
}
