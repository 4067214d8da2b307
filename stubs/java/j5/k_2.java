// Stands for coil.request.ImageRequest (Coil 2): a built request; a is its context.
package j5;

import android.content.Context;

public final class k_2 {
    public final Context a;
    public final coil.request.ImageRequest request;

    public k_2(coil.request.ImageRequest request) {
        this.request = request;
        this.a = request.getContext();
    }
}
