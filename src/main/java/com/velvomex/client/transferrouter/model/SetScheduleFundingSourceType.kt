package com.velvomex.client.transferrouter.model

import com.squareup.moshi.Json

/**
 * An enum for what bank a transfer is from
 */
public enum class SetScheduleFundingSourceType {
  /**
   * Maps the camelCase wire values onto these constants, so renaming a constant does not change
   * the JSON.
   */
  @Json(name = "stashBank")
  StashBank,
  @Json(name = "externalBank")
  ExternalBank,
}
