/*
 * Serializable payload holding one origin, encoded through kotlinx.serialization.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public class ProductHighlightsModuleViewedProperties(
    private val origin: Origin,
) {
    @Serializable
    public enum class Origin {
        /**
         * Sole origin value, serialized as home.
         */
        @SerialName("home")
        HOME,
    }
}
