/*
 * Holds a category UUID in its own type, encoded as {"value": ...}.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class InvestmentCategoryUuid(val value: UUID)
