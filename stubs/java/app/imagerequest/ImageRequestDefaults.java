// Stands for Coil's ImageRequest.Defaults.DEFAULT (coil3), here Coil 2's default DefaultRequestOptions.
package app.imagerequest;

import app.imageoptions.DefaultOptions;

import coil.request.DefaultRequestOptions;

public final class ImageRequestDefaults {
    private ImageRequestDefaults() {
    }

    public static final DefaultOptions DEFAULT_OPTIONS = new DefaultOptions(new DefaultRequestOptions());
}
