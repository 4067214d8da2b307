/*
 * Collects a descriptor's elements in four parallel lists, so the same index gives an element's
 * name, descriptor, annotations and optional flag. A name set rejects duplicates, and
 * GeneratedSerialDescriptor reads these lists when it is built.
 */
package serialdescriptor;

import java.util.ArrayList;
import java.util.HashSet;

import kotlin.collections.EmptyList;
import a0.DataUrlBuilder;

public final class SerialDescriptorBuilder {
    public final String serialName;
    public final ArrayList elementNames;
    public final HashSet elementNameSet;
    public final ArrayList elementDescriptors;
    public final ArrayList elementAnnotations;
    public final ArrayList elementOptionals;

    public SerialDescriptorBuilder(String str) {
        this.serialName = str;
        this.elementNames = new ArrayList();
        this.elementNameSet = new HashSet();
        this.elementDescriptors = new ArrayList();
        this.elementAnnotations = new ArrayList();
        this.elementOptionals = new ArrayList();
    }

    public static void addElement(SerialDescriptorBuilder serialDescriptorBuilder, String str, SerialDescriptor serialDescriptor) {
        // Only the builder and the descriptor are null-checked through getClass; the name is not.
        serialDescriptorBuilder.getClass();
        serialDescriptor.getClass();
        // The set check runs before any list changes, so a duplicate leaves all four lists
        // aligned. For example, adding "id" twice to builder "User" throws "Element with name 'id'
        // is already registered in User".
        if (!serialDescriptorBuilder.elementNameSet.add(str)) {
            StringBuilder message = DataUrlBuilder.builderOf("Element with name '", str, "' is already registered in ");
            message.append(serialDescriptorBuilder.serialName);
            throw new IllegalArgumentException(message.toString().toString());
        }
        serialDescriptorBuilder.elementNames.add(str);
        serialDescriptorBuilder.elementDescriptors.add(serialDescriptor);
        // Each new element starts with empty annotations and is marked not optional.
        serialDescriptorBuilder.elementAnnotations.add(EmptyList.INSTANCE);
        serialDescriptorBuilder.elementOptionals.add(Boolean.valueOf(false));
    }
}
