package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass
import java.time.LocalDate

/**
 * Status of a deposit.
 */
sealed interface DepositStatus {
    class AbstractDepositStatus: DepositStatus

    /**
     * This is not a data class or an object, so two instances compare by identity and are never
     * equal.
     */
    class SettledDepositStatus: DepositStatus

    /**
     * Marks the deposit as pending availability.
     * @param availableOn the date on which the deposit becomes available
     */
    @JsonClass(generateAdapter = true)
    data class Pending(val availableOn: LocalDate): DepositStatus
}
