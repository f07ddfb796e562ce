/*
 * Defines a serializable payload in which origin and screen are required, and account and
 * management type are optional and default to null.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The properties are private, so they are read only through serialization; by default, kotlinx
 * Json omits null defaults unless encodeDefaults is set.
 */
@Serializable
class BrowseInvestmentsClickedProperties(
    private val origin: Origin,
    private val screen: Screen,
    @SerialName("account_type") private val accountType: AccountType? = null,
    @SerialName("management_type") private val managementType: ManagementType? = null,
) {
    @Serializable
    enum class Screen {
        @SerialName("mystash_home") MYSTASH_HOME,
        @SerialName("mystash_module") MYSTASH_MODULE,
        @SerialName("quicklinks_module") QUICKLINKS_MODULE,
    }
    @Serializable
    enum class Origin {
        @SerialName("mystash") MYSTASH,
        @SerialName("home") HOME,
    }
    @Serializable
    enum class ManagementType {
        /**
         * Has a single constant, so any non-null value encodes as self_directed.
         */
        @SerialName("self_directed") SELF_DIRECTED,
    }
    @Serializable
    enum class AccountType {
        @SerialName("personal_portfolio") PERSONAL_PORTFOLIO,
    }
}
