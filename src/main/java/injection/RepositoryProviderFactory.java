/*
 * Turns one fixed index into a newly constructed view model, choosing both the class and its
 * constructor arguments in a single switch. Repositories come from the RepositoryComponent the
 * factory was created with, and app preferences come from the app component's
 * appPreferenceProvider. PgRepository instances are built inline around the service manager.
 * RepositoryComponent creates one instance per index from 0 to 32, so every get on a given
 * instance builds another view model of the same class.
 */
package injection;

import com.jalsaren.live.data.repository.PgRepository;
import com.jalsaren.live.networking.RetrofitServiceManager;
import com.jalsaren.live.utils.AppPreference;



import providers.ValueProvider;




public final class RepositoryProviderFactory implements ValueProvider {
    public final AppComponent appComponent;
    public final RepositoryComponent repositoryComponent;
    /**
     * Set once at construction and never changed; it decides which case of get runs, and valid
     * values are 0 to 32.
     */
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
                return new app.bank.BankDetailViewModel(repositoryComponent.createAuthTokenRepository());
            case 1:
                return new app.bidhistory.BidHistoryViewModel(repositoryComponent.createAuthTokenRepository());
            case 2:
                return new app.renvaza.RenvaZaViewModel(repositoryComponent.createAuthTokenRepository());
            case 3:
                return new app.charts.ChartViewModel(repositoryComponent.createAuthTokenRepository());
            case 4:
                return new app.charts.ChartsViewModel(repositoryComponent.createAuthTokenRepository());
            case 5:
                return new app.deposit.history.DepositHistoryViewModel(repositoryComponent.createAuthTokenRepository());
            case 6:
                return new app.history.filter.FilterViewModel(repositoryComponent.createAuthTokenRepository());
            case 7:
                return new app.daldenor.OpenViewModel(repositoryComponent.createOpenRepository());
            case 8:
                // Cases that take an AppPreference read it through appPreferenceProvider, which
                // SwitchProviderFactory id 1 builds from shared preferences.
                return new app.mpin.MpinResetViewModel(repositoryComponent.createAuthTokenRepository(), (AppPreference) appComponent.appPreferenceProvider.get());
            case 9:
                return new app.mpin.otp.OtpViewModel(repositoryComponent.createOpenRepository(), (AppPreference) appComponent.appPreferenceProvider.get());
            case 10:
                return new app.lanrilia.AuthTokenViewModel(repositoryComponent.createAuthTokenRepository());
            case 11:
                return new app.bid.GameBidViewModel(repositoryComponent.createAuthTokenRepository());
            case 12:
                return new app.home.AuthTokenViewModel(repositoryComponent.createAuthTokenRepository());
            case 13:
                return new app.howtoplay.HowToPlayViewModel(repositoryComponent.createAuthTokenRepository());
            case 14:
                return new app.jackpot.AuthViewModel(repositoryComponent.createAuthTokenRepository());
            case 15:
                // The only case without a repository: LoginSignUpViewModel gets app preferences
                // alone.
                return new lf.LoginSignUpViewModel((AppPreference) appComponent.appPreferenceProvider.get());
            case 16:
                return new app.login.MpinViewModel(repositoryComponent.createAuthTokenRepository(), (AppPreference) appComponent.appPreferenceProvider.get());
            case 17:
                return new app.nav.AuthViewModel(repositoryComponent.createAuthTokenRepository(), (AppPreference) appComponent.appPreferenceProvider.get());
            case 18:
                return new app.adapters.NotificationViewModel(repositoryComponent.createAuthTokenRepository());
            case 19:
                return new app.passbook.PassbookViewModel(repositoryComponent.createAuthTokenRepository());
            case 20:
                // PgRepository has no factory method on RepositoryComponent, so it is constructed
                // here. repositoryComponent.appComponent is the same object as appComponent,
                // because RepositoryComponent passes its own app component to every factory.
                return new app.addfund.support.PaymentViewModel(new PgRepository((RetrofitServiceManager) repositoryComponent.appComponent.serviceManagerProvider.get()));
            case 21:
                // The only case that needs both repositories, so it builds two repositories, and
                // each asks serviceManagerProvider for the service manager.
                return new app.auth.AuthViewModel(repositoryComponent.createAuthTokenRepository(), repositoryComponent.createOpenRepository(), (AppPreference) appComponent.appPreferenceProvider.get());
            case 22:
                return new app.signup.OpenViewModel(repositoryComponent.createOpenRepository());
            case 23:
                return new app.auth.mpin.RegisterMpinViewModel(repositoryComponent.createAuthTokenRepository(), (AppPreference) appComponent.appPreferenceProvider.get());
            case 24:
                return new app.otp.OtpViewModel(repositoryComponent.createOpenRepository(), (AppPreference) appComponent.appPreferenceProvider.get());
            case 25:
                return new app.history.result.ResultHistoryViewModel(repositoryComponent.createAuthTokenRepository());
            case 26:
                // Takes three arguments in this order: an AuthTokenRepository, a new PgRepository,
                // and app preferences.
                return new app.payment.PaymentViewModel(repositoryComponent.createAuthTokenRepository(), new PgRepository((RetrofitServiceManager) repositoryComponent.appComponent.serviceManagerProvider.get()), (AppPreference) appComponent.appPreferenceProvider.get());
            case 27:
                return new app.splash.SplashViewModel(repositoryComponent.createOpenRepository());
            case 28:
                return new app.starline.AuthTokenViewModel(repositoryComponent.createAuthTokenRepository());
            case 29:
                return new app.terms.AuthViewModel(repositoryComponent.createAuthTokenRepository());
            case 30:
                return new app.ideas.IdeaViewModel(repositoryComponent.createAuthTokenRepository());
            case 31:
                return new app.history.withdraw.WithdrawHistoryViewModel(repositoryComponent.createAuthTokenRepository());
            case 32:
                return new app.withdraw.WithdrawFundViewModel(repositoryComponent.createAuthTokenRepository());
            default:
                // An index outside 0 to 32, for example 33, fails here, with the index as the
                // error message.
                throw new AssertionError(index);
        }
    }
}
