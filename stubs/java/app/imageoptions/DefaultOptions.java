// Stands for Coil's default request options (coil3 ImageRequest.Defaults), here Coil 2's coil.request.DefaultRequestOptions.
package app.imageoptions;

import coil.request.DefaultRequestOptions;

public final class DefaultOptions {
    public final DefaultRequestOptions options;

    public DefaultOptions(DefaultRequestOptions options) {
        this.options = options;
    }
}
