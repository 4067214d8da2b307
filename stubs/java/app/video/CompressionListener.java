// Stand-in for the video compressor's listener interface (a library no registry serves); index is the input's position.
package app.video;

public interface CompressionListener {
    void onStart(int index);

    void onProgress(int index, float percent);

    void onSuccess(int index, long size, String compressedPath);

    void onFailure(int index, String failureMessage);

    void onCancelled(int index);
}
