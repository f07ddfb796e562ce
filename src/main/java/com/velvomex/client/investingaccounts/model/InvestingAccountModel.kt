/*
 * Sealed type for investing accounts call results; InvestingAccountsError is one.
 */
package com.velvomex.client.investingaccounts.model

sealed interface InvestingAccountModel
