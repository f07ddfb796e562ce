/*
 * Holds three enum-typed properties for kotlinx.serialization to encode, writing each constant as
 * its @SerialName string.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public class GoalDetailsClickedProperties(
  @SerialName(value= "flow_type")
  private val flowType: FlowType,
  private val origin: Origin,
  private val screen: Screen,
) {
  @Serializable
  public enum class FlowType {
    @SerialName(value= "goals_state_engaged")
    GOALS_STATE_ENGAGED,
    ;
  }

  @Serializable
  public enum class Origin {
    @SerialName(value= "goals")
    GOALS,
    @SerialName(value= "home")
    HOME,
    ;
  }

  @Serializable
  public enum class Screen {
    @SerialName(value= "goals_home")
    GOALS_HOME,
    ;
  }
}
