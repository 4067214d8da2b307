/*
 * Base for read-only lists: add, addAll, remove and set throw UnsupportedOperationException.
 * equals and hashCode follow the java.util.List contract by walking elements in order, and the
 * search methods work the same way, with iterator built from a SwitchIterator and listIterator
 * from ReadOnlyListIterator. subList returns a SubList that reads from this list without copying
 * it.
 */
package app.readonly;

import app.runtime.Intrinsics;
import app.runtime.SwitchIterator;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ReadOnlyList extends ReadOnlyCollection implements List {
    public ReadOnlyList() {}

    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(int index, Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Any List with the same elements in the same order is equal, whatever its class. Because the
     * sizes were checked first, calling otherIterator.next() cannot run past the end of the other
     * list.
     */
    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof List)) {
            return false;
        } else {
            Collection otherCollection = (Collection) other;
            if (this.size() != otherCollection.size()) {
                return false;
            }

            Iterator otherIterator = otherCollection.iterator();
            Iterator thisIterator = this.iterator();

            do {
                if (!thisIterator.hasNext()) {
                    return true;
                }
            } while (Intrinsics.areEqual(thisIterator.next(), otherIterator.next()));

            return false;
        }
    }

    /**
     * The List hash: start at 1 and fold each element in as result * 31 + hash, with null counting
     * as 0. For example, [1, 2] gives 1, then 32, then 994.
     */
    @Override
    public final int hashCode() {
        int result = 1;

        Object element;
        int elementHashCode;
        for(Iterator iterator = this.iterator(); iterator.hasNext(); result = result * 31 + elementHashCode) {
            element = iterator.next();
            if (element != null) {
                elementHashCode = element.hashCode();
            } else {
                elementHashCode = 0;
            }
        }

        return result;
    }

    /**
     * Returns the position of the first element equal to the argument, null included, or -1 if
     * there is none.
     */
    @Override
    public int indexOf(Object element) {
        int index = 0;

        for(Iterator iterator = this.iterator(); iterator.hasNext(); ++index) {
            Object item = iterator.next();
            if (Intrinsics.areEqual(item, element)) {
                return index;
            }
        }

        return -1;
    }

    @Override
    public Iterator iterator() {
        return new SwitchIterator(5, this);
    }

    /**
     * Walks backward from the end. After previous() returns a match, nextIndex() is that match's
     * position, so in [a, b, a] searching for a returns 2.
     */
    @Override
    public int lastIndexOf(Object element) {
        ListIterator iterator = this.listIterator(this.size());

        while(iterator.hasPrevious()) {
            if (Intrinsics.areEqual(iterator.previous(), element)) {
                return iterator.nextIndex();
            }
        }

        return -1;
    }

    @Override
    public ListIterator listIterator() {
        return new ReadOnlyListIterator(this, 0);
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * A view: get on it reads from this list, shifted by fromIndex.
     */
    @Override
    public List subList(int fromIndex, int toIndex) {
        return new SubList(this, fromIndex, toIndex);
    }

    @Override
    public ListIterator listIterator(int index) {
        return new ReadOnlyListIterator(this, index);
    }

    public ReadOnlyList(int marker) {}
}
