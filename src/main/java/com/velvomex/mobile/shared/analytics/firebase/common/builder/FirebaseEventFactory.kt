package com.velvomex.mobile.shared.analytics.firebase.common.builder

import com.velvomex.mobile.shared.analytics.firebase.common.model.FirebaseEvent
import com.velvomex.mobile.shared.analytics.firebase.common.model.NamedAnalyticsEvent

/**
 * Builds a single [FirebaseEvent] with the given [name], applying [builder] to a [FirebaseEventBuilder]
 *
 * Use this anywhere you need to create a [FirebaseEvent]
 */
fun build(
    name: NamedAnalyticsEvent,
    builder: FirebaseEventBuilder.() -> Unit = {}
) = FirebaseEventBuilder(name)
    .apply(builder)
    .build()
