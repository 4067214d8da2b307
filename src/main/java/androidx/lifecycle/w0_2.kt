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
) : ah.a_2<Any?> {

    /**
     * Any l outside 0 to 28 falls through to the else branch.
     */
    override fun invoke(): Any? = when (l) {
        0 -> v0_2.f(m as i1_2)
        1 -> b.f0_2(m as b.h0_2)
        2 -> (m as be.f_2).requireActivity()
        3 -> ChatFragment.onConfirmTransfer(m as ChatFragment)
        4 -> {
            (m as GameContainerActivity).finish()
            Unit
        }

        5 -> {
            (m as SubmitIdeaActivity).finish()
            Unit
        }

        6 -> {
            val scanner = m as gi.k_2
            val classLoader = scanner.l
            val fileSystem = scanner.m
            val fileRoots = ArrayList<Any>()
            // Passing "" lists every classpath root. Only file: URLs become directory roots.
            for (url in Collections.list(classLoader.getResources(""))) {
                val root = if (url.protocol != "file") {
                    null
                } else {
                    lg.h(fileSystem, ma.f_2.v(File(url.toURI())))
                }
                if (root != null) {
                    fileRoots.add(root)
                }
            }
            val jarRoots = ArrayList<Any>()
            for (url in Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))) {
                val s = url.toString()
                // Index of the "!" that ends the jar file part of a "jar:file:...!" URL
                val separator = if (jh.r_2.Y(s, "jar:file:", false)) jh.k_2.j0(6, s, "!") else -1
                val root = if (separator != -1) {
                    // Drops the "jar:" prefix and everything from "!" on. For example,
                    // "jar:file:/a/b.jar!/META-INF/MANIFEST.MF" becomes "file:/a/b.jar".
                    val uri = URI.create(s.substring(4, separator))
                    val zipFileSystem = gi.b_2.f(ma.f_2.v(File(uri)), fileSystem, b.j0_2(16))
                    lg.h(zipFileSystem, gi.k_2.o)
                } else {
                    null
                }
                if (root != null) {
                    jarRoots.add(root)
                }
            }
            // File roots are placed ahead of jar roots.
            mg.i_2.r0(fileRoots, jarRoots)
        }

        7 -> {
            val fragment = m as NavHostFragment
            val context: Context? = fragment.context
            // The fragment's context is null until it is attached.
            if (context == null) {
                f2.b0_2.t("NavController cannot be created before the fragment is attached")
                return null
            }
            val navController = g4.c0_2(context)
            val controllerState = navController.b
            val lifecycleObserver = controllerState.q
            val navigatorProvider = controllerState.r
            // The observer is moved only when the owner changes, and it is removed from the old
            // lifecycle first so it is never registered twice.
            if (fragment != controllerState.m) {
                controllerState.m
                    ?.lifecycle
                    ?.c(lifecycleObserver)
                controllerState.m = fragment
                fragment.lifecycle.a(lifecycleObserver)
            }
            val viewModelStore = fragment.viewModelStore
            val currentViewModel = controllerState.n
            val factory = g4.r_2.a
            val extras = r1.a_2.b
            val provider = rd.a0_2(viewModelStore, factory, extras)
            val viewModelClass = bh.u_2.a(g4.q_2::class.java)
            val className = viewModelClass.b()
            if (className == null) {
                f2.b0_2.k("Local and anonymous classes can not be ViewModels")
                return null
            }
            // The stored view model may be replaced only while the back stack in f is empty.
            if (currentViewModel != provider.b(
                    viewModelClass,
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:" + className
                ) as g4.q_2
            ) {
                if (!controllerState.f.isEmpty()) {
                    f2.b0_2.t("ViewModelStore should be set before setGraph call")
                    return null
                }
                val newProvider = rd.a0_2(viewModelStore, factory, extras)
                val newViewModelClass = bh.u_2.a(g4.q_2::class.java)
                val newClassName = newViewModelClass.b()
                if (newClassName == null) {
                    f2.b0_2.k("Local and anonymous classes can not be ViewModels")
                    return null
                }
                controllerState.n = newProvider.b(
                    newViewModelClass,
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:" + newClassName
                ) as g4.q_2
            }
            navigatorProvider.a(i4.d_2(fragment.requireContext(), fragment.childFragmentManager))
            val hostContext = fragment.requireContext()
            val childFragmentManager = fragment.childFragmentManager
            val id = fragment.id
            // Ids 0 and -1 mean the fragment has no usable id, so the container falls back to the
            // resource id.
            val containerId = if (id == 0 || id == -1) R.id.nav_host_fragment_container else id
            navigatorProvider.a(i4.h(hostContext, childFragmentManager, containerId))
            val savedState = fragment
                .savedStateRegistry
                .a("android-support-nav:fragment:navControllerState")
            if (savedState != null) {
                // The class loader must be set before reading nested bundles so their contents can
                // be unparceled.
                savedState.classLoader = context.classLoader
                val backStackStates = controllerState.l
                val navigatorState: Bundle?
                if (savedState.containsKey("android-support-nav:controller:navigatorState")) {
                    navigatorState = savedState.getBundle("android-support-nav:controller:navigatorState")
                    // A key that is present but holds no bundle is treated as corrupt state and
                    // throws.
                    if (navigatorState == null) {
                        y8.a_2.s("android-support-nav:controller:navigatorState")
                        throw NullPointerException()
                    }
                } else {
                    navigatorState = null
                }
                controllerState.d = navigatorState
                controllerState.e = if (savedState.containsKey("android-support-nav:controller:backStack")) {
                    (x5.g_2.u(savedState, "android-support-nav:controller:backStack") as List<Bundle>)
                        .toTypedArray()
                } else {
                    null
                }
                backStackStates.clear()
                if (savedState.containsKey("android-support-nav:controller:backStackDestIds") &&
                    savedState.containsKey("android-support-nav:controller:backStackIds")
                ) {
                    val destIds = savedState.getIntArray("android-support-nav:controller:backStackDestIds")
                    if (destIds == null) {
                        y8.a_2.s("android-support-nav:controller:backStackDestIds")
                        throw NullPointerException()
                    }
                    val ids = savedState.getStringArrayList("android-support-nav:controller:backStackIds")
                    if (ids == null) {
                        y8.a_2.s("android-support-nav:controller:backStackIds")
                        throw NullPointerException()
                    }
                    var index = 0
                    for (destId in destIds) {
                        // An empty string is stored as null. ids must be at least as long as
                        // destIds, or the indexing throws.
                        controllerState.k.put(destId, if (ids[index] != "") ids[index] else null)
                        index++
                    }
                }
                if (savedState.containsKey("android-support-nav:controller:backStackStates")) {
                    val stateIds = savedState.getStringArrayList("android-support-nav:controller:backStackStates")
                    if (stateIds == null) {
                        y8.a_2.s("android-support-nav:controller:backStackStates")
                        throw NullPointerException()
                    }
                    for (stateId in stateIds) {
                        if (savedState.containsKey("android-support-nav:controller:backStackStates:$stateId")) {
                            val states = x5.g_2.u(
                                savedState,
                                "android-support-nav:controller:backStackStates:$stateId"
                            ) as List<*>
                            val entries = mg.g_2<g4.k_2>(states.size)
                            for (state in states) {
                                entries.addLast(g4.k_2(state as Bundle))
                            }
                            backStackStates.put(stateId, entries)
                        }
                    }
                }
                val deepLinkHandled = savedState.getBoolean("android-support-nav:controller:deepLinkHandled", false)
                // Reading with defaults false and true tells a missing key apart from a stored
                // false; either way the result ends up false.
                val handled: Boolean? =
                    if (!deepLinkHandled &&
                        savedState.getBoolean("android-support-nav:controller:deepLinkHandled", true)
                    ) {
                        null
                    } else {
                        deepLinkHandled
                    }
                navController.e = handled ?: false
            }
            // The provider is registered after restoring, so the next save writes this
            // controller's current state.
            fragment
                .savedStateRegistry
                .c("android-support-nav:fragment:navControllerState", b.j_2(1, navController))
            val graphState: BaseBundle? = fragment
                .savedStateRegistry
                .a("android-support-nav:fragment:graphId")
            if (graphState != null) {
                // A saved graph id overrides the one in n.
                fragment.n = graphState.getInt("android-support-nav:fragment:graphId")
            }
            fragment
                .savedStateRegistry
                .c("android-support-nav:fragment:graphId", b.j_2(2, fragment))
            val graphId = fragment.n
            val navInflater = navController.h
            // A saved or set graph id wins over the arguments. When both are 0, no graph is set.
            if (graphId != 0) {
                controllerState.q((navInflater.value as g4.d0_2).b(graphId), null)
            } else {
                val arguments = fragment.arguments
                val argumentGraphId = arguments?.getInt("android-support-nav:fragment:graphId") ?: 0
                val startDestinationArgs =
                    arguments?.getBundle("android-support-nav:fragment:startDestinationArgs")
                if (argumentGraphId != 0) {
                    controllerState.q((navInflater.value as g4.d0_2).b(argumentGraphId), startDestinationArgs)
                }
            }
            navController
        }

        8 -> m
        9 -> g4.v_2(m as String, null, null)
        10 -> UUID.randomUUID().toString()
        11 -> {
            val activity: Activity = m as LoginSignUpActivity
            activity.finish()
            // exitProcess never returns, so nothing runs after finish().
            exitProcess(0)
        }

        12 -> {
            // The item is returned only when it is an l0 whose a_3 is REFRESH; otherwise the
            // result is null.
            val item = mg.i_2.j0((((m as m4.i0_2).b.l as c4.d0_2).n as m4.v_2).b()) as m4.n0_2?
            if (item != null && item is m4.l0 && item.a_3 == m4.g0_2.REFRESH) item else null
        }

        13 -> {
            (m as m4.c_2).l.p(Unit)
            Unit
        }

        14 -> {
            val binding = (m as mf.b_2).s!!
            (binding.n as EditText).requestFocus()
            Unit
        }

        15 -> bh.c_2(m as Array<Any?>)
        16 -> {
            (m as WebChromeClient.CustomViewCallback).onCustomViewHidden()
            Unit
        }

        17 -> {
            val registerMobileFragment = m as RegisterMobileFragment
            val viewModel = registerMobileFragment.viewModel
            val context = registerMobileFragment.requireContext()
            viewModel.a(
                context, registerMobileFragment.nationalNumber,
                registerMobileFragment.countryCode, true
            )
            Unit
        }

        18 -> ConnectPlan.b(m as Handshake)
        19 -> Http2Connection.n(m as Http2Connection)
        20 -> RealWebSocket.b(m as RealWebSocket)
        21 -> RealWebSocket.a(m as WebSocketWriter)
        22 -> RealWebSocket.c(m as bh.t_2)
        23 -> a.a_2.J(m as lg.h<*, *>)
        24 -> {
            val context = (m as p.e_2).b as Context
            // The cache gets 20% of the memory class, or 15% on low-RAM devices. With the default
            // 256 MB, that is 0.2 * 268435456 = 53687091 bytes, or 40265318 bytes at 15%.
            var percent = 0.2
            try {
                val activityManager = context.getSystemService(ActivityManager::class.java)!!
                if (activityManager.isLowRamDevice) {
                    percent = 0.15
                }
            } catch (e: Exception) {
            }
            // With the constants above this check always passes.
            if (0.0 <= percent && percent <= 1.0) {
                val weakCache = h5.g_2(1)
                // This 256 MB fallback is used when the memory class cannot be read.
                var memoryClass = 256
                try {
                    val activityManager = context.getSystemService(ActivityManager::class.java)!!
                    // 0x100000: the app requests a large heap
                    memoryClass = if ((context.applicationInfo.flags and 0x100000) != 0) {
                        activityManager.largeMemoryClass
                    } else {
                        activityManager.memoryClass
                    }
                } catch (e: Exception) {
                }
                val strongCache = com.google.firebase.messaging.u_2(
                    (percent * (memoryClass * 1048576L)).toLong(),
                    weakCache
                )
                w5.c_2(strongCache, weakCache)
            } else {
                f2.b0_2.k("percent must be in the range [0.0, 1.0].")
                null
            }
        }

        25 -> {
            val registerMpinFragment = m as RegisterMpinFragment
            (registerMpinFragment.binding!!.o as PinView).text?.clear()
            (registerMpinFragment.binding!!.n as PinView).text?.clear()
            (registerMpinFragment.binding!!.o as PinView).requestFocus()
            Unit
        }

        26 -> {
            val owner: x_2 = m as q4.f_2
            owner.lifecycle.a(q4.a_2(0, owner))
            Unit
        }

        27 -> {
            val decoder = m as q5.d_2
            val options = BitmapFactory.Options()
            val imageOptions = decoder.b
            val source = (decoder.d as q5.o).source()
            val exceptionCatchingSource = b5.b_2(source, 1)
            val bufferedSource = fi.m0_2(exceptionCatchingSource)

            // First pass: read only the image bounds and mime type
            options.inJustDecodeBounds = true
            // Decoding from peek() leaves bufferedSource unconsumed, so the full decode later
            // still starts at the first byte. The source keeps any read error in m, which is
            // checked after each pass.
            BitmapFactory.decodeStream(fi.j_2(bufferedSource.peek(), 1), null, options)
            val boundsException = exceptionCatchingSource.m as Exception?
            if (boundsException != null) {
                throw boundsException
            }
            options.inJustDecodeBounds = false

            val outMimeType = options.outMimeType
            val exifData: q5.k_2
            if (outMimeType != null && (outMimeType == "image/jpeg" ||
                        outMimeType == "image/webp" || outMimeType == "image/heic" ||
                        outMimeType == "image/heif")
            ) {
                val exif = m1.g_2(b5.m_2(fi.j_2(bufferedSource.peek(), 1), 1))
                val orientationAttribute = exif.c("Orientation")
                var orientation = 1
                if (orientationAttribute != null) {
                    orientation = try {
                        orientationAttribute.e(exif.f)
                    } catch (e: NumberFormatException) {
                        // An unparsable orientation is treated as 1, which means no transform.
                        1
                    }
                }
                // EXIF orientations 2, 4, 5 and 7 are the mirrored ones; the rotation angle itself
                // comes from exif.k().
                val flipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                exifData = q5.k_2(exif.k(), flipped)
            } else {
                exifData = q5.k_2.c
            }
            val rotation = exifData.b
            val isFlipped = exifData.a
            val exifException = exceptionCatchingSource.m as Exception?
            if (exifException != null) {
                throw exifException
            }

            options.inMutable = false
            val colorSpaceKey = b6.i_2.c
            val colorSpace = p5.l_2.e(imageOptions, colorSpaceKey) as ColorSpace?
            val context = imageOptions.a
            if (colorSpace != null) {
                options.inPreferredColorSpace = p5.l_2.e(imageOptions, colorSpaceKey) as ColorSpace?
            }
            options.inPremultiplied = p5.l_2.e(imageOptions, b6.i_2.d) as Boolean
            var config = p5.l_2.e(imageOptions, b6.i_2.b) as Bitmap.Config?
            if ((isFlipped || rotation > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                config = Bitmap.Config.ARGB_8888
            }
            if (p5.l_2.e(imageOptions, b6.i_2.g) as Boolean && config == Bitmap.Config.ARGB_8888 &&
                options.outMimeType == "image/jpeg"
            ) {
                // JPEG carries no alpha, so when the option at key g is set, the 16-bit RGB_565
                // config is used.
                config = Bitmap.Config.RGB_565
            }
            val outConfig = options.outConfig
            options.inPreferredConfig =
                if (outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
                    Bitmap.Config.RGBA_F16
                } else {
                    config
                }

            val outWidth = options.outWidth
            if (outWidth > 0 && options.outHeight > 0) {
                val outHeight = options.outHeight
                // Width and height are swapped for 90 and 270 degree rotations, so the target size
                // is computed for the image as it will be shown after rotation.
                val srcWidth = if (rotation != 90 && rotation != 270) outWidth else outHeight
                val srcHeight = if (rotation != 90 && rotation != 270) outHeight else outWidth
                val scale = imageOptions.c
                // Target size packed as width in the high and height in the low 32 bits
                val dstSize = lb.t1_2.h(
                    srcWidth, srcHeight, imageOptions.b, scale,
                    p5.l_2.e(imageOptions, b6.h.b) as c6.h
                )
                // Unpack the target size. For a packed value of (1000L shl 32) or 750, the width
                // is 1000 and the height is 750.
                val dstWidth = (dstSize shr 32).toInt()
                val dstHeight = (dstSize and 0xffffffffL).toInt()
                // Sample sizes are powers of two. For a 4000x3000 source and a 1000x1000 target,
                // widthSample is highestOneBit(4) = 4 and heightSample is highestOneBit(3) = 2.
                // Ordinal 0 then picks 2 and ordinal 1 picks 4.
                val widthSample = Integer.highestOneBit(srcWidth / dstWidth)
                val heightSample = Integer.highestOneBit(srcHeight / dstHeight)
                var sampleSize = when (scale.ordinal) {
                    0 -> Math.min(widthSample, heightSample)
                    1 -> Math.max(widthSample, heightSample)
                    else -> {
                        kc.l_2.b()
                        return null
                    }
                }
                // A source smaller than the target makes the quotient 0, and highestOneBit(0) is
                // 0, so the sample is raised to 1.
                if (sampleSize < 1) {
                    sampleSize = 1
                }
                options.inSampleSize = sampleSize
                val sample = sampleSize.toDouble()
                // This is the scale still needed after sampling. With sample 2 on 4000x3000 to
                // 1000x1000, widthScale is 1000/2000 = 0.5 and heightScale is 1000/1500 ≈ 0.667.
                // Ordinal 0 takes the larger and ordinal 1 the smaller.
                val widthScale = dstWidth / (srcWidth / sample)
                val heightScale = dstHeight / (srcHeight / sample)
                var scaleFactor = when (scale.ordinal) {
                    0 -> Math.max(widthScale, heightScale)
                    1 -> Math.min(widthScale, heightScale)
                    else -> {
                        kc.l_2.b()
                        return null
                    }
                }
                // An INEXACT request never upscales; only downscaling is kept.
                if (imageOptions.d == c6.d_2.INEXACT && scaleFactor > 1.0) {
                    scaleFactor = 1.0
                }
                val unscaled = scaleFactor == 1.0
                options.inScaled = !unscaled
                if (!unscaled) {
                    if (scaleFactor > 1.0) {
                        // The scale is expressed as the ratio inTargetDensity / inDensity, with
                        // Int.MAX_VALUE on one side for precision. For a scale of 0.5, inDensity
                        // is Int.MAX_VALUE and inTargetDensity is Int.MAX_VALUE * 0.5 passed
                        // through C.
                        options.inDensity = lb.t1_2.C(Int.MAX_VALUE / scaleFactor)
                        options.inTargetDensity = Int.MAX_VALUE
                    } else {
                        options.inDensity = Int.MAX_VALUE
                        options.inTargetDensity = lb.t1_2.C(Int.MAX_VALUE * scaleFactor)
                    }
                }
            } else {
                // With unknown bounds, the image is decoded at full size with no density scaling.
                options.inSampleSize = 1
                options.inScaled = false
            }

            val decoded: Bitmap? = try {
                BitmapFactory.decodeStream(fi.j_2(bufferedSource, 1), null, options)
            } catch (e: Throwable) {
                rf.l_2.a(bufferedSource, e)
                throw e
            }
            bufferedSource.close()
            val decodeException = exceptionCatchingSource.m as Exception?
            if (decodeException != null) {
                throw decodeException
            }
            if (decoded == null) {
                f2.b0_2.t("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                return null
            }
            var bitmap: Bitmap = decoded
            // Setting the bitmap density to the display density stops BitmapDrawable from scaling
            // it a second time.
            bitmap.density = context.resources.displayMetrics.densityDpi
            if (isFlipped || rotation > 0) {
                val matrix = Matrix()
                val centerX = bitmap.width / 2.0f
                val centerY = bitmap.height / 2.0f
                if (isFlipped) {
                    // postScale before postRotate applies the mirror first; swapping the two
                    // changes the result for orientations 5 and 7.
                    matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                }
                if (rotation > 0) {
                    matrix.postRotate(rotation.toFloat(), centerX, centerY)
                }
                val bounds = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                // Rotating about the center can move the bounds off the origin. A 400x200 bitmap
                // turned 90 degrees about (200, 100) maps to left 100, top -100, so it is shifted
                // by (-100, 100).
                matrix.mapRect(bounds)
                val left = bounds.left
                if (left != 0.0f || bounds.top != 0.0f) {
                    matrix.postTranslate(-left, -bounds.top)
                }
                val transformed = if (rotation != 90 && rotation != 270) {
                    Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                } else {
                    Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                }
                Canvas(transformed).drawBitmap(bitmap, matrix, q5.m_2.a)
                // Only the transformed copy is used after this point.
                bitmap.recycle()
                bitmap = transformed
            }
            val drawable = p5.l_2.c(BitmapDrawable(context.resources, bitmap))
            // True when the image was subsampled or density scaled.
            val sampled = options.inSampleSize > 1 || options.inScaled
            q5.h(drawable, sampled)
        }

        28 -> {
            val navigationMainActivity = m as NavigationMainActivity
            RamaChat.clearUnreadCount()
            // The logged-in flag is cleared before the process ends.
            navigationMainActivity.preferences.setBoolean("isLoggedIn", false)
            navigationMainActivity.finish()
            exitProcess(0)
        }

        else -> {
            val binding = (m as RegisterOtpFragment).binding!!
            (binding.c as PinView).text?.clear()
            Unit
        }
    }
}
