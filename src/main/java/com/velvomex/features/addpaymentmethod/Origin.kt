/*
 * Four origin constants; declaration order sets each ordinal, with ONBOARDING as 0.
 */
package com.velvomex.features.addpaymentmethod

enum class Origin {
    ONBOARDING,
    USER_PROFILE,
    TRANSFER_FLOW,
    HOME
}
