/*
 * Holds one bank account's names, masked number, final digits and state for generated Moshi
 * parsing. The external id and the micro-deposit arrival time are optional and default to null.
 */
package com.velvomex.client.externalaccounts.model

import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
public data class BankAccount(
    public val bankName: String,
    public val accountName: String,
    public val maskedAccountNumber: String,
    public val state: ManageBankAccountState,
    public val accountFinalDigits: String,
    public val externalAccountId: ExternalAccountId? = null,
    public val estimatedMicroDepositArrivalTime: LocalDateTime? = null,
)
