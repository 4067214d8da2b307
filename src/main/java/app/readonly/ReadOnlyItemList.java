package app.readonly;

import app.markers.MutableListMarker;

import java.util.AbstractList;
import java.util.List;

/**
 * Subclasses provide count and removeAt; size is taken from count, and remove(index) is removeAt.
 */
public abstract class ReadOnlyItemList extends AbstractList implements List, MutableListMarker {
    public ReadOnlyItemList() {}

    @Override
    public final Object remove(int index) {
        return this.removeAt(index);
    }

    public abstract int count();

    public abstract Object removeAt(int index);

    @Override
    public final int size() {
        return this.count();
    }

    public ReadOnlyItemList(int marker) {}
}
