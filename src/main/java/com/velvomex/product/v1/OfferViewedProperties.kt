/*
 * Carries the same four private constructor properties as the accepted-click payload under
 * identical snake_case JSON keys, with its own nested enums rather than shared ones.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public class OfferViewedProperties(
    @SerialName("flow_type")
    private val flowType: FlowType,
    @SerialName("offer_id")
    private val offerId: String,
    @SerialName("offer_name")
    private val offerName: String,
    @SerialName("offer_type")
    private val offerType: OfferType,
) {
    /**
     * With one constant per enum, encoding always emits "cancel_flow" and "retention", and
     * kotlinx.serialization rejects other incoming values.
     */
    @Serializable
    public enum class FlowType {
        @SerialName("cancel_flow")
        CANCEL_FLOW,
    }

    @Serializable
    public enum class OfferType {
        @SerialName("retention")
        RETENTION,
    }
}
