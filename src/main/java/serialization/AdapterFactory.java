package serialization;

import types.TypeKey;

/** Creates value adapters for given types. */
public interface AdapterFactory {

    /** Returns a value adapter for {@code type}. */
    ValueAdapter create(Converter converter, TypeKey type);
}
