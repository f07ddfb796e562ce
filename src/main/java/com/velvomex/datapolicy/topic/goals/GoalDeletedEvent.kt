package com.velvomex.datapolicy.topic.goals

import com.velvomex.datapolicy.event.Event
import com.velvomex.datapolicy.event.Event.TopicId
import java.util.UUID

/**
 * Event published when a user deletes a goal
 *
 * @property goalUuid of the deleted goal
 */
data class GoalDeletedEvent(
    val goalUuid: UUID
) : Event {
    /**
     * Returns the same constant as the companion property, so instance and type name always match.
     */
    override val eventName get() = EVENT_NAME

    companion object {
        /**
         * Lets callers read the topic name without an event instance.
         */
        val eventName get() = EVENT_NAME
        private val EVENT_NAME = TopicId.checkId("goal_deleted")
    }
}
