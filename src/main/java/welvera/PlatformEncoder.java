/*
 * Encodes a PlatformData as four keyed fields in a fixed order: platform through the context's d
 * method, version and buildVersion through e, and jailbroken through a. One shared INSTANCE serves
 * every call, and the keys are created once as static fields.
 */
package welvera;

import java.io.IOException;

import ub.c_2;
import ub.d_2;
import ub.e_2;

public final class PlatformEncoder implements d_2 {
    public static final PlatformEncoder INSTANCE = new PlatformEncoder();
    public static final c_2 buildVersionKey = c_2.a("buildVersion");
    public static final c_2 jailbrokenKey = c_2.a("jailbroken");
    public static final c_2 platformKey = c_2.a("platform");
    public static final c_2 versionKey = c_2.a("version");

    @Override
    public final void a(Object platformContainer, Object objectEncoderContext) throws IOException {
        e_2 context = (e_2) objectEncoderContext;
        context.d(platformKey, ((PlatformData) platformContainer).platform);
        context.e(versionKey, ((PlatformData) platformContainer).version);
        context.e(buildVersionKey, ((PlatformData) platformContainer).buildVersion);
        context.a(jailbrokenKey, ((PlatformData) platformContainer).jailbroken);
    }
}
