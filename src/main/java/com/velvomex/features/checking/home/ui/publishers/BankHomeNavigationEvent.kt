/*
 * Events passed through the home navigation publisher: a refresh signal and a card-management
 * visibility flag.
 */
package com.velvomex.features.checking.home.ui.publishers

sealed class BankHomeNavigationEvent {

    object Refresh : BankHomeNavigationEvent()

    data class CardManagementNavigation(val isVisible: Boolean) : BankHomeNavigationEvent()
}
