// Stands for Coil's ImageRequest.Builder as R8 left it (fields set directly); build() makes the request with Coil 2's builder.
package app.imagerequest;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.imageloader.RequestExtras;
import coil.request.ImageRequest;
import coil.target.Target;
import coil.transform.Transformation;
import imaging.ImageRequestModel;
import kotlin.jvm.functions.Function1;

public final class ImageRequestBuilder {
    public final Context context;
    public Object data;
    public Target target;
    /** The error image factory: given the request, the image to show when loading fails. */
    public Function1 resolver;
    public final List<Transformation> transformations = new ArrayList<>();
    private final Map<String, Object> parameters = new LinkedHashMap<>();
    private final RequestExtras extras = new RequestExtras();

    public ImageRequestBuilder(Context context) {
        this.context = context;
    }

    public Map<String, Object> parameters() {
        return parameters;
    }

    public RequestExtras extras() {
        return extras;
    }

    public ImageRequest build() {
        ImageRequest.Builder builder = new ImageRequest.Builder(context).data(data);
        if (target != null) {
            builder.target(target);
        }
        if (!transformations.isEmpty()) {
            builder.transformations(transformations);
        }
        for (Map.Entry<String, Object> parameter : parameters.entrySet()) {
            builder.setParameter(parameter.getKey(), parameter.getValue());
        }
        for (Map.Entry<Object, Object> extra : extras.values.entrySet()) {
            builder.setParameter(String.valueOf(extra.getKey()), extra.getValue());
        }
        // Unlike Coil, which keeps the error factory and calls it only when a load fails, this
        // stub calls the resolver once while building and uses its result only when it is a
        // Drawable.
        if (resolver != null) {
            Object image = resolver.invoke(new ImageRequestModel(context, data));
            if (image instanceof Drawable) {
                builder.error((Drawable) image);
            }
        }
        return builder.build();
    }
}
