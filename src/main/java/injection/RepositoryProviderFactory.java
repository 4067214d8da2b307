package injection;

import com.jalsaren.live.data.repository.PgRepository;
import com.jalsaren.live.networking.RetrofitServiceManager;
import com.jalsaren.live.utils.AppPreference;

import app.bid.s_2;

import app.jackpot.m_2;

import providers.ValueProvider;

import app.addfund.support.x_2;

import app.bank.u_2;

import app.charts.p_2;

/**
 * Index picks one of 33 classes. No case is memoized here, so every get builds a new instance with
 * new repositories.
 */
public final class RepositoryProviderFactory implements ValueProvider {
    public final AppComponent appComponent;
    public final RepositoryComponent repositoryComponent;
    public final int index;

    public RepositoryProviderFactory(AppComponent appComponent, RepositoryComponent repositoryComponent, int index) {
        this.appComponent = appComponent;
        this.repositoryComponent = repositoryComponent;
        this.index = index;
    }

    @Override
    public final Object get() {
        switch (index) {
            case 0:
                // Each call makes a new AuthTokenRepository. Only the RetrofitServiceManager
                // beneath it is shared.
                return new u_2(repositoryComponent.createAuthTokenRepository());
            case 1:
                return new vd.j_2(repositoryComponent.createAuthTokenRepository());
            case 2:
                return new ye.f_2(repositoryComponent.createAuthTokenRepository());
            case 3:
                return new ze.j_2(repositoryComponent.createAuthTokenRepository());
            case 4:
                return new p_2(repositoryComponent.createAuthTokenRepository());
            case 5:
                return new wd.f_2(repositoryComponent.createAuthTokenRepository());
            case 6:
                return new be.h(repositoryComponent.createAuthTokenRepository());
            case 7:
                return new hf.e_2(repositoryComponent.createOpenRepository());
            case 8:
                // AppPreference comes from the app-level provider, so every case that takes one
                // gets the same instance.
                return new jf.f_2(repositoryComponent.createAuthTokenRepository(), (AppPreference) appComponent.appPreferenceProvider.get());
            case 9:
                return new kf.c_2(repositoryComponent.createOpenRepository(), (AppPreference) appComponent.appPreferenceProvider.get());
            case 10:
                return new bf.d_2(repositoryComponent.createAuthTokenRepository());
            case 11:
                return new s_2(repositoryComponent.createAuthTokenRepository());
            case 12:
                return new te.k_2(repositoryComponent.createAuthTokenRepository());
            case 13:
                return new cf.e_2(repositoryComponent.createAuthTokenRepository());
            case 14:
                return new m_2(repositoryComponent.createAuthTokenRepository());
            case 15:
                return new lf.d_2((AppPreference) appComponent.appPreferenceProvider.get());
            case 16:
                return new gf.h(repositoryComponent.createAuthTokenRepository(), (AppPreference) appComponent.appPreferenceProvider.get());
            case 17:
                return new qe.j_2(repositoryComponent.createAuthTokenRepository(), (AppPreference) appComponent.appPreferenceProvider.get());
            case 18:
                return new df.k_2(repositoryComponent.createAuthTokenRepository());
            case 19:
                return new ue.d_2(repositoryComponent.createAuthTokenRepository());
            case 20:
                // Builds PgRepository directly from the service manager. For factories made by
                // RepositoryComponent, repositoryComponent.appComponent is the same object as
                // appComponent.
                return new x_2(new PgRepository((RetrofitServiceManager) repositoryComponent.appComponent.serviceManagerProvider.get()));
            case 21:
                // Index 21 gets both kinds of repository, each created new for this call.
                return new nf.m_2(repositoryComponent.createAuthTokenRepository(), repositoryComponent.createOpenRepository(), (AppPreference) appComponent.appPreferenceProvider.get());
            case 22:
                return new of.f_2(repositoryComponent.createOpenRepository());
            case 23:
                return new pf.f_2(repositoryComponent.createAuthTokenRepository(), (AppPreference) appComponent.appPreferenceProvider.get());
            case 24:
                return new qf.l_2(repositoryComponent.createOpenRepository(), (AppPreference) appComponent.appPreferenceProvider.get());
            case 25:
                return new xd.g_2(repositoryComponent.createAuthTokenRepository());
            case 26:
                // Index 26 combines a new auth-token repository, a new PgRepository and the shared
                // AppPreference.
                return new we.i_2(repositoryComponent.createAuthTokenRepository(), new PgRepository((RetrofitServiceManager) repositoryComponent.appComponent.serviceManagerProvider.get()), (AppPreference) appComponent.appPreferenceProvider.get());
            case 27:
                return new rf.k_2(repositoryComponent.createOpenRepository());
            case 28:
                return new he.k_2(repositoryComponent.createAuthTokenRepository());
            case 29:
                return new ef.b_2(repositoryComponent.createAuthTokenRepository());
            case 30:
                return new ff.f_2(repositoryComponent.createAuthTokenRepository());
            case 31:
                return new yd.f_2(repositoryComponent.createAuthTokenRepository());
            case 32:
                return new zd.k_2(repositoryComponent.createAuthTokenRepository());
            default:
                // An index outside 0 to 32 fails here on the first get.
                throw new AssertionError(index);
        }
    }
}
