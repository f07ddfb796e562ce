/*
 * Adds a call to CheckingClient that fetches a user's bank balance widget.
 */
package com.velvomex.client.checking

import com.velvomex.client.checking.model.UserId
import com.velvomex.client.checking.model.widget.BankBalanceWidgetResponse
import retrofit2.Response

/**
 * Forwards to the suspend call on the nested service and returns the Retrofit Response without
 * checking its status.
 */
suspend fun CheckingClient.getBankBalanceWidget(userId: UserId) : Response<BankBalanceWidgetResponse>
    = service.service.getBankBalanceWidget(userId)
