package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass

/**
 * Both fields are required, so a null or missing value fails parsing.
 */
@JsonClass(generateAdapter = true)
public data class TotalRewardsEarned(
  /**
   * Description of the Total Earned amount
   */
  public val name: String,
  public val amount: Money,
)
