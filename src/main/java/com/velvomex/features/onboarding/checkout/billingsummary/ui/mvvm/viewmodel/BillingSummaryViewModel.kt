/*
 * Drives the billing summary screen by building a fixed UI state that holds a toolbar, a
 * view-my-plan button and a done-button state. It logs screen analytics and exposes navigation and
 * dismissal as consumable events. state merges the router and dismiss flows into copies of that
 * base state. Tapping the button logs the continue event and then sends the dismiss event.
 * openLink wraps a URL in a WebViewModel and sends it on the router flow.
 */
package com.velvomex.features.onboarding.checkout.billingsummary.ui.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.base.resources.StringResources2
import com.velvomex.features.onboarding.checkout.billingsummary.ui.mvvm.model.BillingSummarySavedState
import com.velvomex.features.onboarding.checkout.billingsummary.ui.mvvm.model.BillingSummaryUiState
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.router.model.WebViewModel
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.viewmodel.Cta2
import com.velvomex.ui.core.viewmodel.UiText
import kotlinx.coroutines.flow.combine
import java.net.URL

class BillingSummaryViewModel(
    toolbarBinderFactory: ToolbarModelFactory,
    flowModel: BillingSummarySavedState,
    private val mixpanelLogger: MixpanelLogger
) : ViewModel() {

    private val toolbarBinder = toolbarBinderFactory.makeNoIconAppBar()

    private val routerEvents = createEmptyStateFlow<ConsumableEvent?>()

    private val dismissEvents = createEmptyStateFlow<ConsumableEvent?>()

    /**
     * The done-button state comes unchanged from the saved flow model, and the button's click is
     * bound to onViewMyPlanClick.
     */
    private val uiState = BillingSummaryUiState(
        toolbarModel = toolbarBinder,
        viewMyPlanButton = Cta2(UiText.ResourceText(StringResources2.K), ::onViewMyPlanClick),
        billingSummaryDoneButtonState = flowModel.model2
    )

    // The state is rebuilt from the current value of every flow whenever any of them changes.
    val state = combine(
        routerEvents,
        dismissEvents
    ) { _ ->
        uiState.copy(
            navigateToWebView = routerEvents.value,
            billingSummaryCompleteState = dismissEvents.value,
        )
    }.stateInWhileSubscribed(
        coroutineScope = viewModelScope,
        initialValue = uiState,
    )

    /**
     * The screen view is logged once for each view model instance, so a configuration change that
     * keeps the view model does not log it again.
     */
    init {
        trackScreenViewed()
    }

    fun trackScreenViewed() {
        mixpanelLogger.trackWithProperties(
            eventName = "SubscriptionSelection",
            eventProperties = mapOf("ScreenName" to "ViewedBillingSummary")
        )
    }

    fun trackContinueTapped() {
        // This uses the same event name and ScreenName as the screen-view event; only the added
        // Action property tells the two apart.
        mixpanelLogger.trackWithProperties(
            eventName = "SubscriptionSelection",
            eventProperties = mapOf("ScreenName" to "ViewedBillingSummary", "Action" to "TappedContinue")
        )
    }

    fun openLink(url: URL) {
        val webViewModel = WebViewModel(url)
        routerEvents.emitValueEvent(webViewModel)
    }

    internal fun onViewMyPlanClick() {
        trackContinueTapped()
        dismissEvents.emitEvent()
    }
}
