package com.velvomex.api.transferrouter.model

import android.os.Parcelable
import com.velvomex.coremodels.model.Money
import java.net.URI
import java.net.URL
import kotlinx.parcelize.Parcelize

/** The amount-entry screen of a transfer: its source and destination. */
data class AmountEntry(
    val screenType: ScreenType,
    val source: AmountEntrySource,
    val destination: ContextualDestination,
)

/** The account money is taken from, with the most that can be moved from it; add money keeps it in its saved state. */
@Parcelize
data class AmountEntrySource(
    val uri: URI,
    val name: String,
    val maxTransferAmount: Money,
    val iconUrl: URL,
) : Parcelable
