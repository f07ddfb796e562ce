/*
 * A tag's id, name, image URL, tag type and investment type, all required, for generated Moshi
 * decoding.
 */
package com.velvomex.client.brokerage.model.tag

import com.squareup.moshi.JsonClass
import com.velvomex.client.brokerage.model.card.InvestmentType

import java.net.URL

@JsonClass(generateAdapter = true)
public data class Tag(
  val id: TagId,
  val name: String,
  val imageUrl: URL,
  val tagType: TagType,
  val investmentType: InvestmentType,
)
