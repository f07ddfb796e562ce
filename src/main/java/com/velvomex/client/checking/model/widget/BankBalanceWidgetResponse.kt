package com.velvomex.client.checking.model.widget

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; BankBalanceWidgetResponseJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class BankBalanceWidgetResponse(
    val bankBalanceWidget: BankBalanceWidget,
)
