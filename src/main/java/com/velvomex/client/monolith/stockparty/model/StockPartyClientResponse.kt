/*
 * Holds the last and the current-or-next party details, both optional and null by default.
 */
package com.velvomex.client.monolith.stockparty.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class StockPartyClientResponse(
    public val last: PartyDetail? = null,
    public val currentOrNext: PartyDetail? = null
)
