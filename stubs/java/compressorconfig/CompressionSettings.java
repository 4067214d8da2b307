// Stand-in for the video compressor's app-specific storage configuration (a library no registry serves): output goes to the app's cache directory.
package compressorconfig;

public final class CompressionSettings {
}
