// Stands for coil.RealImageLoader (Coil 2): enqueues requests on the real image loader.
package a5;

import j5.k_2;

public final class m_2 implements h {
    public final coil.ImageLoader loader;

    public m_2(coil.ImageLoader loader) {
        this.loader = loader;
    }

    @Override
    public coil.ImageLoader real() {
        return loader;
    }

    /** ImageLoader.enqueue(request). */
    public final coil.request.Disposable b(k_2 request) {
        return loader.enqueue(request.request);
    }
}
