package com.velvomex.api.alnozo.model

/**
 * The user's account history as titled sections of items, in the order given. A failed request
 * carries requestError instead; only requestError counts as an error, an empty history does not.
 */
data class AccountHistoryResponse(
    val accountHistory: List<AccountHistory> = emptyList()
) : ErrorResponse {

    override var requestError: RequestError? = null

    override fun hasError(): Boolean = requestError != null
}
