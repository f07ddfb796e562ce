/*
 * Three outcomes: success, a general failure, or failure to fetch view data.
 */
package com.velvomex.features.checking.onboarding.ui.mvvm.model

sealed class ViewDataState {
    data object Success : ViewDataState()
    data object Failed : ViewDataState()
    data object FailedToFetchViewData : ViewDataState()
}
