// Stands for com.google.gson.Gson, as the value adapter factories receive it.
package serialization;

import com.google.gson.Gson;

public final class Converter {
    public final Gson gson;

    public Converter(Gson gson) {
        this.gson = gson;
    }
}
