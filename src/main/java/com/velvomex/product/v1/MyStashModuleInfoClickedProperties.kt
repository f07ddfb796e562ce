/*
 * Serializable properties with one required origin field, written under the key "origin".
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public class MyStashModuleInfoClickedProperties(
    @SerialName(value = "origin")
    public val origin: Origin,
) {
    @Serializable
    public enum class Origin {
        /**
         * Sole origin value; serialized as "home" rather than the constant name.
         */
        @SerialName(value = "home")
        HOME,
    }
}
