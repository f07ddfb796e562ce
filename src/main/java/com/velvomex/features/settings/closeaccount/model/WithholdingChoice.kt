package com.velvomex.features.settings.closeaccount.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The user's tax-withholding election. */
sealed interface WithholdingChoice : Parcelable {

    /** Withhold nothing. */
    @Parcelize
    object WithholdingNone : WithholdingChoice

    /** Withhold a flat percentage. */
    @Parcelize
    data class WithholdPercent(val percentValue: Int) : WithholdingChoice

    /** Withhold a fixed amount. */
    @Parcelize
    data class WithholdAmount(val amountValue: Long) : WithholdingChoice
}
