/*
 * Holds the payload of an account-open click event, encoding its behavior, account type and
 * starting screen as the snake_case strings given in each SerialName.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails when one is missing or carries an unlisted enum
 * string.
 */
@Serializable
public class AccountOpenClickedProperties(
    @SerialName("account_behavior")
    val accountBehavior: AccountBehavior,
    @SerialName("account_type")
    val accountType: AccountType,
    /**
     * The screen where the user started the account open flow
     */
    @SerialName("screen")
    val screen: Screen
) {
    @Serializable
    public enum class AccountBehavior {
        @SerialName("smart")
        SMART,

        @SerialName("customer_directed")
        CUSTOMER_DIRECTED,
    }

    @Serializable
    public enum class AccountType {
        @SerialName("traditional_ira")
        TRADITIONAL_IRA,

        @SerialName("roth_ira")
        ROTH_IRA,

        @SerialName("custodial")
        CUSTODIAL,

        @SerialName("bank")
        BANK,

        @SerialName("personal_brokerage")
        PERSONAL_BROKERAGE,
    }

    @Serializable
    public enum class Screen {
        /**
         * As the only screen, every encoded event has screen mystash_home.
         */
        @SerialName("mystash_home")
        MYSTASH_HOME,
    }
}
