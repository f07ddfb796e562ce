/*
 * Builds the state for the screen shown after a smart portfolio recurring buy is set up, and logs
 * that the screen was viewed. At construction it looks up the robo personal brokerage account and
 * seeds a data flow with that account and with the total and frequency from the schedule
 * selection. It merges that flow with two event flows into one UI state that is exposed as a
 * StateFlow in viewModelScope. Mixpanel and Segment view events fire when collection of that flow
 * starts. The done handler logs a click and pushes a consumable event into the UI state for the
 * screen to act on.
 */
package com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.createStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.base.util.toDoubleValue
import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.features.onboarding.checkout.smartportfolio.analytics.SmartPortfolioEventFactory
import com.velvomex.features.onboarding.checkout.smartportfolio.integration.mapper.productevents.BuyFrequencyScheduleMapper
import com.velvomex.features.onboarding.checkout.smartportfolio.integration.mapper.productevents.BuyFrequencyTypeMapper
import com.velvomex.features.onboarding.checkout.smartportfolio.model.SetScheduleSelection
import com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvvm.model.SmartPortfolioSuccessData
import com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvvm.model.SmartPortfolioSuccessUiState
import com.velvomex.internal.models.StashAccount2
import com.velvomex.internal.models.StashAccountType
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.product.events.Events
import com.velvomex.product.v1.BuySucceededViewedProperties
import com.velvomex.product.v1.buySucceededViewedEvent
import com.velvomex.segment.SegmentDataController
import com.velvomex.toolbar.AppBarModel
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class SmartPortfolioSuccessViewModel(
    toolbarBinderFactory: ToolbarModelFactory,
    accountsManager: InvestAccountsStore,
    private val flowModel: SetScheduleSelection,
    private val eventFactory: SmartPortfolioEventFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val segmentLogger: SegmentDataController,
) : ViewModel() {

    private var account: StashAccount2

    private val toolbarBinder: AppBarModel
    private val stateFlow: MutableStateFlow<SmartPortfolioSuccessData>
    private val dismissEvents: MutableStateFlow<ConsumableEvent<Unit>?>
    private val navigationEvents: MutableStateFlow<ConsumableEvent<Unit>?>

    private val uiState: SmartPortfolioSuccessUiState

    val screenFlow: StateFlow<SmartPortfolioSuccessUiState>

    init {
        // The `!!` throws a NullPointerException when the store has no robo personal brokerage
        // account, so construction fails instead of yielding a screen without one.
        account = accountsManager.findAccountByType(StashAccountType.ROBO_PERSONAL_BROKERAGE)!!
        toolbarBinder = toolbarBinderFactory.makeNoIconAppBar()

        // The account, total and frequency are read once here, and nothing in this class writes
        // this flow again.
        stateFlow = createStateFlow(
            SmartPortfolioSuccessData(
                account,
                flowModel.total.value,
                flowModel.frequency,
            ),
        )

        dismissEvents = createEmptyStateFlow()
        navigationEvents = createEmptyStateFlow()

        // Template state holding only the toolbar; the combine below copies it and fills in the
        // data and the completion event.
        uiState = SmartPortfolioSuccessUiState(
            toolbarModel = toolbarBinder,
        )

        // Any emission from the three flows triggers a rebuild. The lambda ignores its arguments
        // and reads each flow's current value. The dismiss flow only forces a re-emission, while
        // the navigation event becomes `smartPortfolioSuccessComplete`.
        val uiStateFlow: Flow<SmartPortfolioSuccessUiState> =
            combine(dismissEvents, navigationEvents, stateFlow) { _, _, _ ->
                uiState.copy(
                    successData = stateFlow.value,
                    smartPortfolioSuccessComplete = navigationEvents.value,
                )
            }

        // Tracks the screen view once per subscription; the flag is reset when the flow completes.
        val hasTracked = AtomicBoolean(false)
        // The flow is combined with a copy of itself that only has the tracking side effect, and
        // the result keeps the first flow's value.
        screenFlow = uiStateFlow
            .combine(
                uiStateFlow.onEach {
                    if (!hasTracked.get()) {
                        trackBuySucceededViewed()
                        hasTracked.set(true)
                    }
                },
            ) { uiStateResult, _ -> uiStateResult }
            .onCompletion {
                hasTracked.set(false)
            }
            .onStart {
                // This check runs before upstream collection begins, so it normally sets the flag
                // first and the `onEach` branch is then skipped.
                if (!hasTracked.get()) {
                    trackBuySucceededViewed()
                    hasTracked.set(true)
                }
            }
            .stateInWhileSubscribed(
                viewModelScope,
                uiState,
            )
    }

    fun trackDoneClicked() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.buttonPressDismissSuccess())
    }

    /**
     * Sends a Mixpanel impression first, then a Segment event. The frequency is mapped to both a
     * type and a schedule, the total is sent as a double, and currency, destination, management
     * type and origin are fixed.
     */
    fun trackBuySucceededViewed() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.impressionAutoInvestSuccess())

        val buySucceededViewedType =
            BuyFrequencyTypeMapper.run { flowModel.frequency.toBuySucceededViewedType() }
        val buySucceededViewedSchedule =
            BuyFrequencyScheduleMapper.run { flowModel.frequency.toBuySucceededViewedSchedule() }

        segmentLogger.trackEvent(
            Events.buySucceededViewedEvent(
                amount = flowModel.total.value.toDoubleValue(),
                currency = "USD",
                destination = BuySucceededViewedProperties.Destination.PERSONAL_BROKERAGE,
                destinationManagementType = BuySucceededViewedProperties.DestinationManagementType.ROBO,
                frequencyType = buySucceededViewedType,
                schedule = buySucceededViewedSchedule,
                origin = BuySucceededViewedProperties.Origin.ONBOARDING,
            ),
        )
    }

    /**
     * Logging happens before the event is emitted. The emitted event reaches the UI through the
     * combine above as `smartPortfolioSuccessComplete`.
     */
    fun onDoneClicked() {
        trackDoneClicked()
        navigationEvents.emitEvent()
    }
}
