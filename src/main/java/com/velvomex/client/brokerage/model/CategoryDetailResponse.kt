package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonClass

/**
 * Category detail content
 */
@JsonClass(generateAdapter = true)
data class CategoryDetailResponse(
  val category: CategoryDetail
)
