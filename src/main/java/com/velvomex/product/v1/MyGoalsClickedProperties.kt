/*
 * Serializable payload with a required origin, written as rail or home, and an optional screen
 * string.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Screen defaults to null when the caller omits it.
 */
@Serializable
class MyGoalsClickedProperties(
    private val origin: MyGoalsClickedProperties.Origin,
    private val screen: String? = null,
) {
    @Serializable
    enum class Origin {
        @SerialName("rail")
        RAIL,
        @SerialName("home")
        HOME,
    }
}
