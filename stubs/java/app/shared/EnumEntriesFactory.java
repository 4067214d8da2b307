// Stands for kotlinx.serialization.descriptors.SerialKind, in the R8-merged form the kinds in
// serialdescriptor extend (their int picks the merged class; they all pass 13). Like SerialKind,
// it prints as its class's simple name.
package app.shared;

public abstract class EnumEntriesFactory {
    public final int mergedKind;

    public EnumEntriesFactory(int mergedKind) {
        this.mergedKind = mergedKind;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}
