// R8-merged Runnable of androidx.profileinstaller's ProfileInstallerInitializer; kind 1 is its delayed writeInBackground(context): ProfileInstaller.writeProfile on a background thread.
package g;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

import java.util.concurrent.Executors;

public final class m_2 implements Runnable {

    public final Object target;
    public final int kind;

    public m_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        Context context = (Context) target;
        Executors.newSingleThreadExecutor().execute(() -> ProfileInstaller.writeProfile(context));
    }
}
