package app.media;

import android.content.Context;
import android.os.Build;

import cb.v_2;

import java.io.IOException;

import k2.c_2;
import k2.d_2;
import k2.l_2;
import k2.m_2;

import ma.f_2;

import w1.e0_2;
import w1.q_2;

/**
 * Builds codec adapters. Below API 31 it uses the asynchronous adapter only on devices that
 * qualify, and everything else goes to the default factory.
 */
public final class AsyncMediaCodecFactory implements l_2 {

    public final Context context;

    public AsyncMediaCodecFactory(Context context) {
        this.context = context;
    }

    @Override
    public m_2 g(v_2 configuration) throws IOException {
        Context context = this.context;
        int i2 = Build.VERSION.SDK_INT;
        boolean z = false;
        // Below API 31, only devices on API 28 or higher that report this TV-screen system feature
        // get the asynchronous adapter.
        if (i2 < 31) {
            if (context != null && i2 >= 28 && context.getPackageManager().hasSystemFeature("com.amazon.hardware.tv_screen")) {
                z = true;
            }
            if (!z) {
                return new f_2(15).g(configuration);
            }
        }
        int trackType = e0_2.h(((q_2) configuration.c).n);
        z1.a_2.l("DMCodecAdapterFactory", "Creating an asynchronous MediaCodec adapter for track type ".concat(z1.e0_2.z(trackType)));
        d_2 factory = new d_2(new c_2(trackType, 0), new c_2(trackType, 1));
        factory.l = true;
        return factory.g(configuration);
    }
}
