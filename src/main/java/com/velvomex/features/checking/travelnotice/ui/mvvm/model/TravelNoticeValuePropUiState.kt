/*
 * Bundles the value prop screen's toolbar and optional menu with two optional navigation events,
 * one for travel help and one for the deposit account agreement.
 */
package com.velvomex.features.checking.travelnotice.ui.mvvm.model

import androidx.core.view.MenuProvider
import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.toolbar.AppBarModel

internal data class TravelNoticeValuePropUiState(
    val toolbarModel: AppBarModel,
    val menuModel: MenuProvider? = null,
    val navigateTravelHelp: ConsumableEvent<Unit>? = null,
    val navigateDepositAccountAgreement: ConsumableEvent<Unit>? = null,
)
