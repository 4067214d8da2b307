// Stands for Coil's video-frame extra keys (coil3 videoFrameMicros); FRAME_MICROS is Coil 2's VideoFrameDecoder.VIDEO_FRAME_MICROS_KEY.
package app.videoframe;

public final class VideoFrameKeys {
    private VideoFrameKeys() {
    }

    public static final String FRAME_MICROS = coil.decode.VideoFrameDecoder.VIDEO_FRAME_MICROS_KEY;
}
