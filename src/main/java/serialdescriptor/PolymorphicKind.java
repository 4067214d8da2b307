/*
 * Four public kind constants, each a separate object built with the same argument 13, so code
 * tells them apart by which constant it holds.
 */
package serialdescriptor;

public final class PolymorphicKind extends app.shared.EnumEntriesFactory {
    public static final PolymorphicKind POLYMORPHIC_CLASS = new PolymorphicKind(13);
    public static final PolymorphicKind POLYMORPHIC_OPEN = new PolymorphicKind(13);
    public static final PolymorphicKind SEALED_CLASS = new PolymorphicKind(13);
    public static final PolymorphicKind SEALED_OPEN = new PolymorphicKind(13);

    public PolymorphicKind(int i) {
        super(i);
    }
}
