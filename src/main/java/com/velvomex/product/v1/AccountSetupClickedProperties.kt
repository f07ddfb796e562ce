/*
 * Holds the properties of an account-setup-clicked event as a kotlinx serializable class with four
 * required enum fields and one optional enum field. Encoding writes each field under its
 * snake_case key and each enum constant as its SerialName string, and decoding maps them back.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This is a plain class, not a data class, so two instances with equal fields are not equal by
 * equals.
 */
@Serializable
public class AccountSetupClickedProperties(
  @SerialName("flow_type")
  public val flowType: FlowType,
  @SerialName("management_type")
  public val managementType: ManagementType,
  public val origin: Origin,
  public val screen: Screen,
  @SerialName("account_type")
  public val accountType: AccountType? = null,
) {
  @Serializable
  public enum class FlowType {
    @SerialName("new")
    NEW,
    @SerialName("incomplete")
    INCOMPLETE,
    @SerialName("upgrade_tier")
    UPGRADE_TIER,
  }

  @Serializable
  public enum class Origin {
    @SerialName("goals")
    GOALS,
    @SerialName("mystash")
    MYSTASH,
  }

  @Serializable
  public enum class ManagementType {
    @SerialName("robo")
    ROBO,
    @SerialName("self_directed")
    SELF_DIRECTED,
  }

  @Serializable
  public enum class AccountType {
    @SerialName("personal_brokerage")
    PERSONAL_BROKERAGE,
    @SerialName("traditional_ira")
    TRADITIONAL_IRA,
    @SerialName("roth_ira")
    ROTH_IRA,
    @SerialName("custodial")
    CUSTODIAL,
    @SerialName("bank")
    BANK,
    @SerialName("retirement")
    RETIREMENT,
  }

  @Serializable
  public enum class Screen {
    @SerialName("short_term_goal_details")
    SHORT_TERM_GOAL_DETAILS,
    @SerialName("long_term_goal_details")
    LONG_TERM_GOAL_DETAILS,
    @SerialName("mystash_home")
    MYSTASH_HOME,
    @SerialName("ira_type_selection")
    IRA_TYPE_SELECTION,
  }
}
