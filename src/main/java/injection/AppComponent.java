package injection;

import com.jalsaren.live.di.AppPreferenceEntryPoint;
import com.jalsaren.live.di.SessionManagerEntryPoint;
import com.jalsaren.live.networking.SessionManager;
import com.jalsaren.live.utils.AppPreference;

import dagger.hilt.android.flags.FragmentGetContextFix;

import java.util.Collections;
import java.util.Set;

import entries.AppEntry;

import managers.AppHolder;

import markers.ComponentMarker;

import app.media.AsyncMediaCodecFactory;

import providers.Memoizer;
import providers.ValueProvider;

/**
 * Root component. Every binding is a SwitchProviderFactory id wrapped by Memoizer.memoize, and the
 * id given to each field must match the case that builds that type.
 */
public final class AppComponent implements
        ApplicationInjector, AppPreferenceEntryPoint, SessionManagerEntryPoint, AppEntry, AppHolder, ComponentMarker,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint {

    public final AppComponent self = this;

    public final AsyncMediaCodecFactory module;

    public final ValueProvider<SessionManager> sessionManagerProvider;
    public final ValueProvider sharedPreferencesProvider;
    public final ValueProvider appPreferenceProvider;
    public final ValueProvider loggingInterceptorProvider;
    public final ValueProvider openClientProvider;
    public final ValueProvider authClientProvider;
    public final ValueProvider gameClientProvider;
    public final ValueProvider historyClientProvider;
    public final ValueProvider userClientProvider;
    public final ValueProvider userOpenClientProvider;
    public final ValueProvider ifscClientProvider;
    public final ValueProvider serviceManagerProvider;

    public AppComponent(AsyncMediaCodecFactory module) {
        this.module = module;
        // Fields can be assigned in any order because the factories read them only inside get. A
        // get issued before this constructor finishes would see unassigned fields.
        sessionManagerProvider = Memoizer.memoize(new SwitchProviderFactory(this, 0));
        ValueProvider simpleMemoizeProvider = Memoizer.memoize(new SwitchProviderFactory(this, 2));
        sharedPreferencesProvider = simpleMemoizeProvider;
        appPreferenceProvider = Memoizer.memoize(new SwitchProviderFactory(this, 1));
        loggingInterceptorProvider = Memoizer.memoize(new SwitchProviderFactory(this, 5));
        openClientProvider = Memoizer.memoize(new SwitchProviderFactory(this, 4));
        authClientProvider = Memoizer.memoize(new SwitchProviderFactory(this, 6));
        gameClientProvider = Memoizer.memoize(new SwitchProviderFactory(this, 7));
        historyClientProvider = Memoizer.memoize(new SwitchProviderFactory(this, 8));
        userClientProvider = Memoizer.memoize(new SwitchProviderFactory(this, 9));
        userOpenClientProvider = Memoizer.memoize(new SwitchProviderFactory(this, 10));
        ifscClientProvider = Memoizer.memoize(new SwitchProviderFactory(this, 11));
        serviceManagerProvider = Memoizer.memoize(new SwitchProviderFactory(this, 3));
    }

    @Override
    public final SessionManager sessionManager() {
        // The cast holds only while id 0 returns a SessionManager.
        return (SessionManager) sessionManagerProvider.get();
    }

    @Override
    public final AppPreference appPreference() {
        // The cast relies on id 1 returning an AppPreference.
        return (AppPreference) appPreferenceProvider.get();
    }

    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        // No module binds @DisableFragmentGetContextFix: an empty set, as Hilt generates then.
        return Collections.emptySet();
    }
}
