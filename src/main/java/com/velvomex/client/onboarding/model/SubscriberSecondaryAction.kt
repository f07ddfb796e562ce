/*
 * Holds header, subheader, an ActionCta and a mixpanel string, all required and non-null.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriberSecondaryAction(
    val header: String,
    val subheader: String,
    val cta: ActionCta,
    val mixpanel: String
)
