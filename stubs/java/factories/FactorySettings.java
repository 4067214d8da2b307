// Hilt's DefaultViewModelFactories.InternalFactoryFactory under an invented name (kind 3): the view-model key set (first) and the view-model component builder (second).
package factories;

import holder.ValuePair;

public final class FactorySettings extends ValuePair {
    public final int kind;

    public FactorySettings(int kind, Object keySet, Object componentBuilder) {
        super(keySet, componentBuilder);
        this.kind = kind;
    }
}
