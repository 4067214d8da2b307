/*
 * Kind marker exposing a single shared INSTANCE built with argument 13.
 */
package serialdescriptor;

public final class EnumKind extends app.shared.EnumEntriesFactory {
    public static final EnumKind INSTANCE = new EnumKind(13);

    public EnumKind(int i) {
        super(i);
    }
}
