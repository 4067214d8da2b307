// Stand-in for the video compressor's running flag (a library no registry serves).
package compressor;

public final class CompressionState {
    public static volatile boolean isRunning;

    private CompressionState() {
    }
}
