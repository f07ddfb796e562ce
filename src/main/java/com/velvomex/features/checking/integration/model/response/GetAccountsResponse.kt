/*
 * Holds a read-only list of CheckingAccount values, and the type allows an empty list.
 */
package com.velvomex.features.checking.integration.model.response

import com.velvomex.internal.models.CheckingAccount

data class GetAccountsResponse(val accounts: List<CheckingAccount>)
