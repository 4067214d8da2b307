package app.payment

import com.jalsaren.live.MyApp

/** The text of this string resource id, read through the running app's context. */
val Int.lang: String
    get() = MyApp.instance.applicationContext.getString(this)
