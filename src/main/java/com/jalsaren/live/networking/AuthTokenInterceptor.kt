package com.jalsaren.live.networking

import android.content.Context
import com.jalsaren.live.di.AppPreferenceEntryPoint
import dagger.hilt.android.EntryPointAccessors
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds "Authorization: Bearer <authToken>" from AppPreference to each request. The token is read
 * per request, so a new login is used at once; with no token the request goes out unchanged.
 */
class AuthTokenInterceptor(private val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = EntryPointAccessors.fromApplication(context, AppPreferenceEntryPoint::class.java)
            .appPreference()
            .getString("authToken")
        val request = if (token.isNotEmpty()) {
            chain.request().newBuilder().header("Authorization", "Bearer $token").build()
        } else {
            chain.request()
        }
        return chain.proceed(request)
    }
}
