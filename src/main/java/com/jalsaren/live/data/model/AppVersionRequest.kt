/*
 * Carries an app version string and a platform name as one request value.
 */
package com.jalsaren.live.data.model

data class AppVersionRequest(val appVersion: String,val platform: String)
