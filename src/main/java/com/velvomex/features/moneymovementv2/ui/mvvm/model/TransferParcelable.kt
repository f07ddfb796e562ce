/*
 * Packs transfer details into Parcelable form so they can be passed between Android components or
 * kept in saved state. The sealed base lets a receiver branch on the two transfer kinds.
 */
package com.velvomex.features.moneymovementv2.ui.mvvm.model

import android.os.Parcelable
import com.velvomex.features.moneymovementv2.domain.model.AutomationFrequencyType
import com.velvomex.features.moneymovementv2.domain.model.Destination2
import com.velvomex.features.moneymovementv2.domain.model.Path2
import com.velvomex.features.moneymovementv2.domain.model.Source2
import com.velvomex.features.moneymovementv2.domain.model.TransferConfirmation
import com.velvomex.internal.models.Money2
import kotlinx.parcelize.Parcelize
import java.time.LocalDate

sealed class TransferParcelable : Parcelable {
    @Parcelize
    data class OneTimeTransferParcel(
        val amount: Money2,
        val source: Source2,
        val destination: Destination2,
        val transferConfirmation: TransferConfirmation,
    ) : TransferParcelable()

    /**
     * Unlike the one-time parcel, source and destination are both Path2 values here, and no
     * confirmation is carried.
     */
    @Parcelize
    data class AutomaticTransferParcel(
        val amount: Money2,
        val source: Path2,
        val destination: Path2,
        val startDate: LocalDate,
        val frequency: AutomationFrequencyType,
    ) : TransferParcelable()
}
