/*
 * Carries a click's origin and optional screen for kotlinx.serialization, with RAIL encoded under
 * the name "rail".
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class InvestHomeClickedProperties(
    private val origin: Origin,
    private val screen: String? = null,
) {
    @Serializable
    enum class Origin { @SerialName("rail") RAIL }
}
