// Stands for Coil's ImageRequest.Builder.transformations(...) extension (R8-inlined): adds one transformation.
package app.imagerequest;

import coil.transform.Transformation;

public final class ImageRequestTransforms {
    private ImageRequestTransforms() {
    }

    public static void addTransformation(ImageRequestBuilder builder, Transformation transformation) {
        builder.transformations.add(transformation);
    }
}
