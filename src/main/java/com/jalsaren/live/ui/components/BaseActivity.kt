package com.jalsaren.live.ui.components

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.callbacks.DialogHelper
import app.callbacks.LockStateHandler
import app.di.ActivityComponentHolder
import collections.KeySet
import com.jalsaren.live.MyApp
import com.jalsaren.live.utils.AppPreference
import injection.ActivityComponent
import injection.ViewModelComponentFactory
import kotlinx.coroutines.launch
import viewmodel.InjectingViewModelFactory

/**
 * Base of the app's activities. It joins the activity to the hand-built component graph (its
 * ActivityComponent, AppPreference and DialogHelper), builds the graph's view models, and sends
 * the user back to login when the session ends (SessionManager, handled by LockStateHandler).
 */
open class BaseActivity : g.k_2(), dg.c_2 {

    @Volatile
    private var componentHolder: ActivityComponentHolder? = null
    private val componentLock = Any()
    private var injected = false

    lateinit var appPreference: AppPreference
    lateinit var dialogHelper: DialogHelper

    init {
        addOnContextAvailableListener { inject() }
    }

    override fun componentManager(): ActivityComponentHolder {
        componentHolder?.let { return it }
        synchronized(componentLock) {
            return componentHolder ?: ActivityComponentHolder(this).also { componentHolder = it }
        }
    }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    open fun inject() {
        if (injected) return
        injected = true
        val component = generatedComponent() as ActivityComponent
        appPreference = component.appComponent.appPreference()
        dialogHelper = component.lazyProvider.get() as DialogHelper
    }

    /** The app preferences (short name kept by callers). */
    fun j(): AppPreference = appPreference

    /** The dialog helper (short name kept by callers). */
    fun k(): DialogHelper = dialogHelper

    fun getLoadingHelper(): DialogHelper = dialogHelper

    fun getDialogHost(): DialogHelper = dialogHelper

    fun getDialogContext(): DialogHelper = dialogHelper

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() {
            val settings = (generatedComponent() as ActivityComponent).createSettings()
            return InjectingViewModelFactory(
                settings.first as KeySet,
                super.defaultViewModelProviderFactory,
                settings.second as ViewModelComponentFactory
            )
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        u++
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                MyApp.instance.sessionManager.sessionExpired.collect(LockStateHandler(this@BaseActivity, 1))
            }
        }
    }

    override fun onDestroy() {
        u--
        super.onDestroy()
    }

    companion object {
        /** How many BaseActivity instances are currently created. */
        @JvmField
        var u: Int = 0
    }
}
