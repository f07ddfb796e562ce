/*
 * Holds one stash click event for kotlinx.serialization; origin can only be RAIL, encoded as rail,
 * and screen may be left null.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class MyStashClickedProperties(
    private val origin: Origin,
    private val screen: String? = null,
) {
    @Serializable
    enum class Origin {
        @SerialName("rail")
        RAIL,
    }
}
