// Stands for coil.decode.VideoFrameDecoder (coil-video 2.7): decodes a video frame as the image.
package b5;

import kotlin.coroutines.Continuation;

public final class v_2 implements k_2 {
    private final coil.decode.VideoFrameDecoder decoder;

    public v_2(coil.decode.ImageSource source, j5.o options) {
        decoder = new coil.decode.VideoFrameDecoder(source, options.options);
    }

    @Override
    public Object decode(Continuation<? super coil.decode.DecodeResult> continuation) {
        return decoder.decode(continuation);
    }
}
