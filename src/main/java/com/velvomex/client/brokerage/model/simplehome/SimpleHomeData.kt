/*
 * Aggregated payload: notifications, funded flag, total balance, optional stashBank and accounts;
 * only stashBank may be null.
 */
package com.velvomex.client.brokerage.model.simplehome

import com.squareup.moshi.JsonClass
import com.velvomex.coremodels.model.Money

@JsonClass(generateAdapter = true)
data class SimpleHomeData(
    val notifications: List<Notification>,
    val isFunded: Boolean,
    val totalBalance: Money,
    val stashBank: StashBank?,
    val accounts: List<Account>,
)
