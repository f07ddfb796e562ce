/*
 * Serializable payload for a bank home click; screen defaults to null, so callers may leave it
 * out.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class BankHomeClickedProperties(
    val origin: Origin,
    val screen: String? = null,
) {
    @Serializable
    enum class Origin {
        @SerialName("rail")
        RAIL,
    }
}
