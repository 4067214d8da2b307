package app.auth

import com.jalsaren.live.MyApp

/** The text of this string resource id, read through the running app's context. */
internal fun Int.string(): String = MyApp.instance.applicationContext.getString(this)
