// Stands for Coil 3's Extras.Builder of an image request: its values by key (Coil 2 takes them as parameters).
package app.imageloader;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RequestExtras {
    public final Map<Object, Object> values = new LinkedHashMap<>();
}
