/*
 * Wraps a single Content value, with a Moshi JSON adapter generated at build time.
 */
package com.velvomex.features.onboarding.shared.model.stockrewards

import com.squareup.moshi.JsonClass
import com.velvomex.api.onboarding.model.Content

@JsonClass(generateAdapter = true)
data class OptOutPrompt(
    val content: Content,
)
