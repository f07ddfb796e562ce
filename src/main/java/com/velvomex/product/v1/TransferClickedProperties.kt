/*
 * Serializable properties with a required origin and an optional free-form screen that defaults to
 * null.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class TransferClickedProperties(
    private val origin: Origin,
    private val screen: String? = null,
) {
    @Serializable
    enum class Origin {
        @SerialName("rail")
        RAIL,
    }
}
