package com.velvomex.router.domain.model

import android.os.Parcelable
import java.net.URL
import kotlinx.parcelize.Parcelize

/**
 * isStateZeroTransaction defaults to false; callers set it only when it applies.
 */
@Parcelize
data class TransactionCard(
    val id: CardId2,
    val cardUuid: CardUuid2,
    val name: String,
    val tickerSymbol: String?,
    val icon90x90a: URL,
    val investmentType: InvestmentType,
    val isStateZeroTransaction: Boolean = false
) : Parcelable {
    // the recurring investment's confirmation (setschedule's SetScheduleCellFactory) asks whether the card
    // funds from an external bank; a card here is always a security (ETF, stock or unknown), never a bank.
    fun isExternalBank(): Boolean = false
}
