// Stands for coil.util.-Utils (Coil 2): a is VALID_TRANSFORMATION_CONFIGS, the bitmap configs a
// transformation may take as they are (read from Coil, whose class name Java can't spell).
package o5;

import android.graphics.Bitmap;
import java.util.Arrays;
import java.util.List;

public final class e_2 {
    public static final List<Bitmap.Config> a = validTransformationConfigs();

    private e_2() {
    }

    private static List<Bitmap.Config> validTransformationConfigs() {
        try {
            Object configs = Class.forName("coil.util.-Utils").getMethod("getVALID_TRANSFORMATION_CONFIGS").invoke(null);
            return Arrays.asList((Bitmap.Config[]) configs);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
