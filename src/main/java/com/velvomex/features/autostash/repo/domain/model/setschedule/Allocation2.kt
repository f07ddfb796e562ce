/*
 * Holds one card's share of a set schedule: its amount, the card's identity and display data, its
 * investment type, fee and any restriction reasons. @Parcelize generates the Parcel writing and
 * reading from the constructor properties, so fields can be added safely only as constructor
 * parameters.
 */
package com.velvomex.features.autostash.repo.domain.model.setschedule

import android.os.Parcelable
import com.velvomex.coremodels.model.Money
import com.velvomex.features.autostash.repo.domain.model.CardId as CardId2
import com.velvomex.features.autostash.repo.domain.model.CardUuid as CardUuid2
import java.net.URL
import kotlinx.parcelize.Parcelize

@Parcelize
data class Allocation2 (
    val cardId: CardId2,
    val cardUuid: CardUuid2?,
    val cardName: String,
    val amount: Float,
    val cardIconUrl: URL?,
    val investmentType: InvestmentType?,
    val tickerSymbol: String?,
    val feeAmount: Money?,
    val restrictedReasons: List<RestrictedReason2>?,
    val isEnrolled: Boolean
        ) : Parcelable {

    /**
     * Prints the name Allocation without the 2 suffix, but otherwise keeps the field order of a
     * generated data class toString.
     */
    override fun toString(): String =
        "Allocation(cardId=$cardId, cardUuid=$cardUuid, cardName=$cardName, amount=$amount, cardIconUrl=$cardIconUrl, " +
            "investmentType=$investmentType, tickerSymbol=$tickerSymbol, feeAmount=$feeAmount, " +
            "restrictedReasons=$restrictedReasons, isEnrolled=$isEnrolled)"
}
