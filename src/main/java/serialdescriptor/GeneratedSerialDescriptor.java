/*
 * Immutable descriptor built from a SerialDescriptorBuilder. The constructor copies the builder's
 * parallel lists into arrays, then builds a set of element names and a map from name to index.
 * Index lookups read the arrays directly, and name lookups go through the map. Equality compares
 * the serial name, the type parameters and each element's serial name and kind, but not element
 * names. The hash code is computed lazily, and toString is delegated to
 * DescriptorSupport.describe.
 */
package serialdescriptor;

import app.serialsupport.DescriptorSupport;
import app.serialsupport.ElementNamesProvider;

import androidx.lifecycle.w0_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.lang.LazyImpl;
import app.lang.Pair;

import app.readonly.CollectionUtils;
import app.readonly.CollectionsKt;
import kotlin.collections.EmptyList;
import app.readonly.IndexedValue;
import app.readonly.MapsKt;

import app.sequences.IndexedSequence;
import app.iterators.IndexingIterator;
import app.runtime.Intrinsics;

import app.bank.BankNavigationSupplier;

public final class GeneratedSerialDescriptor implements SerialDescriptor, ElementNamesProvider {
    public final String[] elementNames;
    public final SerialDescriptor[] elementDescriptors;
    public final List[] elementAnnotations;
    public final boolean[] elementOptionals;
    public final HashSet indices;
    public final LazyImpl hashCodeLazy;
    public final String serialName;
    public final app.shared.EnumEntriesFactory kind;
    public final int elementsCount;
    public final Map nameIndices;
    public final SerialDescriptor[] typeParameters;

    public GeneratedSerialDescriptor(String str, app.shared.EnumEntriesFactory enumEntriesFactory, int i, List list, SerialDescriptorBuilder serialDescriptorBuilder) {
        this.serialName = str;
        this.kind = enumEntriesFactory;
        // elementsCount comes from the caller, not from the builder's sizes; equals and the index
        // accessors assume the arrays hold at least this many entries.
        this.elementsCount = i;
        ArrayList arrayList = serialDescriptorBuilder.elementNames;
        // getClass forces a NullPointerException here if the builder's name list is null.
        arrayList.getClass();
        HashSet hashSet = new HashSet(MapsKt.mapCapacity(CollectionUtils.collectionSizeOrDefault(arrayList, 12)));
        CollectionsKt.toCollection(arrayList, hashSet);
        // getElementNames returns this HashSet, so element order is not kept there; the ordered
        // names live in elementNames.
        this.indices = hashSet;
        this.elementNames = (String[]) arrayList.toArray(new String[0]);
        this.elementDescriptors = DescriptorSupport.toDescriptorArray(serialDescriptorBuilder.elementDescriptors);
        this.elementAnnotations = (List[]) serialDescriptorBuilder.elementAnnotations.toArray(new List[0]);
        this.elementOptionals = CollectionsKt.toBooleanArray(serialDescriptorBuilder.elementOptionals);
        this.elementNames.getClass();
        // Walks the names paired with their positions. For example, ["id", "name"] yields (id, 0)
        // and (name, 1).
        IndexedSequence indexedSequence = new IndexedSequence(3, new w0_2(15, this.elementNames));
        ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(indexedSequence, 10));
        Iterator nextIterator = indexedSequence.iterator();
        // Map each element name to its index
        while (true) {
            IndexingIterator indexingIterator = (IndexingIterator) nextIterator;
            if (!indexingIterator.iterator.hasNext()) {
                break;
            }
            IndexedValue indexedValue = (IndexedValue) indexingIterator.next();
            Object name = indexedValue.value;
            Integer index = indexedValue.index;
            arrayList2.add(new Pair(name, index));
        }
        // The builder rejects duplicate names, so each key maps to exactly one index, such as
        // {id=0, name=1}.
        this.nameIndices = MapsKt.toMap(arrayList2);
        this.typeParameters = DescriptorSupport.toDescriptorArray(list);
        BankNavigationSupplier hashCodeSupplier = new BankNavigationSupplier(3, this);
        // The supplier, given this descriptor, is wrapped in a LazyImpl and read through getValue
        // in hashCode.
        this.hashCodeLazy = new LazyImpl(hashCodeSupplier);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof GeneratedSerialDescriptor) {
            SerialDescriptor descriptor = (SerialDescriptor) obj;
            if (this.serialName.equals(descriptor.getSerialName())) {
                GeneratedSerialDescriptor generatedSerialDescriptor = (GeneratedSerialDescriptor) obj;
                // Arrays.equals compares the type parameters element by element with equals, so
                // order and count must match.
                if (Arrays.equals(this.typeParameters, generatedSerialDescriptor.typeParameters)) {
                    int count = descriptor.getElementsCount();
                    if (this.elementsCount == count) {
                        SerialDescriptor[] serialDescriptorArr = this.elementDescriptors;
                        // The other descriptor's elements are checked by serial name and kind
                        // only, so two descriptors that differ only in element names or optional
                        // flags compare equal.
                        for (int i = 0; i < this.elementsCount; i++) {
                            if (!Intrinsics.areEqual(serialDescriptorArr[i].getSerialName(), descriptor.getElementDescriptor(i).getSerialName())
                                    || !Intrinsics.areEqual(serialDescriptorArr[i].getKind(), descriptor.getElementDescriptor(i).getKind())) {
                                return false;
                            }
                        }
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final List getAnnotations() {
        // Descriptor-level annotations are always empty, whatever the builder held.
        return EmptyList.INSTANCE;
    }

    @Override
    public final List getElementAnnotations(int i) {
        return this.elementAnnotations[i];
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int i) {
        return this.elementDescriptors[i];
    }

    @Override
    public final int getElementIndex(String str) {
        str.getClass();
        // A null name throws NullPointerException at the getClass call. An unknown name returns
        // -3; for example, "x" on {id=0, name=1} gives -3, while "name" gives 1.
        Integer num = (Integer) this.nameIndices.get(str);
        if (num == null) {
            return -3;
        }
        return num.intValue();
    }

    @Override
    public final String getElementName(int i) {
        return this.elementNames[i];
    }

    @Override
    public final Set getElementNames() {
        // Returns the field itself, so every caller shares one set instance.
        return this.indices;
    }

    @Override
    public final int getElementsCount() {
        return this.elementsCount;
    }

    @Override
    public final app.shared.EnumEntriesFactory getKind() {
        return this.kind;
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    @Override
    public final int hashCode() {
        // Each call reads the lazy holder's value and unboxes it as a Number.
        return ((Number) this.hashCodeLazy.getValue()).intValue();
    }

    @Override
    public final boolean isElementOptional(int i) {
        return this.elementOptionals[i];
    }

    @Override
    public final String toString() {
        return DescriptorSupport.describe(this);
    }
}
