/*
 * Sets up the application process. onCreate first fills sessionManager from the generated
 * dependency component, then stores the static instance, reads AppPreference, applies locale and
 * night mode, registers the network listener, creates five notification channels and starts the
 * chat library. The callbacks s and m share inBackground and backgroundTimestamp: s records when
 * it ran, and m, when called after s, expires the session if more than the timeout has passed and
 * the user is logged in. Because appPreference and instance are assigned only in onCreate, the
 * companion helpers and m depend on onCreate having run.
 */
package com.jalsaren.live

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.util.Log
import androidx.lifecycle.f_2
import androidx.lifecycle.l0
import androidx.lifecycle.v0_2
import androidx.lifecycle.x_2
import app.components.ComponentHolder
import app.di.ComponentManager
import app.entrypoints.EntryPointLookup
import app.suppliers.ComponentSupplier
import app.theme.NightModeDelegate
import com.cworld.live.R
import com.jalsaren.live.di.AppPreferenceEntryPoint
import com.jalsaren.live.networking.SessionManager
import com.jalsaren.live.networking.di.BaseUrls
import com.jalsaren.live.utils.AppPreference
import com.jalsaren.live.utils.Helper
import com.jalsaren.live.utils.LocaleHelper
import com.jalsaren.live.utils.NetworkListener
import com.dorbetra.ramachat.RamaChat
import injection.AppComponent
import injection.ApplicationInjector as AppInjector
import kotlinx.coroutines.launch

class MyApp : Application(), f_2, ComponentHolder {
    lateinit var sessionManager: SessionManager

    private val componentManager = ComponentManager(ComponentSupplier(20, this@MyApp))

    override fun generatedComponent(): Any =
        componentManager.generatedComponent()

    /**
     * The flag makes the component lookup happen at most once, but super.onCreate() runs on every
     * call. So onCreate must call this exactly once, and before anything reads sessionManager.
     */
    fun initDependencies() {
        if (!dependenciesInitialized) {
            dependenciesInitialized = true

            val component =
                (componentManager.generatedComponent() as AppInjector) as AppComponent
            sessionManager = component.sessionManagerProvider.get()
        }
        super<Application>.onCreate()
    }

    private var inBackground = false
    private var backgroundTimestamp = 0L
    private var dependenciesInitialized = false
    /**
     * 200_000 ms is 200 seconds. Returning after 250,000 ms with isLoggedIn true expires the
     * session, while returning after 150,000 ms does not.
     */
    private val sessionTimeoutMillis = 200_000L

    override fun m(owner: x_2) {
        if (inBackground) {
            inBackground = false
            val elapsed = System.currentTimeMillis() - backgroundTimestamp

            if (elapsed > sessionTimeoutMillis && appPreference.getBoolean("isLoggedIn")) {
                v0_2.e(l0.t).launch {
                    // runCatching turns an unset lateinit sessionManager, which throws on access,
                    // into null, so no notification is sent.
                    val sm = runCatching { sessionManager }.getOrNull()
                    sm?.notifySessionExpired("AppBackgroundLock")
                }
            }
        }
    }

    override fun s(owner: x_2) {
        inBackground = true
        backgroundTimestamp = System.currentTimeMillis()
    }

    override fun onCreate() {
        initDependencies()

        // instance must be set before the Helper calls below, which read it.
        instance = this
        Log.i("Device Name", Helper(instance).getDeviceName())
        Log.i("Device ID", Helper(instance).getDeviceId())
        appPreference = (EntryPointLookup.lookup(
            this, AppPreferenceEntryPoint::class.java
        ) as AppPreferenceEntryPoint).appPreference()

        LocaleHelper.applyLocale(
            this,
            LocaleHelper.getSavedLanguage(appPreference),
            appPreference
        )
        // 2 turns night mode on, 1 turns it off
        val mode = if (appPreference.getBoolean("IS_DARK_MODE"))
            2 else 1
        NightModeDelegate.applyNightMode(mode)
        NetworkListener.register(this)

        val channels = listOf(
            NotificationChannel(
                "main_game_result",
                getString(R.string.matka_result_notifications),
                NotificationManager.IMPORTANCE_HIGH
            ),

            NotificationChannel(
                "starline_result",
                getString(R.string.starline_result_notifications),
                NotificationManager.IMPORTANCE_HIGH
            ),

            NotificationChannel(
                "jackpot_result",
                getString(R.string.jackpot_result_notifications),
                NotificationManager.IMPORTANCE_HIGH
            ),
            NotificationChannel(
                "winning",
                getString(R.string.winning_notifications),
                NotificationManager.IMPORTANCE_HIGH
            ),
            NotificationChannel(
                "general",
                getString(R.string.general_notifications),
                NotificationManager.IMPORTANCE_HIGH
            )
        )

        // Each channel is configured before createNotificationChannel, because the settings are
        // captured when the channel is created; descriptions simply reuse the channel names.
        channels.forEach {
            it.description = it.name.toString()
            it.enableVibration(true)
            it.enableLights(true)
        }
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        channels.forEach {
            manager.createNotificationChannel(it)
        }
        RamaChat.init(this, BaseUrls.chat())


        l0.t.q.a(this)
    }

    private lateinit var appPreference: AppPreference

    companion object {
        lateinit var instance: MyApp

        /** Call form of [instance], under another JVM name so it does not clash with its getter. */
        @JvmName("currentInstance")
        fun getInstance(): MyApp = instance

        /**
         * Throws if called before onCreate has assigned instance.
         */
        fun getString(resId: Int): String = instance.getString(resId)
    }
}
