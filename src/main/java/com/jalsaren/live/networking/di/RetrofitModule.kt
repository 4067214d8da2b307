/*
 * Hilt module in the singleton component that supplies Retrofit service interfaces. Each provider
 * hands createClient an interface class, the shared logging interceptor and, for authenticated
 * clients, a new AuthTokenInterceptor built from the application context. createClient then wraps
 * these in an OkHttp client and a Retrofit instance. No provider has a scope annotation, so Hilt
 * runs the provider on each injection and every injection gets its own client.
 */
package com.jalsaren.live.networking.di

import android.content.Context
import com.google.gson.Gson
import com.jalsaren.live.networking.AuthTokenInterceptor
import com.jalsaren.live.networking.CertificateClientSetup
import com.jalsaren.live.networking.CurlLoggingInterceptor
import com.jalsaren.live.networking.services.AuthApiServices
import com.jalsaren.live.networking.services.GameApiServices
import com.jalsaren.live.networking.services.HistoryApiServices
import com.jalsaren.live.networking.services.UserApiServices
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

@Module
@InstallIn(SingletonComponent::class)
object RetrofitModule {

    /**
     * Builds one service: picks a base client builder by URL, applies the shared timeouts and
     * interceptors, and binds Retrofit with a Gson converter; baseUrl defaults to
     * BaseUrls.mainApi().
     */
    private fun <T> createClient(
        c: Class<T>,
        httpLogging: HttpLoggingInterceptor,
        authInterceptor: Interceptor? = null,
        baseUrl: String = BaseUrls.mainApi()
    ): T {
        // Only an exact match of this hard-coded base URL starts from CertificateClientSetup's
        // builder; any other string, even one differing only by the trailing slash, gets a plain
        // builder.
        val client = if (baseUrl == "https://api-prod.backend.example/") {
            CertificateClientSetup().setUpClient()
        } else {
            OkHttpClient.Builder()
        }.apply {
            connectTimeout(30, TimeUnit.SECONDS)
            readTimeout(30, TimeUnit.SECONDS)
            writeTimeout(30, TimeUnit.SECONDS)
            // OkHttp runs application interceptors in the order they were added, so the auth
            // interceptor, when present, runs before both loggers.
            authInterceptor?.let { addInterceptor(it) }
            addInterceptor(httpLogging)
            addInterceptor(CurlLoggingInterceptor())
        }
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client.build())
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build()
            .create(c)
    }

    @Provides
    fun provideGameClient(
        @ApplicationContext context: Context,
        httpLogging: HttpLoggingInterceptor
    ): GameApiServices {
        return createClient(GameApiServices::class.java, httpLogging, AuthTokenInterceptor(context))
    }

    @Provides
    fun provideAuthClient(
        @ApplicationContext context: Context,
        httpLogging: HttpLoggingInterceptor
    ): AuthApiServices {
        return createClient(AuthApiServices::class.java, httpLogging, AuthTokenInterceptor(context))
    }

    /**
     * Same interface as provideAuthClient, but built with no auth interceptor.
     */
    @Provides
    fun provideAuthOpenClient(
        httpLogging: HttpLoggingInterceptor
    ): AuthApiServices {
        return createClient(AuthApiServices::class.java, httpLogging)
    }

    @Provides
    fun provideHistoryClient(
        @ApplicationContext context: Context,
        httpLogging: HttpLoggingInterceptor
    ): HistoryApiServices {
        return createClient(HistoryApiServices::class.java, httpLogging, AuthTokenInterceptor(context))
    }

    @Provides
    fun provideUserClient(
        @ApplicationContext context: Context,
        httpLogging: HttpLoggingInterceptor
    ): UserApiServices {
        return createClient(UserApiServices::class.java, httpLogging, AuthTokenInterceptor(context))
    }

    @Provides
    fun provideUserOpenClient(
        httpLogging: HttpLoggingInterceptor
    ): UserApiServices {
        return createClient(UserApiServices::class.java, httpLogging)
    }

    @Provides
    fun provideIfscClient(httpLogging: HttpLoggingInterceptor): UserApiServices {
        // null is passed positionally so that the IFSC base URL can be given; this client has no
        // auth interceptor.
        return createClient(UserApiServices::class.java, httpLogging, null, BaseUrls.ifsc())
    }

    @Provides
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().apply {
            // Level NONE makes this interceptor log nothing; CurlLoggingInterceptor is added to
            // each client separately.
            this.level = HttpLoggingInterceptor.Level.NONE
        }
    }
}
