/*
 * Pairs a Cta with a mixpanel string; both are required and non-null.
 */
package com.velvomex.api.subscribercontent.model.content

import com.squareup.moshi.JsonClass
import com.velvomex.api.alnozo.model.common.Cta

@JsonClass(generateAdapter = true)
public data class SubscriberCtaAction(
    val cta: Cta,
    val mixpanel: String
)
