/*
 * Holds the text and amount for a full withdrawal prompt: header, body, accept and optional
 * decline button titles, disclosure, and the money amount.
 */
package com.velvomex.features.moneymovementv2.domain.model

import com.velvomex.internal.models.Money2

data class FullWithdrawalData2(
    val header: String,
    val body: String,
    val acceptCtaTitle: String,
    val declineCtaTitle: String?,
    val disclosure: String,
    val amount: Money2,
) {
    /**
     * Prints under the name FullWithdrawalData; a missing declineCtaTitle shows as null.
     */
    override fun toString(): String =
        "FullWithdrawalData(header=$header, body=$body, acceptCtaTitle=$acceptCtaTitle, " +
            "declineCtaTitle=$declineCtaTitle, disclosure=$disclosure, amount=$amount)"
}
