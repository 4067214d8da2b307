/*
 * Nine public kind constants, one per primitive value type, each a separate object built with the
 * same argument 13.
 */
package serialdescriptor;

public final class PrimitiveKind extends app.shared.EnumEntriesFactory {
    public static final PrimitiveKind BOOLEAN = new PrimitiveKind(13);
    public static final PrimitiveKind BYTE = new PrimitiveKind(13);
    public static final PrimitiveKind CHAR = new PrimitiveKind(13);
    public static final PrimitiveKind SHORT = new PrimitiveKind(13);
    public static final PrimitiveKind INT = new PrimitiveKind(13);
    public static final PrimitiveKind LONG = new PrimitiveKind(13);
    public static final PrimitiveKind FLOAT = new PrimitiveKind(13);
    public static final PrimitiveKind DOUBLE = new PrimitiveKind(13);
    public static final PrimitiveKind STRING = new PrimitiveKind(13);

    /**
     * The constructor is public, so instances beyond the nine constants can be created.
     */
    public PrimitiveKind(int i) {
        super(i);
    }
}
