/*
 * Serializable payload of three optional enum fields keyed flow_type, origin and screen; each
 * defaults to null, so decoded input may leave any of them out.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public class UserSignupClickedProperties(
  @SerialName("flow_type")
  public val flowType: FlowType? = null,
  public val origin: Origin? = null,
  public val screen: Screen? = null,
) {
  @Serializable
  public enum class FlowType {
    @SerialName("stashworks")
    STASHWORKS,
  }

  @Serializable
  public enum class Origin {
    @SerialName("stashworks")
    STASHWORKS,
  }

  /**
   * Screen is the only field here with more than one allowed value.
   */
  @Serializable
  public enum class Screen {
    @SerialName("welcome_page")
    WELCOME_PAGE,
    @SerialName("marketing_home")
    MARKETING_HOME,
    @SerialName("login_page")
    LOGIN_PAGE,
  }
}
