/*
 * A sealed, parcelable family of saving strategies that all expose a status, when it last changed
 * and the total saved; SetSchedule adds the next transfer's date and amount, an allocation count
 * and a frequency, and has a generated Moshi adapter.
 */
package com.velvomex.api.autostash.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.velvomex.utils.MoneyLegacy
import kotlinx.parcelize.Parcelize
import java.time.LocalDate

/**
 * Properties are open so each variant redeclares them as its own constructor properties and passes
 * them up to the base class.
 */
sealed class UserStrategy(
    open val status: StrategyStatus,
    open val statusChangedOn: LocalDate?,
    open val lifetimeSaved: MoneyLegacy
) : Parcelable {

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class SetSchedule(
        override val status: StrategyStatus,
        override val lifetimeSaved: MoneyLegacy,
        override val statusChangedOn: LocalDate?,
        val nextTransferOn: LocalDate?,
        val nextTransfer: MoneyLegacy,
        val allocationCount: Int,
        val frequency: SetScheduleFrequency
    ) : UserStrategy(status, statusChangedOn, lifetimeSaved)
}
