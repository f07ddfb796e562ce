/*
 * Serializable payload holding a required origin enum and an optional screen name that is null
 * unless given.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HomeClickedProperties(
    private val origin: Origin,
    private val screen: String? = null
) {
    @Serializable
    enum class Origin {
        /**
         * Encoded as "rail", not as the constant name RAIL.
         */
        @SerialName("rail")
        RAIL
    }
}
