/*
 * Holds whether an account field is enabled and which account is selected, if any.
 */
package com.velvomex.features.moneymovementv2.ui.mvvm.model

data class AccountFieldState(
    val isEnabled: Boolean,
    val selectedAccountItem: AccountItem?,
)
