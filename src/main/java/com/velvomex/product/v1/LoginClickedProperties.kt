/*
 * Models a serializable login-click payload whose optional screen value is encoded as one of three
 * snake_case names.
 */
package com.velvomex.product.v1

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class LoginClickedProperties(
    private val screen: Screen? = null,
) {
    @Serializable
    enum class Screen {
        @SerialName("welcome_page")
        WELCOME_PAGE,
        @SerialName("marketing_home")
        MARKETING_HOME,
        @SerialName("signup_page")
        SIGNUP_PAGE,
    }
}
