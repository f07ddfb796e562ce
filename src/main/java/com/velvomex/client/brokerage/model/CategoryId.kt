package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonClass

/**
 * Category id
 */
@JsonClass(generateAdapter = true)
data class CategoryId(
  val id: Int
)
