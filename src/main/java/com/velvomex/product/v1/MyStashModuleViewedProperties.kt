/*
 * Serializable properties with three required fields: account type, management type and origin.
 * Each field is written under a snake_case key, and each is an enum whose serialized strings are
 * set by @SerialName.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public class MyStashModuleViewedProperties(
    @SerialName(value = "account_type")
    public val accountType: AccountType,
    @SerialName(value = "management_type")
    public val managementType: ManagementType,
    @SerialName(value = "origin")
    public val origin: Origin,
) {
    @Serializable
    public enum class AccountType {
        /**
         * Only account type, so every instance serializes "personal_portfolio" under
         * "account_type".
         */
        @SerialName(value = "personal_portfolio")
        PERSONAL_PORTFOLIO,
    }

    @Serializable
    public enum class ManagementType {
        @SerialName(value = "self_directed")
        SELF_DIRECTED,
        /**
         * Serialized as "robo", not as the constant name.
         */
        @SerialName(value = "robo")
        ROBO,
    }

    @Serializable
    public enum class Origin {
        @SerialName(value = "home")
        HOME,
    }
}
