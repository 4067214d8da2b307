/*
 * Kind marker with one shared INSTANCE, built by passing 13 to the base constructor.
 */
package serialdescriptor;

public final class ContextualKind extends app.shared.EnumEntriesFactory {
    public static final ContextualKind INSTANCE = new ContextualKind(13);

    public ContextualKind(int i) {
        super(i);
    }
}
