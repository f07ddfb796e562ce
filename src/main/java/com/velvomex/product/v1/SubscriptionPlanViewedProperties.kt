/*
 * Holds the properties of a subscription-plan-viewed payload as a kotlinx.serialization model, in
 * which each property and enum constant maps to a snake_case JSON name through @SerialName.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * flowType and origin must be present when decoding. pageVersion and variation default to null, so
 * under the default Json settings they are dropped when encoding while still null.
 */
@Serializable
class SubscriptionPlanViewedProperties(
    @SerialName("flow_type")
    val flowType: FlowType,
    @SerialName("origin")
    val origin: Origin,
    @SerialName("page_version")
    val pageVersion: PageVersion? = null,
    @SerialName("variation")
    val variation: Variation? = null
) {
    /**
     * Values are written as the lowercase SerialName strings, not the constant names, and under
     * the default Json settings any other input string fails decoding.
     */
    @Serializable
    enum class FlowType {
        @SerialName("upgrade")
        UPGRADE,

        @SerialName("downgrade")
        DOWNGRADE,

        @SerialName("new")
        NEW,

        @SerialName("stashworks")
        STASHWORKS,

        @SerialName("content_moat")
        CONTENT_MOAT,

        @SerialName("legacy")
        LEGACY,

        @SerialName("ob2")
        OB2
    }

    @Serializable
    enum class Origin {
        @SerialName("onboarding")
        ONBOARDING,

        @SerialName("user_profile")
        USER_PROFILE,

        @SerialName("reactivation")
        REACTIVATION
    }

    @Serializable
    enum class PageVersion {
        @SerialName("old_tier")
        OLD_TIER,

        @SerialName("pilot_plan")
        PILOT_PLAN
    }

    /**
     * There is only one constant, so a non-null variation always serializes as "stashworks".
     */
    @Serializable
    enum class Variation {
        @SerialName("stashworks")
        STASHWORKS
    }
}
