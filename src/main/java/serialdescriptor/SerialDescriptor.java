/*
 * Describes a serialized type: its serial name and kind, plus per-index element names,
 * descriptors, annotations and optional flags, with lookup from name to index. Defaults report no
 * annotations and mark the type as neither inline nor nullable.
 */
package serialdescriptor;

import java.util.List;

import kotlin.collections.EmptyList;

public interface SerialDescriptor {
    app.shared.EnumEntriesFactory getKind();
    String getSerialName();

    default List getAnnotations() {
        return EmptyList.INSTANCE;
    }
    /**
     * The per-element accessors take an index from 0 to getElementsCount() minus one.
     */
    List getElementAnnotations(int i);

    SerialDescriptor getElementDescriptor(int i);

    int getElementIndex(String str);
    String getElementName(int i);
    int getElementsCount();

    default boolean isInline() {
        return false;
    }

    default boolean isNullable() {
        return false;
    }

    boolean isElementOptional(int i);
}
