package com.velvomex.features.autostash.repo.domain.model

import java.time.LocalDate

/**
 * A request to apply a single update to a set schedule.
 */
class SetScheduleUpdateRequest2(
    val setScheduleUpdate: SetScheduleUpdate2
) {
    /**
     * A representation of a set schedule update that is being requested.
     *
     * Each subclass carries one kind of update.
     */
    sealed class SetScheduleUpdate2 {

        /**
         * The request to update the set schedule's frequency.
         *
         * @property frequency The set schedule's frequency to update.
         */
        class Frequency2(val frequency: SetScheduleFrequency) : SetScheduleUpdate2() {
            /**
             * Determines if this [Frequency2] is equal to another object.
             *
             * @param other The object to compare with this [Frequency2].
             * @return `true` if equal; `false` otherwise.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Frequency2) return false

                // Two Frequency2 updates are equal when their frequency values are equal under
                // SetScheduleFrequency's equals.
                if (frequency != other.frequency) return false

                return true
            }

            /**
             * Generates a hash code for this [Frequency2].
             *
             * @return The hash code representing this [Frequency2].
             */
            override fun hashCode(): Int = frequency.hashCode()

            /**
             * Returns a string representation of this [Frequency2].
             *
             * @return The string representing this [Frequency2].
             */
            override fun toString(): String {
                // The printed name drops the 2 suffix and reads Frequency.
                return "Frequency(frequency=$frequency)"
            }
        }

        /**
         * The request to update the set schedule's funding source.
         *
         * @property fundingSource The set schedule's funding source to update.
         */
        class FundingSourceUpdate(val fundingSource: SetScheduleFundingSourceType) : SetScheduleUpdate2() {
            /**
             * Determines if this [FundingSourceUpdate] is equal to another object.
             *
             * @param other The object to compare with this [FundingSourceUpdate].
             * @return `true` if equal; `false` otherwise.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is FundingSourceUpdate) return false

                // The funding source is compared with SetScheduleFundingSourceType's equals.
                if (fundingSource != other.fundingSource) return false

                return true
            }

            /**
             * Generates a hash code for this [FundingSourceUpdate].
             *
             * @return The hash code representing this [FundingSourceUpdate].
             */
            override fun hashCode(): Int = fundingSource.hashCode()

            /**
             * Returns a string representation of this [FundingSourceUpdate].
             *
             * @return The string representing this [FundingSourceUpdate].
             */
            override fun toString(): String {
                // The printed name is FundingSource, not the class name FundingSourceUpdate.
                return "FundingSource(fundingSource=$fundingSource)"
            }
        }

        /**
         * The request to update the set schedule's next transfer date.
         *
         * @property nextTransferDate The set schedule's next transfer to update.
         */
        class NextTransferDate(val nextTransferDate: LocalDate) : SetScheduleUpdate2() {
            /**
             * Determines if this [NextTransferDate] is equal to another object.
             *
             * @param other The object to compare with this [NextTransferDate].
             * @return `true` if equal; `false` otherwise.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is NextTransferDate) return false

                // LocalDate compares by calendar date, so two separately built dates for the same
                // day are equal.
                if (nextTransferDate != other.nextTransferDate) return false

                return true
            }

            /**
             * Generates a hash code for this [NextTransferDate].
             *
             * @return The hash code representing this [NextTransferDate].
             */
            override fun hashCode(): Int = nextTransferDate.hashCode()

            /**
             * Returns a string representation of this [NextTransferDate].
             *
             * @return The string representing this [NextTransferDate].
             */
            override fun toString(): String {
                return "NextTransferDate(nextTransferDate=$nextTransferDate)"
            }
        }

        /**
         * The request to toggle [enabled].
         *
         * @property enabled The set schedule's enabled attribute to toggle on/off.
         * @property nextTransferDate The set schedule's next transfer to update.
         */
        class Toggle(val enabled: Boolean, val nextTransferDate: LocalDate) : SetScheduleUpdate2() {
            /**
             * Determines if this [Toggle] is equal to another object.
             *
             * @param other The object to compare with this [Toggle].
             * @return `true` if equal; `false` otherwise.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Toggle) return false

                // Both fields must match. The same enabled value paired with a different date is a
                // different Toggle.
                if (enabled != other.enabled) return false
                if (nextTransferDate != other.nextTransferDate) return false

                return true
            }

            /**
             * Generates a hash code for this [Toggle].
             *
             * @return The hash code representing this [Toggle].
             */
            override fun hashCode(): Int {
                // Example: enabled = true gives 1231, and the result is 31 * 1231 + h = 38161 + h,
                // where h is the date's hash.
                var result = enabled.hashCode()
                result = 31 * result + nextTransferDate.hashCode()
                return result
            }

            /**
             * Returns a string representation of this [Toggle].
             *
             * @return The string representing this [Toggle].
             */
            override fun toString(): String {
                return "Toggle(enabled=$enabled, nextTransferDate=$nextTransferDate)"
            }
        }

        /**
         * The request to update [enabled].
         *
         * @property enabled The set schedule's enabled attribute to update.
         */
        class PauseIndefinitely(val enabled: Boolean) : SetScheduleUpdate2() {
            /**
             * Determines if this [PauseIndefinitely] is equal to another object.
             *
             * @param other The object to compare with this [PauseIndefinitely].
             * @return `true` if equal; `false` otherwise.
             */
            override fun equals(other: Any?): Boolean {
                // The identity check short-circuits the comparison when an instance is compared
                // with itself.
                if (this === other) return true
                if (other !is PauseIndefinitely) return false

                // PauseIndefinitely carries no date. It never equals a Toggle with the same
                // enabled value, because the type check above rejects it.
                if (enabled != other.enabled) return false

                return true
            }

            /**
             * Generates a hash code for this [PauseIndefinitely].
             *
             * @return The hash code representing this [PauseIndefinitely].
             */
            override fun hashCode(): Int = enabled.hashCode()

            /**
             * Returns a string representation of this [PauseIndefinitely].
             *
             * @return The string representing this [PauseIndefinitely].
             */
            override fun toString(): String {
                return "PauseIndefinitely(enabled=$enabled)"
            }
        }
    }

    /**
     * Determines if this [SetScheduleUpdateRequest2] is equal to another object.
     *
     * @param other The object to compare with this [SetScheduleUpdateRequest2].
     * @return `true` if equal; `false` otherwise.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetScheduleUpdateRequest2) return false

        // Each update subclass defines its own equals. Two requests match only when they carry the
        // same kind of update with equal fields.
        if (setScheduleUpdate != other.setScheduleUpdate) return false

        return true
    }

    /**
     * Generates a hash code for this [SetScheduleUpdateRequest2].
     *
     * @return The hash code representing this [SetScheduleUpdateRequest2].
     */
    override fun hashCode(): Int = setScheduleUpdate.hashCode()

    /**
     * Returns a string representation of this [SetScheduleUpdateRequest2].
     *
     * @return The string representing this [SetScheduleUpdateRequest2].
     */
    override fun toString(): String = "SetScheduleUpdateRequest(setScheduleUpdate=$setScheduleUpdate)"

    /**
     * This empty companion lets extension functions be declared on
     * SetScheduleUpdateRequest2.Companion and called like static members.
     */
    companion object
}
