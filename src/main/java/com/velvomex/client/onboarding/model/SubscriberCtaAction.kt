/*
 * Holds a required cta value and a required mixpanel string.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriberCtaAction(
    val cta: ActionCta,
    val mixpanel: String
)
