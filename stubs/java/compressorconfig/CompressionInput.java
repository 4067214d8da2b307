// Stand-in for the video compressor's configuration (a library no registry serves): quality level and one output file name per input.
package compressorconfig;

import java.util.List;

public final class CompressionInput {
    public final int quality;
    public final List<String> videoNames;

    public CompressionInput(int quality, List<String> videoNames) {
        this.quality = quality;
        this.videoNames = videoNames;
    }
}
