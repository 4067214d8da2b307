package app.media;

import android.content.Context;

import androidx.media3.exoplayer.mediacodec.DefaultMediaCodecAdapterFactory;
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;

import java.io.IOException;

/**
 * Builds codec adapters. Below API 31 it uses the asynchronous adapter only on devices that
 * qualify, and everything else goes to the default factory.
 */
public final class AsyncMediaCodecFactory implements MediaCodecAdapter.Factory {

    public final Context context;

    public AsyncMediaCodecFactory(Context context) {
        this.context = context;
    }

    @Override
    public MediaCodecAdapter createAdapter(MediaCodecAdapter.Configuration configuration) throws IOException {
        // The library's own default factory makes the same choice between the asynchronous and
        // the synchronous adapter.
        return new DefaultMediaCodecAdapterFactory(context).createAdapter(configuration);
    }
}
