/*
 * Parcelable deposit status with three states; only Pending carries data, the date from which the
 * deposit is available.
 */
package com.velvomex.features.checking.integration.model

import android.os.Parcelable
import java.time.LocalDate
import kotlinx.parcelize.Parcelize

sealed interface DepositStatus : Parcelable {

    /**
     * Unknown and UnderReview are plain classes rather than objects, so two instances never
     * compare equal; test the state with is.
     */
    @Parcelize
    class Unknown : DepositStatus

    @Parcelize
    data class Pending(val availableOn: LocalDate) : DepositStatus

    @Parcelize
    class UnderReview : DepositStatus
}
