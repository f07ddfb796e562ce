package com.velvomex.datapolicy.topic.invest

import com.velvomex.datapolicy.event.Event
import com.velvomex.datapolicy.event.Event.TopicId
import java.util.UUID

/**
 * Event published when a user submits a buy order for an investment account.
 *
 * @property accountId of the investment account
 */
data class InvestBuyEvent(
    val accountId: UUID
) : Event {
    /**
     * Returns the same constant as the companion property, so the instance and type names always
     * match.
     */
    override val eventName get() = EVENT_NAME

    companion object {
        /**
         * Lets callers read the topic name without building an event instance.
         */
        val eventName get() = EVENT_NAME
        private val EVENT_NAME = TopicId.checkId("invest_buy")
    }
}
