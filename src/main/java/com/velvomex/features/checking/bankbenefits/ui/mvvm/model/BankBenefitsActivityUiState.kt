/*
 * Carries an optional one-shot signal to show bank benefits.
 */
package com.velvomex.features.checking.bankbenefits.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent

data class BankBenefitsActivityUiState(val showBankBenefits: ConsumableEvent<Unit>? = null)
