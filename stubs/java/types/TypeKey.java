// Stands for com.google.gson.reflect.TypeToken (Gson).
package types;

import com.google.gson.reflect.TypeToken;

public final class TypeKey {
    public final TypeToken<?> token;

    public TypeKey(TypeToken<?> token) {
        this.token = token;
    }
}
