/*
 * Invest-cancel event. Its name is Event.TopicId.checkId("invest_cancel"), computed once when the
 * object first loads.
 */
package com.velvomex.datapolicy.topic.invest

import com.velvomex.datapolicy.event.Event

object InvestCancelTopic : Event {
    override val eventName: String = Event.TopicId.checkId("invest_cancel")

    val cancelEventName: String get() = eventName
}
