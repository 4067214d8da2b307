/*
 * Builds AppComponent's application-wide dependencies, choosing what to create from the id given
 * at construction. Each id reaches its inputs through the component's other provider fields, which
 * forms a chain. Id 1 (app preferences) reads id 2 (shared preferences built from the module
 * context). Ids 4 and 6 to 11 (the API clients) read id 5 (the logging interceptor), and ids 6 to
 * 9 also need the context. Id 3 (RetrofitServiceManager) reads the seven client providers, and id
 * 0, a SessionManager, stands alone.
 */
package injection;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalsaren.live.di.PreferenceModule_ProvideAppPreferenceFactory;
import com.jalsaren.live.di.PreferenceModule_ProvideSharedPreferencesFactory;
import com.jalsaren.live.networking.RetrofitServiceManager;
import com.jalsaren.live.networking.SessionManager;
import com.jalsaren.live.networking.di.RetrofitModule_ProvideAuthClientFactory;
import com.jalsaren.live.networking.di.RetrofitModule_ProvideAuthOpenClientFactory;
import com.jalsaren.live.networking.di.RetrofitModule_ProvideGameClientFactory;
import com.jalsaren.live.networking.di.RetrofitModule_ProvideHistoryClientFactory;
import com.jalsaren.live.networking.di.RetrofitModule_ProvideHttpLoggingInterceptorFactory;
import com.jalsaren.live.networking.di.RetrofitModule_ProvideIfscClientFactory;
import com.jalsaren.live.networking.di.RetrofitModule_ProvideUserClientFactory;
import com.jalsaren.live.networking.di.RetrofitModule_ProvideUserOpenClientFactory;
import com.jalsaren.live.networking.services.AuthApiServices;
import com.jalsaren.live.networking.services.GameApiServices;
import com.jalsaren.live.networking.services.HistoryApiServices;
import com.jalsaren.live.networking.services.UserApiServices;

import okhttp3.logging.HttpLoggingInterceptor;

import providers.ValueProvider;

public final class SwitchProviderFactory implements ValueProvider {
    public final AppComponent appComponent;
    /**
     * Ranges from 0 to 11, and AppComponent assigns each value to exactly one provider field.
     */
    public final int id;

    public SwitchProviderFactory(AppComponent appComponent, int id) {
        this.appComponent = appComponent;
        this.id = id;
    }

    @Override
    public final Object get() {
        switch (id) {
            case 0:
                return new SessionManager();
            case 1: {
                SharedPreferences sharedPreferences = (SharedPreferences) appComponent.sharedPreferencesProvider.get();
                return PreferenceModule_ProvideAppPreferenceFactory.provideAppPreference(sharedPreferences);
            }
            case 2: {
                // The Context comes from the module passed to AppComponent's constructor, not from
                // any provider.
                Context context = appComponent.module.context;
                return PreferenceModule_ProvideSharedPreferencesFactory.provideSharedPreferences(context);
            }
            case 3:
                // Argument order matters because several parameters share a type.
                // openClientProvider and authClientProvider both supply AuthApiServices, and the
                // user, user-open and IFSC providers all supply UserApiServices, so swapping two
                // of them would still compile.
                return new RetrofitServiceManager((AuthApiServices) appComponent.openClientProvider.get(),
                        (AuthApiServices) appComponent.authClientProvider.get(),
                        (GameApiServices) appComponent.gameClientProvider.get(),
                        (HistoryApiServices) appComponent.historyClientProvider.get(),
                        (UserApiServices) appComponent.userClientProvider.get(),
                        (UserApiServices) appComponent.userOpenClientProvider.get(),
                        (UserApiServices) appComponent.ifscClientProvider.get());
            case 4: {
                HttpLoggingInterceptor httpLoggingInterceptor = (HttpLoggingInterceptor) appComponent.loggingInterceptorProvider.get();
                // Unlike ids 6 to 9, the open, user-open and IFSC clients (ids 4, 10 and 11) are
                // built from the logging interceptor alone, with no Context.
                return RetrofitModule_ProvideAuthOpenClientFactory.provideAuthOpenClient(httpLoggingInterceptor);
            }
            case 5:
                // Has no inputs, yet every API client id depends on it through
                // loggingInterceptorProvider.
                return RetrofitModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor();
            case 6: {
                Context context = appComponent.module.context;
                HttpLoggingInterceptor httpLoggingInterceptor = (HttpLoggingInterceptor) appComponent.loggingInterceptorProvider.get();
                return RetrofitModule_ProvideAuthClientFactory.provideAuthClient(context, httpLoggingInterceptor);
            }
            case 7: {
                Context context = appComponent.module.context;
                HttpLoggingInterceptor httpLoggingInterceptor = (HttpLoggingInterceptor) appComponent.loggingInterceptorProvider.get();
                return RetrofitModule_ProvideGameClientFactory.provideGameClient(context, httpLoggingInterceptor);
            }
            case 8: {
                Context context = appComponent.module.context;
                HttpLoggingInterceptor httpLoggingInterceptor = (HttpLoggingInterceptor) appComponent.loggingInterceptorProvider.get();
                return RetrofitModule_ProvideHistoryClientFactory.provideHistoryClient(context, httpLoggingInterceptor);
            }
            case 9: {
                Context context = appComponent.module.context;
                HttpLoggingInterceptor httpLoggingInterceptor = (HttpLoggingInterceptor) appComponent.loggingInterceptorProvider.get();
                return RetrofitModule_ProvideUserClientFactory.provideUserClient(context, httpLoggingInterceptor);
            }
            case 10: {
                HttpLoggingInterceptor httpLoggingInterceptor = (HttpLoggingInterceptor) appComponent.loggingInterceptorProvider.get();
                return RetrofitModule_ProvideUserOpenClientFactory.provideUserOpenClient(httpLoggingInterceptor);
            }
            case 11: {
                HttpLoggingInterceptor httpLoggingInterceptor = (HttpLoggingInterceptor) appComponent.loggingInterceptorProvider.get();
                return RetrofitModule_ProvideIfscClientFactory.provideIfscClient(httpLoggingInterceptor);
            }
            default:
                // Any id outside 0 to 11, such as 12, ends here.
                throw new AssertionError(id);
        }
    }
}
