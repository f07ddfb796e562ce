/*
 * Groups the header, body, action titles, disclosure and Money amount for a full withdrawal; only
 * declineCtaTitle may be null.
 */
package com.velvomex.api.transferrouter.model

import com.velvomex.coremodels.model.Money

data class FullWithdrawalData(
    val header: String,
    val body: String,
    val acceptCtaTitle: String,
    val declineCtaTitle: String?,
    val disclosure: String,
    val amount: Money
)
