package injection;

import com.cworld.live.R;

/**
 * Resource id arrays, one per styleable. Attributes are read by position within each array, so
 * entries must keep their order.
 */
public abstract class ResourceIds {

    public static final int styleableIdsA[] = new int[]{
            2130968641,
            2130968642,
            2130968828,
            2130969872,
            2130969876,
            2130969879
    };

    public static final int styleableIdsB[] = new int[]{
            2130969070,
            2130969290
    };

    public static final int styleableIdsC[] = new int[]{
            2130968633,
            2130969813,
            2130969814,
            2130969815,
            2130969816
    };

    public static final int styleableIdsD[] = new int[]{
            2130969968,
            2130969969,
            2130969970,
            2130969971,
            2130969972
    };

    // The app bars and the login header read their XML attributes by position in these. aapt 1
    // numbers attributes itself, so they come from the styleables in res/values/attrs.xml (same
    // order as styleableIdsA and styleableIdsB).
    public static final int[] appBarAttrs = R.styleable.AppBar;

    public static final int[] loginPageHeaderAttrs = R.styleable.LoginPageHeaderView;
}
