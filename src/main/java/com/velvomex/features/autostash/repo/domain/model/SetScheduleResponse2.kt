package com.velvomex.features.autostash.repo.domain.model

import com.velvomex.features.autostash.repo.domain.model.SetSchedule as SetSchedule2

/**
 * The response holding a set schedule, if there is one.
 */
class SetScheduleResponse2(
    val setSchedule: SetSchedule2?
) {
    /**
     * Determines if this [SetScheduleResponse2] is equal to another object.
     *
     * @param other The object to compare with this [SetScheduleResponse2].
     * @return `true` if equal; `false` otherwise.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetScheduleResponse2) return false

        // Two responses that both hold no schedule are equal, since comparing two nulls with !=
        // gives false. hashCode gives 0 in that case.
        if (setSchedule != other.setSchedule) return false

        return true
    }

    /**
     * Generates a hash code for this [SetScheduleResponse2].
     *
     * @return The hash code representing this [SetScheduleResponse2].
     */
    override fun hashCode(): Int = setSchedule?.hashCode() ?: 0

    /**
     * Returns a string representation of this [SetScheduleResponse2].
     *
     * @return The string representing this [SetScheduleResponse2].
     */
    override fun toString(): String {
        // The printed name has no 2 suffix, so logs read SetScheduleResponse.
        return "SetScheduleResponse(setSchedule=$setSchedule)"
    }
}
