// Stands for com.google.gson.Gson: e(value) is toJson(value).
package serialization;

import com.google.gson.Gson;

public final class e_2 {
    public final Gson gson;

    public e_2() {
        this.gson = new Gson();
    }

    public final String e(Object value) {
        return gson.toJson(value);
    }
}
