/*
 * Creates an analytics event by running the optional builder block on a new EventBuilder for the
 * name, then building it.
 */
package com.velvomex.mobile.shared.analytics.firebase.common.builder

import com.velvomex.mobile.shared.analytics.firebase.common.model.AnalyticsEvent
import com.velvomex.mobile.shared.analytics.firebase.common.model.EventName

fun event(
    name: EventName,
    builder: EventBuilder.() -> Unit = { },
): AnalyticsEvent =
    EventBuilder(name)
        .apply(builder)
        .build()
