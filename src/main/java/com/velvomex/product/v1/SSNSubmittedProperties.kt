/*
 * Serializable payload recording the origin of a submission and, optionally, its flow type, with
 * enum values encoded under their lowercase snake_case names.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class SSNSubmittedProperties(private val origin: Origin, @SerialName("flow_type") private val flowType: FlowType? = null) {
    @Serializable
    enum class FlowType {
        @SerialName("stashworks") STASHWORKS,
        @SerialName("content_moat") CONTENT_MOAT,
    }

    @Serializable
    enum class Origin {
        @SerialName("onboarding") ONBOARDING,
        @SerialName("reactivation") REACTIVATION,
    }
}
