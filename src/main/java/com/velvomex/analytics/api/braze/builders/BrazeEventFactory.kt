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

/**
 * [buildEvent] under the name the event factories import.
 */
fun event(name: Named, block: (BrazeEventBuilder.() -> Unit)? = null): BrazeEvent = buildEvent(name, block)

/**
 * [buildEvent] for callers that name it through [BrazeEventFactory].
 */
object BrazeEventFactory {

    @JvmStatic
    fun buildEvent(event: Named, eventBuildingBlock: (BrazeEventBuilder.() -> Unit)? = null): BrazeEvent =
        com.velvomex.analytics.api.braze.builders.buildEvent(event, eventBuildingBlock)

    /** An event with its name only. */
    @JvmStatic
    fun buildEvent(eventName: Named): BrazeEvent =
        com.velvomex.analytics.api.braze.builders.buildEvent(eventName)
}
