/*
 * Activity-level object graph that holds the app and scope components together with the activity,
 * produces a DialogHelper for that activity on demand, and builds the settings object that lists
 * the available view models. The constructor stores its three inputs first, then wraps a
 * SessionProviderFactory that points back at this instance and reads the activity field only when
 * its get runs. createSettings builds a fixed map of 33 view model class names and passes it,
 * through a MapHolder, into a FactorySettings together with a PhoneInputHolder built from the app
 * and scope components.
 */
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

    /**
     * Produced by passing a SessionProviderFactory through Memoizer.memoize, so the values it
     * yields are DialogHelper objects built for the activity field.
     */
    public final ValueProvider lazyProvider;

    public ActivityComponent(AppComponent appComponent, ScopeComponent scopeComponent, BaseActivity activity) {
        this.appComponent = appComponent;
        this.scopeComponent = scopeComponent;
        this.activity = activity;

        // Passing this hands out a reference before the constructor returns; the factory keeps it
        // and reads the activity field only inside get.
        this.lazyProvider = Memoizer.memoize(new SessionProviderFactory(this));
    }

    /**
     * Every key maps to Boolean.TRUE. The 33 entries run in the same order as cases 0 to 32 of
     * RepositoryProviderFactory, from BankDetailViewModel to WithdrawFundViewModel. The literal 33
     * appears twice, in the size check and in the builder, so adding or removing an entry without
     * changing both leaves the stated size different from the real count.
     */
    public final FactorySettings createSettings() {
        SizeChecks.checkNonNegative(33, "expectedSize");
        MapBuilder builder = new MapBuilder(33);
        builder.put("app.bank.BankDetailViewModel", Boolean.TRUE);
        builder.put("app.bidhistory.BidHistoryViewModel", Boolean.TRUE);
        builder.put("app.renvaza.RenvaZaViewModel", Boolean.TRUE);
        builder.put("app.charts.ChartViewModel", Boolean.TRUE);
        builder.put("app.charts.ChartsViewModel", Boolean.TRUE);
        builder.put("app.deposit.history.DepositHistoryViewModel", Boolean.TRUE);
        builder.put("app.history.filter.FilterViewModel", Boolean.TRUE);
        builder.put("app.daldenor.OpenViewModel", Boolean.TRUE);
        builder.put("app.mpin.MpinResetViewModel", Boolean.TRUE);
        builder.put("app.mpin.otp.OtpViewModel", Boolean.TRUE);
        builder.put("app.lanrilia.AuthTokenViewModel", Boolean.TRUE);
        builder.put("app.bid.GameBidViewModel", Boolean.TRUE);
        builder.put("app.home.AuthTokenViewModel", Boolean.TRUE);
        builder.put("app.howtoplay.HowToPlayViewModel", Boolean.TRUE);
        builder.put("app.jackpot.AuthViewModel", Boolean.TRUE);
        builder.put("lf.LoginSignUpViewModel", Boolean.TRUE);
        builder.put("app.login.MpinViewModel", Boolean.TRUE);
        builder.put("app.nav.AuthViewModel", Boolean.TRUE);
        builder.put("app.adapters.NotificationViewModel", Boolean.TRUE);
        builder.put("app.passbook.PassbookViewModel", Boolean.TRUE);
        builder.put("app.addfund.support.PaymentViewModel", Boolean.TRUE);
        builder.put("app.auth.AuthViewModel", Boolean.TRUE);
        builder.put("app.signup.OpenViewModel", Boolean.TRUE);
        builder.put("app.auth.mpin.RegisterMpinViewModel", Boolean.TRUE);
        builder.put("app.otp.OtpViewModel", Boolean.TRUE);
        builder.put("app.history.result.ResultHistoryViewModel", Boolean.TRUE);
        builder.put("app.payment.PaymentViewModel", Boolean.TRUE);
        builder.put("app.splash.SplashViewModel", Boolean.TRUE);
        builder.put("app.starline.AuthTokenViewModel", Boolean.TRUE);
        builder.put("app.terms.AuthViewModel", Boolean.TRUE);
        builder.put("app.ideas.IdeaViewModel", Boolean.TRUE);
        builder.put("app.history.withdraw.WithdrawHistoryViewModel", Boolean.TRUE);
        builder.put("app.withdraw.WithdrawFundViewModel", Boolean.TRUE);
        FixedMap map = builder.build(true);
        MapHolder provider = new MapHolder(1, map);
        FactorySettings result = new FactorySettings(3, provider, new PhoneInputHolder(0, appComponent, scopeComponent));
        return result;
    }
}
