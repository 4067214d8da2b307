// Stands for coil.request.Parameters.Builder (Coil 2), in the merged form callers name (new b_2(11)):
// m holds parameter key -> j5.p_2 (Parameters.Entry); j5.i_2.a() hands them to the real builder.
package y6;

import java.util.LinkedHashMap;
import java.util.Map;

public final class b_2 {
    public final int kind;
    public final Map<String, Object> m = new LinkedHashMap<>();

    public b_2(int kind) {
        this.kind = kind;
    }
}
