/*
 * Kind marker exposing a single shared INSTANCE built with argument 13.
 */
package serialdescriptor;

public final class ObjectKind extends app.shared.EnumEntriesFactory {
    public static final ObjectKind INSTANCE = new ObjectKind(13);

    public ObjectKind(int i) {
        super(i);
    }
}
