/*
 * Answer option with a required key and title, plus an optional subtitle, follow-up question key
 * and icon URLs.
 */
package com.velvomex.client.onboardingbff.model

import com.squareup.moshi.JsonClass
import java.net.URL

@JsonClass(generateAdapter = true)
data class Answer(
        val key: String,
        val title: String,
        val subtitle: String?,
        val followUpQuestionKey: String?,
        val androidIcon: URL?,
        val iosIcon: URL?,
        val webIcon: URL?
)
