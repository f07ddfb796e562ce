/*
 * Serializable payload keyed by the property names origin and screen; each enum allows one value,
 * so every valid payload is identical.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public class MyStashHomeClickedProperties(
  public val origin: Origin,
  public val screen: Screen,
) {
  @Serializable
  public enum class Origin {
    @SerialName("home")
    HOME,
  }

  @Serializable
  public enum class Screen {
    @SerialName("mystash_module")
    MYSTASH_MODULE,
  }
}
