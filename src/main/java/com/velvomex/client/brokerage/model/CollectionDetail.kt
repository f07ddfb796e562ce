package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonClass
import java.net.URL
import java.util.UUID

/**
 * Collection detail
 */
@JsonClass(generateAdapter = true)
data class CollectionDetail(
  val id: UUID,
  val name: String,
  val imageUrl: URL,
  val description: String,
  val investmentType: InvestmentType,
  val pageIndex: Int,
  val pageSize: Int,
  val total: Int,
  val type: FeatureInvestmentType,
  val sortOptions: List<InvestmentSecuritySortOption>,
  val securities: List<InvestmentSecurity>
)
