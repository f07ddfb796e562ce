package com.velvomex.datapolicy.event

interface Event {
    @JvmInline
    value class TopicId(
        val id: String
    ) {
        companion object {
            fun of(id: String) = TopicId(id)

            /** [id] as a topic name; a blank name would match no topic, so it is refused. */
            fun checkId(id: String): String {
                require(id.isNotBlank()) { "Topic id must not be blank" }
                return id
            }
        }
    }

    /**
     * EventJet publishes the event on the topic flow keyed by this name.
     */
    val eventName: String
}
