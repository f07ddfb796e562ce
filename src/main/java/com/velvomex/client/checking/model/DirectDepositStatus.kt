package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass

/**
 * The direct deposit status of an account.
 *
 * @property active Is this account actively receiving direct deposits.
 * @property latestTransaction The latest direct deposit transaction
 * observed for this account, if any.
 */
@JsonClass(generateAdapter = true)
data class DirectDepositStatus(
    val active: Boolean,
    val latestTransaction: DirectDepositTransaction?
)
