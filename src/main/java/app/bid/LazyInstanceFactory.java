package app.bid;

import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;

import androidx.lifecycle.z0_2;

import app.support.ResolverFunction;

import com.jalsaren.live.ui.activity.add_fund.AddFundNewActivity;

import okio.watchdog.i0_2;

import java.io.File;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ServiceConfigurationError;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import app.bid2.BidListFragment;
import app.bid2.BidFragment2;
import app.bid2.BidFragment3;
import app.bid2.BidEntryFragment;
import app.bid2.TwoDigitBidFragment;
import app.bid2.PanaBidFragment;
import app.bid2.ChoicePannaSpDpFragment;
import app.mpin.flow.OddEvenBidFragment;
import app.bid.ui.PlaceBidFragment;
import app.bid.ui.FullSangamFragment;
import app.game.bid.RedBracketFragment;
import app.game.bid.JodiBidFragment;
import app.game.bid.DigitJodiBidFragment;
import app.groups.DoublePanaChecker;
import app.groups.RedPairGroups;
import app.ui.ActionHost;

/**
 * Each index gives one product. Every invoke builds a new object, so callers that keep a result
 * hold their own instance. Indexes 2, 3 and 5 all give BidListFragment. Index 28 and unknown
 * indexes return Unit.
 */
public final class LazyInstanceFactory implements ah.a_2 {
    public final int index;

    public LazyInstanceFactory(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {

            case 0:
                return new app.bid3.BidFragment();
            case 1:
                return new app.bid.ui.BidFragment();
            case 2:
            case 3:
                return new BidListFragment();
            case 4:
                return new BidFragment2();
            case 5:
                return new BidListFragment();
            case 6:
                return new BidFragment3();
            case 7:
                return new BidEntryFragment();
            case 8:
                return new app.bid2.BidFragment();
            case 9:
                return new TwoDigitBidFragment();
            case 10:
                return new OddEvenBidFragment();
            case 11:
                return new PlaceBidFragment();
            case 12:
                return new FullSangamFragment();
            case 13:
                return new RedBracketFragment();
            case 14:
                return new JodiBidFragment();
            case 15:
                return new DigitJodiBidFragment();
            case 16:
                return new PanaBidFragment();
            case 17:
                return new ChoicePannaSpDpFragment();

            case 18: {

                Map groups = (Map) DoublePanaChecker.groups;
                return mg.j_2.a0(groups.values());
            }
            case 19: {
                Map<String, List<String>> groups = (Map<String, List<String>>) RedPairGroups.groups;

                List<String> fullRed = groups.get("FULL RED");
                // A missing key falls back to mg.n_2.l rather than passing null on, so both lists
                // always reach mg.i_2.r0.
                if (fullRed == null) fullRed = mg.n_2.l;

                List<String> halfRed = groups.get("HALF RED");
                if (halfRed == null) halfRed = mg.n_2.l;
                return mg.i_2.x0(mg.i_2.r0(fullRed, halfRed));
            }
            case 20: {
                Iterator iterator;
                // Any failure while building the providers is rethrown as
                // ServiceConfigurationError, the same error type java.util.ServiceLoader uses.
                try {
                    iterator = Arrays.asList(new g6.d_2[]{new i6.b_2(), new a6.d_2()}).iterator();
                } catch (Throwable e) {
                    throw new ServiceConfigurationError(e.getMessage(), e);
                }
                return x5.g_2.K(ih.k_2.O(ih.k_2.M(iterator)));
            }
            case 21: {
                Iterator iterator;
                try {
                    iterator = Arrays.asList(new i6.c_2[]{new i6.c_2()}).iterator();
                } catch (Throwable e) {
                    throw new ServiceConfigurationError(e.getMessage(), e);
                }
                return x5.g_2.K(ih.k_2.O(ih.k_2.M(iterator)));
            }
            case 22:
                return new z0_2();
            case 23: {
                r1.d_2 builder = new r1.d_2();
                ResolverFunction resolver = new ResolverFunction(20);
                builder.a(Reflection.getOrCreateKotlinClass(j4.b_2.class), resolver);
                return builder.b();
            }
            case 24:
                return new Handler(Looper.getMainLooper());
            case 25: {
                // The value read is discarded; this branch only returns Unit.
                int value = ActionHost.classMarker;
                return Unit.INSTANCE;
            }
            case 26:
                return createImageDiskCache();
            case 27:{
                int i = AddFundNewActivity.classMarker;
                return Unit.INSTANCE;
            }
            case 28:
                return Unit.INSTANCE;
            default: {
                int i = AddFundNewActivity.classMarker;
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Only the index is kept; the activity argument is not stored.
     */
    public LazyInstanceFactory(AddFundNewActivity activity, int i) {
        this.index = i;
    }

    // ---- helper for case 26 ----
    private final Object createImageDiskCache() {
        fi.u_2 fileSystem = fi.u_2.SYSTEM;
        i0_2 commonImageCacheDir = fi.u_2.SYSTEM_TEMPORARY_DIRECTORY.f("coil3_disk_cache");
        // 10 MiB is 10 × 1,048,576 = 10,485,760 bytes. It is both the lower bound and the fallback
        // size.
        long default10MB = 10L * 1048576;
        long diskCacheSize;
        try {


            File file = commonImageCacheDir.toFile();
            // The result of mkdir is ignored, since the directory may already exist. StatFs needs
            // a real path, and if it fails the catch below applies.
            file.mkdir();
            String path = file.getAbsolutePath();
            StatFs statFs = new StatFs(path);
            long blockCount = statFs.getBlockCountLong();
            long blockSize = statFs.getBlockSizeLong();
            // Covers the whole volume, not free space. On a 64 GiB volume: 68,719,476,736 × 0.02 ≈
            // 1,374,389,534 bytes. The 250 MiB bound is 262,144,000 bytes.
            long totalBytes = blockCount * blockSize;
            long calculated = (long) (totalBytes * 0.02); // 2%

            long min10 = default10MB;
            long max250 = 250L * 1048576;

            diskCacheSize = x5.g_2.f(calculated, min10, max250);

        } catch (Exception e) {
            diskCacheSize = default10MB; // fallback
        }

        return new r5.g_2(fileSystem, commonImageCacheDir, diskCacheSize);
    }
}
