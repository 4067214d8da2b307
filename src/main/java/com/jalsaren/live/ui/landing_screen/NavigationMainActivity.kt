/*
 * Runs the main screen after login: a navigation host with bottom tabs, a side drawer and the app
 * bar. onCreate wires navigation, the drawer's buttons and side menu, and a back handler. It
 * starts three MainActivityFlowCollector coroutines, variants 0 to 2, that run while the activity
 * is started. When a Firebase app exists, it asks for the messaging token and passes it to
 * CallbackDispatcher(10, authViewModel). Logout and exit each go through a confirm dialog.
 * Logout's outcome is written to the auth view model's uiState. Side-menu rows and their actions
 * are built together, so a row's position indexes its action.
 */
package com.jalsaren.live.ui.landing_screen

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.GravityCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.w0_2
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import androidx.recyclerview.widget.LinearLayoutManager
import app.bid.StateEmitter
import app.cache.CallbackDispatcher
import app.callbacks.DialogHelper
import app.databinding.CustomAppBarBinding
import app.history.filter.MarketListAdapter
import app.nav.ActivityViewModelProvider
import app.nav.AuthViewModel
import app.nav.MainActivityFlowCollector
import app.nav.NavDestinationListener
import app.nav.NavigationClickListener
import app.nav.NavigationItemModal
import app.payment.PaymentViewModel
import com.cworld.live.R
import com.dorbetra.ramachat.RamaChat
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.jalsaren.live.networking.UIState
import com.jalsaren.live.networking.parseError
import com.jalsaren.live.ui.components.BaseActivity
import com.jalsaren.live.ui.landing_screen.side_menu_screens.SettingsActivity
import com.jalsaren.live.ui.landing_screen.side_menu_screens.change_mpin.RenvaZaActivity
import com.jalsaren.live.ui.landing_screen.side_menu_screens.charts.ChartsGameActivity
import com.jalsaren.live.ui.landing_screen.side_menu_screens.game_rate.LanriLiaActivity
import com.jalsaren.live.ui.landing_screen.side_menu_screens.how_to_play.HowToPlayActivity
import com.jalsaren.live.ui.landing_screen.side_menu_screens.notification.NotificationActivity
import com.jalsaren.live.ui.landing_screen.side_menu_screens.term_and_condition.TermsAndConditionsActivity
import com.jalsaren.live.ui.landing_screen.side_menu_screens.user_idea.SubmitIdeaActivity
import com.jalsaren.live.utils.AppPreference
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * The logged-in shell: the main app bar (drawer toggle, wallet, bell), five bottom tabs hosted by
 * the main navigation graph, and the side menu (MarketListAdapter variant 1) with logout and exit.
 * It collects the chat unread count (badge and support prompt), the logout state and the wallet
 * balance (MainActivityFlowCollector 0, 1 and 2), and registers the FCM token once.
 */
class NavigationMainActivity : BaseActivity() {

    /**
     * Assigned at the start of onCreate; every later method reads it.
     */
    lateinit var binding: CustomAppBarBinding

    /**
     * Taken from the NavHostFragment in onCreate. The back handler reads its current destination
     * to decide whether to return to the home tab.
     */
    lateinit var navController: NavController

    /** Set once the support prompt was shown, so a growing unread count does not repeat it. */
    var supportPromptShown = false

    /**
     * Resolved on first read from ActivityViewModelProvider: variant 1 gives the store, 0 the
     * factory and 2 the creation extras.
     */
    private val authViewModelLazy = ViewModelLazy(
        AuthViewModel::class,
        { ActivityViewModelProvider(this, 1).invoke() as ViewModelStore },
        { ActivityViewModelProvider(this, 0).invoke() as ViewModelProvider.Factory },
        { ActivityViewModelProvider(this, 2).invoke() as CreationExtras }
    )

    /**
     * Resolved from the same provider type with variants 4, 3 and 5 for store, factory and extras.
     */
    private val paymentViewModelLazy = ViewModelLazy(
        PaymentViewModel::class,
        { ActivityViewModelProvider(this, 4).invoke() as ViewModelStore },
        { ActivityViewModelProvider(this, 3).invoke() as ViewModelProvider.Factory },
        { ActivityViewModelProvider(this, 5).invoke() as CreationExtras }
    )

    val authViewModel: AuthViewModel get() = authViewModelLazy.value

    val paymentViewModel: PaymentViewModel get() = paymentViewModelLazy.value

    val preferences: AppPreference get() = j()

