/*
 * Carries one BankLinkAccountId, read from and written to JSON under the key "accountId".
 */
package com.velvomex.client.banklink.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FundingSourceDetails(val accountId: BankLinkAccountId)
