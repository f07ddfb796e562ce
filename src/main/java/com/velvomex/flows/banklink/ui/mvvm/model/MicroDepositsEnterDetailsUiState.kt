/*
 * Wraps the form state with a one-shot continue event and flags that show the account-type sheet,
 * routing sheet or disclosure.
 */
package com.velvomex.flows.banklink.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent

data class MicroDepositsEnterDetailsUiState(
    val screenState: MicroDepositsEnterDetailsScreenState,
    val continueState: ConsumableEvent<Unit>? = null,
    val showAccountTypeBottomSheet: Boolean = false,
    val showRoutingBottomSheet: Boolean = false,
    val showDisclosure: Boolean = false,
)
