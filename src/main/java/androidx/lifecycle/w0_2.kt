/*
 * Wraps one of several small actions as a no-argument function: the integer l picks a branch and m
 * is the single value that branch casts and acts on. Each invoke re-reads both fields, so an
 * instance can run repeatedly, and a wrong type for m makes the chosen cast throw
 * ClassCastException. Screen actions return Unit, while other branches return a value such as an
 * activity, a deep link or an identifier.
 */
package androidx.lifecycle

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.BaseBundle
import android.os.Bundle
import android.webkit.WebChromeClient
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.NavDeepLink
import androidx.navigation.fragment.NavHostFragment
import com.chaos.view.PinView
import com.cworld.live.R
import com.jalsaren.live.ui.game.activity.GameContainerActivity
import com.jalsaren.live.ui.landing_screen.NavigationMainActivity
import com.jalsaren.live.ui.landing_screen.side_menu_screens.user_idea.SubmitIdeaActivity
import com.jalsaren.live.ui.login_signup_pages.login_signup.LoginSignUpActivity
import com.jalsaren.live.ui.login_signup_pages.signup_flow.register_mobile.RegisterMobileFragment
import com.jalsaren.live.ui.login_signup_pages.signup_flow.register_mpin.RegisterMpinFragment
import com.jalsaren.live.ui.login_signup_pages.signup_flow.register_otp.RegisterOtpFragment
import com.dorbetra.ramachat.RamaChat
import com.dorbetra.ramachat.ui.ChatFragment
import app.phonehint.PhoneNumberFragment
import java.io.File
import java.net.URI
import java.util.Collections
import java.util.UUID
import kotlin.system.exitProcess
import okhttp3.Handshake
import okhttp3.internal.connection.ConnectPlan
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.ws.RealWebSocket
import okhttp3.internal.ws.WebSocketWriter

/**
 * Runs the body selected by [l] on the captured value [m].
 */
class w0_2(
    @JvmField val l: Int,
    @JvmField val m: Any?
) : Function0<Any?> {

    /**
     * Any l outside 0 to 28 falls through to the else branch, and so do the library-internal
     * bodies that no caller creates, which are left out.
     */
    override fun invoke(): Any? = when (l) {
        0 -> v0_2.f(m as i1_2)
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity.
        2 -> (m as Fragment).requireActivity()
        4 -> {
            (m as GameContainerActivity).finish()
            Unit
        }

        5 -> {
            (m as SubmitIdeaActivity).finish()
            Unit
        }

        // Hands back the captured value unchanged, so this branch works as a constant supplier.
        8 -> m
        // m must be a non-null String holding the deep link's URI pattern, since a null m fails
        // the cast.
        9 -> NavDeepLink(m as String)
        // Ignores m and yields a fresh random UUID string, 36 characters with hyphens, on every
        // call.
        10 -> UUID.randomUUID().toString()
        11 -> {
            val activity: Activity = m as LoginSignUpActivity
            activity.finish()
            // exitProcess never returns, so the process ends with status 0 right after the
            // activity is asked to finish.
            exitProcess(0)
        }

        14 -> {
            // The !! throws NullPointerException when the fragment's binding is null.
            val binding = (m as PhoneNumberFragment).binding!!
            (binding.n as EditText).requestFocus()
            Unit
        }

        15 -> (m as Array<Any?>).iterator()
        16 -> {
            (m as WebChromeClient.CustomViewCallback).onCustomViewHidden()
            Unit
        }

        17 -> {
            val registerMobileFragment = m as RegisterMobileFragment
            val viewModel = registerMobileFragment.mobileViewModel
            val context = registerMobileFragment.requireContext()
            // nationalNumber and countryCode are read at call time, so the values sent are
            // whatever the fragment holds when this runs.
            viewModel.sendOtp(
                context, registerMobileFragment.nationalNumber,
                registerMobileFragment.countryCode, true
            )
            Unit
        }

        23 -> a.a_2.J(m as lg.h)
        25 -> {
            // Both PIN fields are cleared before focus returns to field o, so entry restarts
            // there.
            val registerMpinFragment = m as RegisterMpinFragment
            (registerMpinFragment.binding!!.o as PinView).text?.clear()
            (registerMpinFragment.binding!!.n as PinView).text?.clear()
            (registerMpinFragment.binding!!.o as PinView).requestFocus()
            Unit
        }

        28 -> {
            val navigationMainActivity = m as NavigationMainActivity
            // The unread count and the logged-in flag are reset before exitProcess(0), because
            // nothing after that call runs.
            RamaChat.clearUnreadCount()
            navigationMainActivity.preferences.setBoolean("isLoggedIn", false)
            navigationMainActivity.finish()
            exitProcess(0)
        }

        else -> {
            // Every l not matched above lands here, so m must be a RegisterOtpFragment or the cast
            // throws.
            val binding = (m as RegisterOtpFragment).binding!!
            (binding.mainView as PinView).text?.clear()
            Unit
        }
    }
}
