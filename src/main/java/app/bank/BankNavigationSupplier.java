/*
 * A Function0 whose kind decides both how target is cast and what invoke does. Kind 0 closes a
 * GetBankListActivity. Kind 2 starts LoginSignUpActivity from a RenvaZaActivity. Any other kind
 * builds a ChartPagingSource from a ChartViewModel's fields. Each kind must be paired with a
 * target of the matching class, or the cast throws ClassCastException.
 */
package app.bank;

import kotlin.jvm.functions.Function0;

import android.content.Intent;

import app.chart.ChartPagingSource;
import app.charts.ChartViewModel;

import kotlin.jvm.internal.Intrinsics;
import com.jalsaren.live.data.repository.AuthTokenRepository;
import com.jalsaren.live.ui.activity.bank.GetBankListActivity;
import com.jalsaren.live.ui.landing_screen.side_menu_screens.change_mpin.RenvaZaActivity;
import com.jalsaren.live.ui.login_signup_pages.login_signup.LoginSignUpActivity;

import kotlin.Unit;

public final class BankNavigationSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public BankNavigationSupplier(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((GetBankListActivity) this.target).finish();
                // Returns Unit so the supplier can serve as a dialog callback.
                return Unit.INSTANCE;
            case 2:
                RenvaZaActivity renvaZaActivity = (RenvaZaActivity) this.target;
                Intent intent = new Intent(renvaZaActivity, LoginSignUpActivity.class);
                intent.setFlags(268468224);
                // The new Intent uses the RenvaZaActivity as its context and is started from it.
                renvaZaActivity.startActivity(intent);
                return Unit.INSTANCE;
            default:
                ChartViewModel chartViewModel = (ChartViewModel) this.target;
                AuthTokenRepository authTokenRepository = chartViewModel.authTokenRepository;
                String gameType = chartViewModel.gameType;
                // gameType and chartType must be set before the source is built; a null one throws
                // with the field's name, while cachedName is passed without a check.
                if (gameType == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("gameType");
                    throw null;
                }
                String cachedName = chartViewModel.cachedName;
                String chartType = chartViewModel.chartType;
                if (chartType == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chartType");
                    throw null;
                }
                boolean loaded = chartViewModel.loaded;
                // Each invoke returns a new paging source built from the ViewModel's values at
                // that moment.
                return new ChartPagingSource(authTokenRepository, gameType, cachedName, chartType, loaded);
        }
    }
}
