/*
 * Holds footer text, APK and version details and two flags parsed from JSON; every field, even the
 * flags, is a nullable string defaulting to null.
 */
package com.jalsaren.live.data.model

import app.serialization.JsonKey

data class ContentObject(
    @JsonKey("footerText") val footerText: String? = null,
    @JsonKey("isUnderMaintenance") val isUnderMaintenance: String? = null,
    @JsonKey("apk") val apk: String? = null,
    @JsonKey("apkUrl") val apkUrl: String? = null,
    @JsonKey("version") val version: String? = null,
    @JsonKey("isForceUpdate") val isForceUpdate: String? = null
)
