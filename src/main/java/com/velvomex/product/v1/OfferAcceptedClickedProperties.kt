/*
 * Holds four properties (flow type, offer id, offer name and offer type) that
 * kotlinx.serialization writes under the snake_case keys from @SerialName; they are private, so
 * only the serializer reads them back.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public class OfferAcceptedClickedProperties(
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
     * Each enum has one constant, so flow_type is always "cancel_flow" and offer_type always
     * "retention"; decoding any other string fails.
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
