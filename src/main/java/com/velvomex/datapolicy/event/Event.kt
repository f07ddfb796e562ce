package com.velvomex.datapolicy.event

interface Event {
    @JvmInline
    value class TopicId(
        val id: String
    )

    /**
     * EventJet publishes the event on the topic flow keyed by this name.
     */
    val eventName: String
}
