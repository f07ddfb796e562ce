/*
 * Holds a collection UUID in its own type, encoded as {"id": ...}.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class InvestmentCollectionId(val id: UUID)
