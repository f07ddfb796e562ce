/*
 * Holds a serializable origin and screen pair; each enum has one constant, encoded by its
 * SerialName string rather than its Kotlin name.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class StockBackHomeClickedProperties(
    private val origin: Origin,
    private val screen: Screen,
) {
    @Serializable
    enum class Origin {
        @SerialName("home")
        HOME,
    }

    @Serializable
    enum class Screen {
        @SerialName("quicklinks_module")
        QUICKLINKS_MODULE,
    }
}
