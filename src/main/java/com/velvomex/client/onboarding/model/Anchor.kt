/*
 * Holds a single title that may be null.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Anchor(val title: String?)
