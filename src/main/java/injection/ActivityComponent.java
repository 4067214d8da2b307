package injection;

import app.ActivityInjector;

import builders.MapBuilder;

import collect.FixedMap;
import collect.SizeChecks;

import com.jalsaren.live.ui.components.BaseActivity;

import components.ActivityEntry;

import factories.FactorySettings;

import app.ideas.ScreenInjector;

import managers.ActivityHolder;

import markers.ComponentMarker;

import providers.Memoizer;
import providers.ValueProvider;

import app.splash.PageInjector;

import support.MapHolder;

/**
 * Per-activity component that links the activity to its app and scope components.
 */
public final class ActivityComponent implements
        ActivityInjector,
        ScreenInjector,
        PageInjector,
        ActivityEntry,
        ActivityHolder,
        ComponentMarker {

    public final ActivityComponent self = this;
    public final AppComponent appComponent;
    public final ScopeComponent scopeComponent;
    public final BaseActivity activity;

    public final ValueProvider lazyProvider;

    public ActivityComponent(AppComponent appComponent, ScopeComponent scopeComponent, BaseActivity activity) {
        this.appComponent = appComponent;
        this.scopeComponent = scopeComponent;
        this.activity = activity;

        // Memoized, so the DialogHelper is built on first request rather than in this constructor,
        // and that single instance is reused after that.
        this.lazyProvider = Memoizer.memoize(new SessionProviderFactory(this));
    }

    public final FactorySettings createSettings() {
        // The 33 here, the capacity below and the number of put calls must stay equal.
        SizeChecks.checkNonNegative(33, "expectedSize");
        MapBuilder builder = new MapBuilder(33);
        // There is one key for each RepositoryProviderFactory index from 0 to 32, in the same
        // order. Adding a case there needs a key here and a larger size above.
        builder.put("ud.u", Boolean.TRUE);
        builder.put("vd.j", Boolean.TRUE);
        builder.put("ye.f", Boolean.TRUE);
        builder.put("ze.j", Boolean.TRUE);
        builder.put("ze.p", Boolean.TRUE);
        builder.put("wd.f", Boolean.TRUE);
        builder.put("be.h", Boolean.TRUE);
        builder.put("hf.e", Boolean.TRUE);
        builder.put("jf.f", Boolean.TRUE);
        builder.put("kf.c", Boolean.TRUE);
        builder.put("bf.d", Boolean.TRUE);
        builder.put("de.s", Boolean.TRUE);
        builder.put("te.k", Boolean.TRUE);
        builder.put("cf.e", Boolean.TRUE);
        builder.put("ee.m", Boolean.TRUE);
        builder.put("lf.d", Boolean.TRUE);
        builder.put("gf.h", Boolean.TRUE);
        builder.put("qe.j", Boolean.TRUE);
        builder.put("df.k", Boolean.TRUE);
        builder.put("ue.d", Boolean.TRUE);
        builder.put("td.x", Boolean.TRUE);
        builder.put("nf.m", Boolean.TRUE);
        builder.put("of.f", Boolean.TRUE);
        builder.put("pf.f", Boolean.TRUE);
        builder.put("qf.l", Boolean.TRUE);
        builder.put("xd.g", Boolean.TRUE);
        builder.put("we.i", Boolean.TRUE);
        builder.put("rf.k", Boolean.TRUE);
        builder.put("he.k", Boolean.TRUE);
        builder.put("ef.b", Boolean.TRUE);
        builder.put("ff.f", Boolean.TRUE);
        builder.put("yd.f", Boolean.TRUE);
        builder.put("zd.k", Boolean.TRUE);
        FixedMap map = builder.build(true);
        MapHolder provider = new MapHolder(1, map);
        // The settings combine the key map with a holder built from the app and scope components.
        FactorySettings result = new FactorySettings(3, provider, new PhoneInputHolder(0, appComponent, scopeComponent));
        return result;
    }
}
