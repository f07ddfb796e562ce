/*
 * Serializable properties with a required origin and an optional screen, both limited to
 * single-value enums encoded through their SerialName strings.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class UserProfileClickedProperties(
    private val origin: Origin,
    private val screen: Screen? = null,
) {
    @Serializable
    enum class Origin {
        @SerialName("toolbar")
        TOOLBAR,
    }

    @Serializable
    enum class Screen {
        @SerialName("home")
        HOME,
    }
}
