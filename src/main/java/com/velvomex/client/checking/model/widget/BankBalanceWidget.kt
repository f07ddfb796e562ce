/*
 * Holds a required AccountBalance and a nullable last4Pan, with a Moshi adapter generated for
 * JSON.
 */
package com.velvomex.client.checking.model.widget

import com.squareup.moshi.JsonClass
import com.velvomex.client.checking.model.AccountBalance

@JsonClass(generateAdapter = true)
data class BankBalanceWidget(
    val balance: AccountBalance,
    val last4Pan: String?,
)
