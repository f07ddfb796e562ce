/*
 * Serializable payload with one required stashworks_banner field, whose value is written as the
 * string yes or no.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public class UserProfileViewedProperties(
  @SerialName("stashworks_banner")
  public val stashworksBanner: StashworksBanner,
) {
  @Serializable
  public enum class StashworksBanner {
    @SerialName("yes")
    YES,
    @SerialName("no")
    NO,
  }
}
