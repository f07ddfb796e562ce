/*
 * Closed set of navigation targets. Only SubscriptionManagement carries data, an optional toast,
 * while the rest are singleton objects.
 */
package com.velvomex.features.settings.ui.mvp.contract

import com.velvomex.features.settings.ui.mvvm.model.SubscriptionManagementToast

sealed class Destination2 {
    data class SubscriptionManagement(
        val toast: SubscriptionManagementToast?,
    ) : Destination2()

    data object CustodialAddOn : Destination2()
    data object Home : Destination2()
    data object ContentHome : Destination2()
    data object ContentFeed : Destination2()
    data object Finish : Destination2()
}
