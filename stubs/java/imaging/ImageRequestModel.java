// Stands for Coil's ImageRequest as its placeholder/error factories see it (the request's context and data).
package imaging;

import android.content.Context;

public final class ImageRequestModel {
    public final Context context;
    public final Object data;

    public ImageRequestModel(Context context, Object data) {
        this.context = context;
        this.data = data;
    }
}
