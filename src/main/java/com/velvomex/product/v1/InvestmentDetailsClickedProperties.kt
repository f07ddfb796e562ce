/*
 * Serializable payload of an investment-details click; its private properties are read only
 * through kotlinx.serialization, which writes them under the snake_case keys and enum names given
 * by @SerialName.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class InvestmentDetailsClickedProperties(
  @SerialName("flow_type")
  private val flowType: FlowType,
  @SerialName("invest_type")
  private val investType: InvestType,
  private val origin: Origin,
  @SerialName("security_ticker")
  private val securityTicker: String,
) {
  @Serializable
  enum class FlowType {
    @SerialName("self_directed_setup")
    SELF_DIRECTED_SETUP,
  }

  @Serializable
  enum class InvestType {
    @SerialName("stock")
    STOCK,

    @SerialName("etf")
    ETF,
  }

  @Serializable
  enum class Origin {
    @SerialName("onboarding")
    ONBOARDING,

    @SerialName("reactivation")
    REACTIVATION,
  }
}