    /** Side-menu rows, in the order of [sideMenuItems]. */
    private val sideMenuActions = ArrayList<() -> Unit>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CustomAppBarBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The cast throws if the container holds a fragment of another type.
        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_main) as NavHostFragment
        navController = navHost.navController
        // Tab taps navigate the controller, and destination changes move the tab selection in
        // turn.
        NavigationUI.setupWithNavController(binding.bottomNavigation, navController)
        navController.addOnDestinationChangedListener(NavDestinationListener(this))

        val appBarBinding = binding.mainAppbar.binding
        // The app bar's inner binding can be null; the back button is wired only when it exists.
        if (appBarBinding != null) {
            appBarBinding.backBtn.setOnClickListener(NavigationClickListener(this, 0))
        }
        binding.btnLogout.setOnClickListener(NavigationClickListener(this, 1))

        binding.tvUserName.text = preferences.getString("userLoginFullName")
        binding.tvUserMobile.text = preferences.getString("userLoginMobile")
        // The version name is read from this app's own package info and placed into the
        // app_version string.
        binding.tvAppVersion.text = getString(
            R.string.app_version, packageManager.getPackageInfo(packageName, 0).versionName
        )
        binding.rvSideMenu.layoutManager = LinearLayoutManager(this)
        // The adapter reports a row position, which onSideMenuItem uses as an index into
        // sideMenuActions.
        binding.rvSideMenu.adapter = MarketListAdapter(preferences, sideMenuItems(), { position: Int ->
            onSideMenuItem(position)
        }, 1)

        // Registered with this activity as owner, so the callback is removed with the activity and
        // only handles back while the activity is at least started.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val drawer = binding.mainView
                // The first matching case wins. For example, on the passbook tab with the drawer
                // open, the first back closes the drawer, the second selects the home tab and the
                // third asks to exit.
                when {
                    drawer.isDrawerOpen(GravityCompat.START) -> drawer.closeDrawer(GravityCompat.START)
                    navController.currentDestination?.id != R.id.homeScreenFragment ->
                        binding.bottomNavigation.selectedItemId = R.id.homeScreenFragment
                    else -> confirmExit()
                }
            }
        })

        // The three child coroutines run side by side, and all are cancelled when the activity
        // stops and started again on the next start.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { MainActivityFlowCollector(this@NavigationMainActivity, 0).run() }
                launch { MainActivityFlowCollector(this@NavigationMainActivity, 1).run() }
                launch { MainActivityFlowCollector(this@NavigationMainActivity, 2).run() }
            }
        }

        // FirebaseMessaging.getInstance needs the default Firebase app, so the token is only
        // requested when at least one app is initialised.
        if (FirebaseApp.getApps(this).isNotEmpty()) {
            @Suppress("UNCHECKED_CAST")
            FirebaseMessaging.getInstance().token.addOnCompleteListener(
                CallbackDispatcher(10, authViewModel) as OnCompleteListener<String>
            )
        }
        // Checked at creation too, so a launch intent that already carries the flag opens on the
        // home tab.
        handleNavigateToHome(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later getIntent calls return the new intent rather than the one that
        // started the activity.
        setIntent(intent)
        handleNavigateToHome(intent)
    }

    override fun onResume() {
        super.onResume()
        paymentViewModel.refresh()
    }

    /** ChatActivity's back sends NAVIGATE_TO_HOME=true: the home tab is selected. */
    private fun handleNavigateToHome(intent: Intent?) {
        if (intent != null && intent.getBooleanExtra("NAVIGATE_TO_HOME", false)) {
            // The flag is removed after use, so a recreated activity reading the same intent does
            // not jump to home again.
            intent.removeExtra("NAVIGATE_TO_HOME")
            binding.bottomNavigation.selectedItemId = R.id.homeScreenFragment
        }
    }

    /** The support tab's badge and prompt (StateEmitter 12). */
    suspend fun updateChatBadge(count: Int) {
        // Hands the count to StateEmitter(12); the badge and prompt handling happen there.
        StateEmitter(12, this).emit(count)
    }

    /** Asks once whether to open support, where the unread chat messages are. */
    fun showSupportPrompt() {
        // Set before the dialog appears, so dismissing it without confirming still counts as
        // shown.
        supportPromptShown = true
        DialogHelper.`showConfirmDialog$default`(
            k(), getString(R.string.support), getString(R.string.you_have_new_messages_from_support),
            object : Function0<Any?> {
                override fun invoke(): Any? {
                    // Selecting the tab goes through the bottom bar, so the navigation controller
                    // moves to the support destination as on a tap.
                    binding.bottomNavigation.selectedItemId = R.id.supportTabFragment
                    return Unit
                }
            }, null, null, 55296
        )
    }

    /** The drawer's logout button (NavigationClickListener 1): asks, then logs out. */
    fun onSecondaryAction() {
        // The drawer is closed first, so confirming or cancelling returns to the current tab
        // rather than the open menu.
        binding.mainView.closeDrawer(GravityCompat.START)
        DialogHelper.`showConfirmDialog$default`(
            k(), getString(R.string.logout), getString(R.string.are_you_sure_you_want_to_logout),
            object : Function0<Any?> {
                override fun invoke(): Any? {
                    logout()
                    return Unit
                }
            }, null, null, 55296
        )
    }

    /**
     * POST auth/logout. The result goes to the view model's state, which LoginStateObserver turns
     * into the login screen (Success) or an error dialog (Error).
     */
    private fun logout() {
        val viewModel = authViewModel
        viewModel.viewModelScope.launch {
            // Loading is published before the network call, so observers can show progress while
            // it runs.
            viewModel.uiState.value = UIState.Loading
            val state: UIState<Any?> = try {
                val response = viewModel.authRepository.logout()
                val body = response.body()
                when {
                    // A non-2xx response is turned into an error by parseError and its body is not
                    // used.
                    !response.isSuccessful -> parseError<Any?>(response)
                    // Success requires both an HTTP success and a body status of true. For
                    // example, HTTP 200 with status false becomes an Error carrying the server's
                    // message, and HTTP 200 with no body gets the generic message.
                    body != null && body.status -> UIState.Success(body.data, body.message)
                    body != null -> UIState.Error(body.message)
                    else -> UIState.Error(getString(R.string.service_temporarily_unavailable_please_try_again))
                }
            } catch (e: Exception) {
                // Cancellation is rethrown so that clearing the view model ends the coroutine
                // instead of publishing an error.
                if (e is CancellationException) throw e
                UIState.Error(getString(R.string.service_temporarily_unavailable_please_try_again))
            }
            // Local login state is cleared only on Success. It is cleared before the state is
            // published, so an observer reacting to Success already sees isLoggedIn set to false.
            if (state is UIState.Success) {
                preferences.setBoolean("isLoggedIn", false)
                RamaChat.clearUnreadCount()
            }
            // Every path, success or error, ends by replacing the Loading state.
            viewModel.uiState.value = state
        }
    }

    /** Exit asks first; yes clears the chat count and the logged-in flag and ends the app. */
    private fun confirmExit() {
        // The confirm action is the w0_2(28, this) object; no action is given for cancel.
        DialogHelper.`showConfirmDialog$default`(
            k(), getString(R.string.exit_app), getString(R.string.are_you_sure_you_want_to_exit),
            w0_2(28, this), null, null, 55296
        )
    }

    /**
     * Meant to be called once, from onCreate. Each call appends its actions to sideMenuActions,
     * while the returned items start from an empty list.
     */
    private fun sideMenuItems(): List<NavigationItemModal> {
        val items = ArrayList<NavigationItemModal>()
        // The local add keeps both lists in step, so the nth row shown always pairs with the nth
        // action.
        fun add(icon: Int, name: Int, action: () -> Unit) {
            items.add(NavigationItemModal(icon, getString(name)))
            sideMenuActions.add(action)
        }
        add(R.drawable.ic_nav_notification, R.string.notifications) { open(NotificationActivity::class.java) }
        add(R.drawable.ic_nav_game_rate, R.string.game_rates) { open(LanriLiaActivity::class.java) }
        add(R.drawable.ic_nav_charts, R.string.charts) { open(ChartsGameActivity::class.java) }
        add(R.drawable.ic_nav_how_to_play, R.string.how_to_play) { open(HowToPlayActivity::class.java) }
        add(R.drawable.ic_nav_idea, R.string.submit_idea) { open(SubmitIdeaActivity::class.java) }
        add(R.drawable.ic_nav_change_mpin, R.string.change_mpin) { open(RenvaZaActivity::class.java) }
        add(R.drawable.ic_nav_settings, R.string.settings) { open(SettingsActivity::class.java) }
        add(R.drawable.ic_nav_terms, R.string.terms_and_conditions) { open(TermsAndConditionsActivity::class.java) }
        add(R.drawable.ic_nav_share, R.string.share_app) { shareApp() }
        // The dark-mode row is worked by its switch (ToggleListener 1); the row itself does nothing.
        add(R.drawable.ic_nav_dark_mode, R.string.dark_mode) { }
        add(R.drawable.ic_nav_exit, R.string.exit_app) { confirmExit() }
        return items
    }

    /**
     * The drawer is closed before the action runs. A position beyond sideMenuActions throws.
     */
    private fun onSideMenuItem(position: Int) {
        binding.mainView.closeDrawer(GravityCompat.START)
        sideMenuActions[position].invoke()
    }

    /**
     * Starts the screen as a plain explicit intent with no extras.
     */
    private fun open(screen: Class<*>) {
        startActivity(Intent(this, screen))
    }

    /** Shares the link that the home screen stored from the contact data (pref share_url). */
    private fun shareApp() {
        // Sends the share_url preference as plain text. createChooser makes the user pick the
        // target app each time.
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, preferences.getString("share_url"))
        startActivity(Intent.createChooser(send, getString(R.string.share_app)))
    }

    companion object {
        /** Read by NavigationClickListener before its secondary action. */
        const val initMarker = 0
    }
}
