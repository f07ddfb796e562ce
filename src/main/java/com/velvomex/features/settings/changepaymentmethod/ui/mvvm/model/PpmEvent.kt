/*
 * Sealed toast results carried by ChangePaymentMethodUiState.showToast; both PpmSet and
 * SetPpmFailed are stateless objects.
 */
package com.velvomex.features.settings.changepaymentmethod.ui.mvvm.model

sealed class PpmEvent {
    data object PpmSet : PpmEvent()
    data object SetPpmFailed : PpmEvent()
}
