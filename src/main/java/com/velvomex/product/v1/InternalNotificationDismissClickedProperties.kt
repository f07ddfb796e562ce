package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties of the event sent when the user clicks to dismiss an internal notification.
 **/
@Serializable
public class InternalNotificationDismissClickedProperties(
  public val origin: Origin,
  public val screen: Screen,
  @SerialName(value = "tile_id")
  public val tileId: String,
) {
  @Serializable
  public enum class Origin {
    /**
     * Only "home" decodes, and renaming HOME keeps this wire value.
     */
    @SerialName(value = "home")
    HOME,
  }

  @Serializable
  public enum class Screen {
    /**
     * Serialized as "notifications_module" whatever the constant is named.
     */
    @SerialName(value = "notifications_module")
    NOTIFICATIONS_MODULE,
  }
}
