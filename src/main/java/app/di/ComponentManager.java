/*
 * Lazily creates and caches one component per manager, and the constructor chooses which kind.
 * Kind 0, built from an app.suppliers.ComponentSupplier, yields an AppComponent. Kind 1, built
 * from a HiltBaseFragment, yields a ViewModelFactory made from the host activity's component. Both
 * kinds share the volatile component field and the lock. c() casts the field to the type that
 * matches kind and uses double-checked locking, so creation runs once when it succeeds.
 */
package app.di;

import app.callbacks.HiltBaseFragment;

import com.jalsaren.live.MyApp;

import dg.a_2;
import dg.b_2;

import f2.b0_2;

import injection.ActivityComponent;
import injection.AppComponent;
import injection.ViewModelFactory;

import app.splash.m_2;

public final class ComponentManager implements b_2 {

    public volatile a_2 component;
    public final Object lock;
    /**
     * The constructors set only 0 or 1, and c() treats any value other than 0 the same as 1.
     */
    public final int kind;
    public final Object owner;

    public ComponentManager(app.suppliers.ComponentSupplier appHolder) {
        this.kind = 0;
        this.lock = new Object();
        this.owner = appHolder;
    }

    public ComponentManager(HiltBaseFragment fragment) {
        this.kind = 1;
        this.lock = new Object();
        this.owner = fragment;
    }

    /**
     * Works only once the fragment has a host. The host is checked against dg.c_2 through a.a_2.h
     * and then resolved through m_2.e to an ActivityComponent, whose appComponent and self build
     * the factory.
     */
    public ViewModelFactory createActivityComponent() {
        HiltBaseFragment fragment = (HiltBaseFragment)this.owner;
        if(fragment.getHost() != null) {
            a.a_2.h(fragment.getHost() instanceof dg.c_2, "Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: %s", fragment.getHost().getClass());
            ActivityComponent activityComponent = (ActivityComponent)(ActivityEntryPoint)m_2.e(ActivityEntryPoint.class, fragment.getHost());
            AppComponent appComponent = activityComponent.appComponent;
            ActivityComponent componentEntry = activityComponent.self;
            return new ViewModelFactory(appComponent, componentEntry);
        }
        // If b0_2.A returns, null comes back. c() then stores null, so the next c() call tries
        // again.
        b0_2.A("Hilt Fragments must be attached before creating the component.");
        return null;
    }

    @Override
    public final Object c() {
        switch(this.kind) {
            case 0: {
                if((AppComponent)this.component == null) {
                    synchronized(this.lock) {
                        if((AppComponent)this.component == null) {
                            // owner.m is cast to MyApp and wrapped in an AsyncMediaCodecFactory,
                            // which is the only argument the AppComponent gets here.
                            app.media.AsyncMediaCodecFactory contextModule = new app.media.AsyncMediaCodecFactory((MyApp)((app.suppliers.ComponentSupplier)this.owner).m);
                            this.component = new AppComponent(contextModule);
                        }
                    }
                }
                return (AppComponent)this.component;
            }
            default: {
                if((ViewModelFactory)this.component == null) {
                    synchronized(this.lock) {
                        if((ViewModelFactory)this.component == null) {
                            this.component = this.createActivityComponent();
                        }
                    }
                }
                return (ViewModelFactory)this.component;
            }
        }
    }
}
