package com.velvomex.features.autostash.repo.domain.model

import com.velvomex.internal.models.Money2

/**
 * The domain model representing the response for set schedule information.
 *
 * @property frequency The set schedule's frequency.
 * @property total The set schedule's total amount.
 * @property tickerUUID The set schedule's ticker UUID.
 */
class SetScheduleInformationResponse(
    val frequency: SetScheduleFrequency,
    val total: Money2,
    val tickerUUID: SetScheduleConfirmDetails,
) {
    /**
     * Determines if this [SetScheduleInformationResponse] is equal to another object.
     *
     * @param other The object to compare with this [SetScheduleInformationResponse].
     * @return `true` if equal; `false` otherwise.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetScheduleInformationResponse) return false

        // Equality compares frequency, total and tickerUUID with each type's own equals. All three
        // must match.
        if (frequency != other.frequency) return false
        if (total != other.total) return false
        if (tickerUUID != other.tickerUUID) return false

        return true
    }

    /**
     * Generates a hash code for this [SetScheduleInformationResponse].
     *
     * @return The hash code representing this [SetScheduleInformationResponse].
     */
    override fun hashCode(): Int {
        // The hash combines the same three fields, in the same order as equals. Equal responses
        // therefore hash alike.
        var result = frequency.hashCode()
        result = 31 * result + total.hashCode()
        result = 31 * result + tickerUUID.hashCode()
        return result
    }

    /**
     * Returns a string representation of this [SetScheduleInformationResponse].
     *
     * @return The string representing this [SetScheduleInformationResponse].
     */
    override fun toString(): String = "SetScheduleInformationResponse(frequency=$frequency, total=$total, tickerUUID=$tickerUUID)"
}
