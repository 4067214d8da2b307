// Stands for androidx.media3.common.MediaItem (R8-renamed): holds the real item; b(uri) is MediaItem.fromUri.
package w1;

import androidx.media3.common.MediaItem;

public final class y_2 {
    public final MediaItem item;

    public y_2(MediaItem item) {
        this.item = item;
    }

    public static y_2 b(String uri) {
        return new y_2(MediaItem.fromUri(uri));
    }
}
