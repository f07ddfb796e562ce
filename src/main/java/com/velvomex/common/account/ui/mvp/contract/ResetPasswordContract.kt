/*
 * Defines the single action that a successful password reset reports to its caller.
 */
package com.velvomex.common.account.ui.mvp.contract

interface ResetPasswordContract {

    enum class Action {
        NAVIGATE_TO_LOGIN
    }

}
