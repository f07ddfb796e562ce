package com.velvomex.features.autostash.repo.domain.model

import com.velvomex.features.autostash.repo.domain.model.SetSchedule as SetSchedule2

/**
 * The response to a set schedule update, with a message and the resulting set schedule.
 */
class SetScheduleUpdateResponse2(
    val message: String,
    val setSchedule: SetSchedule2
) {
    /**
     * Determines if this [SetScheduleUpdateResponse2] is equal to another object.
     *
     * @param other The object to compare with this [SetScheduleUpdateResponse2].
     * @return `true` if equal; `false` otherwise.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetScheduleUpdateResponse2) return false

        // message takes part in equality, so the same schedule paired with a different message
        // makes the responses unequal.
        if (message != other.message) return false
        // The schedule is compared with SetSchedule2's equals, and the hash uses the same two
        // fields.
        if (setSchedule != other.setSchedule) return false

        return true
    }

    /**
     * Generates a hash code for this [SetScheduleUpdateResponse2].
     *
     * @return The hash code representing this [SetScheduleUpdateResponse2].
     */
    override fun hashCode(): Int = 31 * message.hashCode() + setSchedule.hashCode()

    /**
     * Returns a string representation of this [SetScheduleUpdateResponse2].
     *
     * @return The string representing this [SetScheduleUpdateResponse2].
     */
    override fun toString(): String = "SetScheduleUpdateResponse(" +
            "message=$message, " +
            "setSchedule=$setSchedule)"
}
