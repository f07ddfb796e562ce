/*
 * Holds one event's properties, which kotlinx.serialization reads and writes under snake_case
 * keys, with each enum constant encoded as a lowercase string.
 */
package com.velvomex.product.v1

import com.velvomex.product.events.LocalDateTimeSerializer
import java.time.LocalDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default or is nullable, so decoding fails if any key is missing;
 * goalTargetDate uses LocalDateTimeSerializer.
 */
@Serializable
public class GoalDetailsViewedProperties(
  @SerialName("goal_horizon")
  public val goalHorizon: GoalHorizon,
  @SerialName("goal_id")
  public val goalId: String,
  @SerialName("goal_name")
  public val goalName: String,
  @SerialName("goal_target_amount")
  public val goalTargetAmount: Double,
  @Serializable(with = LocalDateTimeSerializer::class)
  @SerialName("goal_target_date")
  public val goalTargetDate: LocalDateTime,
  @SerialName("goal_type")
  public val goalType: GoalType,
  @SerialName("origin")
  public val origin: Origin,
) {
  @Serializable
  public enum class GoalHorizon {
    /**
     * Encoded as "short_term"; any unlisted string fails to decode.
     */
    @SerialName("short_term")
    SHORT_TERM,
    @SerialName("long_term")
    LONG_TERM,
  }

  @Serializable
  public enum class GoalType {
    /**
     * The only accepted goal type.
     */
    @SerialName("custom")
    CUSTOM,
  }

  @Serializable
  public enum class Origin {
    @SerialName("goals")
    GOALS,
    @SerialName("home")
    HOME,
  }
}
