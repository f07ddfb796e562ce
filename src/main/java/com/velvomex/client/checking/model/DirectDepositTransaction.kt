package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass
import java.time.LocalDate

/**
 * The details of the most recent direct deposit transaction observed
 * on this account.
 *
 * @property date The date of the transaction.
 * @property amount The amount deposited.
 */
@JsonClass(generateAdapter = true)
data class DirectDepositTransaction(
    val date: LocalDate,
    val amount: Money2
)
