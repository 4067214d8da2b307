// Stands for coil.request.ImageRequest.Builder (Coil 2): the fields callers set are handed to the
// real builder by a().
package j5;

import android.content.Context;
import android.widget.ImageView;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class i_2 {
    public final Context context;
    /** data */
    public Object c;
    /** listener */
    public j_2 e;
    /** decoderFactory */
    public b5.j_2 f;
    /** transformations */
    public List<? extends coil.transform.Transformation> g;
    /** parameters (key to j5.p_2 in its m map) */
    public y6.b_2 l;
    /** placeholder drawable resource */
    public Integer m;
    /** error drawable resource */
    public Integer n;
    private ImageView target;

    public i_2(Context context) {
        this.context = context;
    }

    /** target(imageView) */
    public final void b(ImageView imageView) {
        // Unlike Coil's target(), which returns the builder, this returns nothing, so calls cannot
        // be chained.
        this.target = imageView;
    }

    /** build() */
    public final k_2 a() {
        coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(context).data(c);
        if (target != null) builder.target(target);
        if (g != null) builder.transformations(new ArrayList<>(g));
        if (f != null) builder.decoderFactory(f.real());
        if (m != null) builder.placeholder(m);
        if (n != null) builder.error(n);
        if (l != null) {
            for (Object item : ((Map<?, ?>) l.m).entrySet()) {
                Map.Entry<?, ?> parameter = (Map.Entry<?, ?>) item;
                coil.request.Parameters.Entry entry = ((p_2) parameter.getValue()).entry;
                builder.setParameter((String) parameter.getKey(), entry.getValue(), entry.getMemoryCacheKey());
            }
        }
        final j_2 listener = e;
        if (listener != null) {
            // Each callback wraps the request in a new k_2, so a listener never gets the object
            // a() returned, and gets a different one on each call, while Coil hands over the same
            // ImageRequest.
            builder.listener(new coil.request.ImageRequest.Listener() {
                @Override
                public void onStart(coil.request.ImageRequest request) {
                    listener.onStart(new k_2(request));
                }

                @Override
                public void onCancel(coil.request.ImageRequest request) {
                    listener.onCancel(new k_2(request));
                }

                @Override
                public void onError(coil.request.ImageRequest request, coil.request.ErrorResult result) {
                    listener.onError(new k_2(request), new f_2(result));
                }

                @Override
                public void onSuccess(coil.request.ImageRequest request, coil.request.SuccessResult result) {
                    listener.onSuccess(new k_2(request), new s_2(result));
                }
            });
        }
        return new k_2(builder.build());
    }
}
