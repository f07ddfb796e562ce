/*
 * Serializable payload holding two single-constant enums and a free-form tile identifier, which is
 * serialized under the key tile_id.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public class InternalNotificationActionClickedProperties(
  private val origin: Origin,
  private val screen: Screen,
  @SerialName("tile_id")
  private val tileId: String,
) {
  /**
   * Decoding rejects any origin other than home.
   */
  @Serializable
  public enum class Origin {
    @SerialName("home")
    HOME,
  }

  @Serializable
  public enum class Screen {
    @SerialName("notifications_module")
    NOTIFICATIONS_MODULE,
  }
}
