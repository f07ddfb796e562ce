package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties of a click on the Retirement home. `account_type` and `retirement_type` are
 * optional and default to null.
 */
@Serializable
data class RetirementHomeClickedProperties(
    @SerialName("origin")
    val origin: Origin,
    @SerialName("screen")
    val screen: Screen,
    @SerialName("account_type")
    val accountType: AccountType? = null,
    @SerialName("retirement_type")
    val retirementType: RetirementType? = null,
) {
    /**
     * Entry surface of the click.
     */
    @Serializable
    public enum class Origin {
        /**
         * With one constant, origin always encodes as "home", and decoding any other string fails.
         */
        @SerialName("home")
        HOME,
    }

    /**
     * Current screen.
     */
    @Serializable
    public enum class Screen {
        @SerialName("quicklinks_module")
        QUICKLINKS_MODULE,
    }

    /**
     * Parent account type — only `retirement` is defined.
     */
    @Serializable
    public enum class AccountType {
        @SerialName("retirement")
        RETIREMENT,
    }

    /**
     * Specific retirement account type, if any.
     */
    @Serializable
    public enum class RetirementType {
        /**
         * These serial names, not the constant names, are what the JSON carries: renaming a
         * constant leaves the output unchanged, but editing these strings changes it.
         */
        @SerialName("roth_ira")
        ROTH_IRA,
        @SerialName("traditional_ira")
        TRADITIONAL_IRA,
    }

    public companion object
}
