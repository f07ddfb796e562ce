/*
 * Mirrors Allocation2 for a card already held, but with a nullable amountOwned in place of a
 * required amount, and with tickerSymbol placed before investmentType. @Parcelize builds its
 * Parcelable code from these constructor properties.
 */
package com.velvomex.features.autostash.repo.domain.model.setschedule

import android.os.Parcelable
import com.velvomex.coremodels.model.Money
import com.velvomex.features.autostash.repo.domain.model.CardId as CardId2
import com.velvomex.features.autostash.repo.domain.model.CardUuid as CardUuid2
import java.net.URL
import kotlinx.parcelize.Parcelize

@Parcelize
data class OwnedAllocation2(
    val cardId: CardId2,
    val cardUuid: CardUuid2?,
    val cardName: String,
    val cardIconUrl: URL?,
    val amountOwned: Float?,
    val tickerSymbol: String?,
    val investmentType: InvestmentType?,
    val feeAmount: Money?,
    val restrictedReasons: List<RestrictedReason2>?,
    val isEnrolled: Boolean
): Parcelable {

    /**
     * The output follows the constructor order, and the name is printed without the 2 suffix.
     */
    override fun toString(): String =
        "OwnedAllocation(cardId=$cardId, cardUuid=$cardUuid, cardName=$cardName, cardIconUrl=$cardIconUrl, " +
            "amountOwned=$amountOwned, tickerSymbol=$tickerSymbol, investmentType=$investmentType, " +
            "feeAmount=$feeAmount, restrictedReasons=$restrictedReasons, isEnrolled=$isEnrolled)"
}
