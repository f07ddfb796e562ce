/*
 * Serializable click-event payload for an AI chat entry point, with a required origin from a
 * closed enum and optional free-form flow type and focus strings. The Kotlin names differ from the
 * wire keys only where SerialName maps flowType to flow_type.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public class AiChatEntryPointClickedProperties(
    private val origin: Origin,
    @SerialName("flow_type")
    private val flowType: String? = null,
    private val focus: String? = null,
) {
    /**
     * Each constant is written as its SerialName, e.g. INVEST_PORTFOLIO as invest_portfolio; by
     * default an input string matching no SerialName fails to decode.
     */
    @Serializable
    public enum class Origin {
        @SerialName("home")
        HOME,
        @SerialName("bank")
        BANK,
        @SerialName("invest")
        INVEST,
        @SerialName("auto_stash")
        AUTO_STASH,
        @SerialName("subscription_management")
        SUBSCRIPTION_MANAGEMENT,
        @SerialName("discover")
        DISCOVER,
        @SerialName("diversification_analysis")
        DIVERSIFICATION_ANALYSIS,
        @SerialName("invest_portfolio")
        INVEST_PORTFOLIO,
        @SerialName("unfunded_simple_home")
        UNFUNDED_SIMPLE_HOME,
        @SerialName("goals")
        GOALS,
    }
}
