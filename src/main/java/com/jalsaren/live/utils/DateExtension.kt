package com.jalsaren.live.utils

import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale

private val displayDateTimeFormat = DateTimeFormatter.ofPattern("dd MMM yyyy, hh:mm a", Locale.ENGLISH)

/**
 * Turns a server timestamp such as "2024-05-01T10:20:30.000Z" into local display text such as
 * "01 May 2024, 03:50 PM". Null or unreadable input gives null.
 */
fun String?.convertIsoToDisplayDateTime(): String? {
    if (this.isNullOrBlank()) return null
    return try {
        OffsetDateTime.parse(this)
            .atZoneSameInstant(ZoneId.systemDefault())
            .format(displayDateTimeFormat)
    } catch (e: DateTimeParseException) {
        null
    }
}
