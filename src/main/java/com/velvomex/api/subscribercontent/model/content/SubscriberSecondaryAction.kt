/*
 * Holds a header, a subheader, a call-to-action and a mixpanel string, all required, for Moshi
 * JSON binding.
 */
package com.velvomex.api.subscribercontent.model.content

import com.squareup.moshi.JsonClass
import com.velvomex.api.alnozo.model.common.Cta

@JsonClass(generateAdapter = true)
data class SubscriberSecondaryAction(
    val header: String,
    val subheader: String,
    val cta: Cta,
    val mixpanel: String,
)
