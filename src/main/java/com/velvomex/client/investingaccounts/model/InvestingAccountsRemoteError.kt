/*
 * Error payload with a required code and message plus optional ErrorMessage details.
 */
package com.velvomex.client.investingaccounts.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InvestingAccountsRemoteError(
    val code: String,
    val message: String,
    val details: ErrorMessage?,
    
) : InvestingAccountModel
