/*
 * Serializable payload holding a single required origin value.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class StashWorksClickedProperties(
    private val origin: Origin,
) {
    @Serializable
    enum class Origin {
        /**
         * Written as "user_profile" rather than the constant's name.
         */
        @SerialName("user_profile") USER_PROFILE,
    }
}
