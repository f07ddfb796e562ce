package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties of the event sent when an internal notification is viewed.
 **/
@Serializable
public class InternalNotificationViewedProperties(
  public val origin: Origin,
  public val screen: Screen,
  @SerialName(value = "tile_id")
  public val tileId: String,
) {
  @Serializable
  public enum class Origin {
    /**
     * Any origin other than "home" fails to decode.
     */
    @SerialName(value = "home")
    HOME,
  }

  @Serializable
  public enum class Screen {
    /**
     * The wire value stays fixed if the constant is renamed.
     */
    @SerialName(value = "notifications_module")
    NOTIFICATIONS_MODULE,
  }
}
