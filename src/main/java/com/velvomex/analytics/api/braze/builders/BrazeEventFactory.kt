package com.velvomex.analytics.api.braze.builders

import com.velvomex.analytics.api.braze.BrazeEvent
import com.velvomex.analytics.api.braze.Named

/**
 * Without a block the event carries null properties.
 */
fun buildEvent(
    name: Named,
    block: (BrazeEventBuilder.() -> Unit)? = null
): BrazeEvent = BrazeEventBuilder(name).apply { block?.invoke(this) }.build()
