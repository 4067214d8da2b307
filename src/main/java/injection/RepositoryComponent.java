/*
 * Builds the view models for the app's screens, with one RepositoryProviderFactory for each view
 * model index from 0 to 32. Each factory holds a back-reference to this component. When a
 * factory's get runs, it calls createAuthTokenRepository or createOpenRepository here, and both
 * wrap the RetrofitServiceManager taken from the app component's serviceManagerProvider. The
 * repository objects are built again on every call; only the service manager behind them comes
 * from the app component's provider.
 */
package injection;

import com.jalsaren.live.data.repository.AuthTokenRepository;
import com.jalsaren.live.data.repository.OpenRepository;
import com.jalsaren.live.networking.RetrofitServiceManager;

import components.ViewModelEntry;

import markers.ComponentMarker;

public final class RepositoryComponent implements ViewModelEntry, ComponentMarker {

    /**
     * Used by the repository methods below, and read directly by RepositoryProviderFactory for
     * PgRepository and app preferences.
     */
    public final AppComponent appComponent;

    /**
     * Factory n builds the view model of case n in RepositoryProviderFactory, so factory0 yields
     * BankDetailViewModel and factory32 yields WithdrawFundViewModel. The 33 fields line up with
     * the 33 keys listed in ActivityComponent.createSettings.
     */
    public final RepositoryProviderFactory factory0;
    public final RepositoryProviderFactory factory1;
    public final RepositoryProviderFactory factory2;
    public final RepositoryProviderFactory factory3;
    public final RepositoryProviderFactory factory4;
    public final RepositoryProviderFactory factory5;
    public final RepositoryProviderFactory factory6;
    public final RepositoryProviderFactory factory7;
    public final RepositoryProviderFactory factory8;
    public final RepositoryProviderFactory factory9;
    public final RepositoryProviderFactory factory10;
    public final RepositoryProviderFactory factory11;
    public final RepositoryProviderFactory factory12;
    public final RepositoryProviderFactory factory13;
    public final RepositoryProviderFactory factory14;
    public final RepositoryProviderFactory factory15;
    public final RepositoryProviderFactory factory16;
    public final RepositoryProviderFactory factory17;
    public final RepositoryProviderFactory factory18;
    public final RepositoryProviderFactory factory19;
    public final RepositoryProviderFactory factory20;
    public final RepositoryProviderFactory factory21;
    public final RepositoryProviderFactory factory22;
    public final RepositoryProviderFactory factory23;
    public final RepositoryProviderFactory factory24;
    public final RepositoryProviderFactory factory25;
    public final RepositoryProviderFactory factory26;
    public final RepositoryProviderFactory factory27;
    public final RepositoryProviderFactory factory28;
    public final RepositoryProviderFactory factory29;
    public final RepositoryProviderFactory factory30;
    public final RepositoryProviderFactory factory31;
    public final RepositoryProviderFactory factory32;

    /**
     * Every factory receives the same appComponent plus a reference to this object while it is
     * still being built. The factories touch that reference only inside get, so nothing is read
     * from it during construction.
     */
    public RepositoryComponent(AppComponent appComponent, ScopeComponent scopeComponent) {
        this.appComponent = appComponent;

        this.factory0 = new RepositoryProviderFactory(appComponent, this, 0);
        this.factory1 = new RepositoryProviderFactory(appComponent, this, 1);
        this.factory2 = new RepositoryProviderFactory(appComponent, this, 2);
        this.factory3 = new RepositoryProviderFactory(appComponent, this, 3);
        this.factory4 = new RepositoryProviderFactory(appComponent, this, 4);
        this.factory5 = new RepositoryProviderFactory(appComponent, this, 5);
        this.factory6 = new RepositoryProviderFactory(appComponent, this, 6);
        this.factory7 = new RepositoryProviderFactory(appComponent, this, 7);
        this.factory8 = new RepositoryProviderFactory(appComponent, this, 8);
        this.factory9 = new RepositoryProviderFactory(appComponent, this, 9);
        this.factory10 = new RepositoryProviderFactory(appComponent, this, 10);
        this.factory11 = new RepositoryProviderFactory(appComponent, this, 11);
        this.factory12 = new RepositoryProviderFactory(appComponent, this, 12);
        this.factory13 = new RepositoryProviderFactory(appComponent, this, 13);
        this.factory14 = new RepositoryProviderFactory(appComponent, this, 14);
        this.factory15 = new RepositoryProviderFactory(appComponent, this, 15);
        this.factory16 = new RepositoryProviderFactory(appComponent, this, 16);
        this.factory17 = new RepositoryProviderFactory(appComponent, this, 17);
        this.factory18 = new RepositoryProviderFactory(appComponent, this, 18);
        this.factory19 = new RepositoryProviderFactory(appComponent, this, 19);
        this.factory20 = new RepositoryProviderFactory(appComponent, this, 20);
        this.factory21 = new RepositoryProviderFactory(appComponent, this, 21);
        this.factory22 = new RepositoryProviderFactory(appComponent, this, 22);
        this.factory23 = new RepositoryProviderFactory(appComponent, this, 23);
        this.factory24 = new RepositoryProviderFactory(appComponent, this, 24);
        this.factory25 = new RepositoryProviderFactory(appComponent, this, 25);
        this.factory26 = new RepositoryProviderFactory(appComponent, this, 26);
        this.factory27 = new RepositoryProviderFactory(appComponent, this, 27);
        this.factory28 = new RepositoryProviderFactory(appComponent, this, 28);
        this.factory29 = new RepositoryProviderFactory(appComponent, this, 29);
        this.factory30 = new RepositoryProviderFactory(appComponent, this, 30);
        this.factory31 = new RepositoryProviderFactory(appComponent, this, 31);
        this.factory32 = new RepositoryProviderFactory(appComponent, this, 32);
    }

    /**
     * Returns a new AuthTokenRepository on each call, so view models never share one. All of them
     * still receive their service manager from the same provider.
     */
    public final AuthTokenRepository createAuthTokenRepository() {
        return new AuthTokenRepository((RetrofitServiceManager) appComponent.serviceManagerProvider.get());
    }

    /**
     * Follows the same pattern to produce the OpenRepository used by cases 7, 9, 21, 22, 24 and 27
     * of RepositoryProviderFactory.
     */
    public final OpenRepository createOpenRepository() {
        return new OpenRepository((RetrofitServiceManager) appComponent.serviceManagerProvider.get());
    }
}
