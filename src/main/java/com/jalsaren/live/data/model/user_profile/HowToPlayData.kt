/*
 * Holds a title, description and video URL, all required non-null strings.
 */
package com.jalsaren.live.data.model.user_profile

data class HowToPlayData(
    val title: String,
    val description: String,
    val videoUrl: String,
)
