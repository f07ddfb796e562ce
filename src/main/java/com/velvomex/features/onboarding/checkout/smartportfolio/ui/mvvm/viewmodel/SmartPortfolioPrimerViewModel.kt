/*
 * Loads a smart-portfolio strategy config as soon as it is created and exposes one screen state
 * built from the progress, alert, strategy, notification and navigation flows. The fetch shows a
 * progress model and clears it afterwards, then stores the strategy or emits an error alert with
 * retry. The two call-to-action buttons and the alert's listeners lead into click handlers, which
 * log to Mixpanel and Segment before emitting a FlowStatus navigation event. An AtomicBoolean
 * makes the screen-viewed impression log once, and only after strategy data exists.
 */
package com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.createStateFlow
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.datamanager.user.UserPreferences
import com.velvomex.designcomponents.components.model.NotificationDialogModel
import com.velvomex.features.invest.portfolio.domain.models.PortfolioStrategy2
import com.velvomex.features.invest.signup.smart.domain.repository.SmartSignupRepository
import com.velvomex.features.onboarding.checkout.smartportfolio.analytics.SmartPortfolioEventFactory
import com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvp.contract.FlowStatus
import com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvvm.model.SmartPortfolioPrimerUiState
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.product.events.Events
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.product.v1.BuySetupClickedProperties
import com.velvomex.product.v1.ExternalAccountLinkPrimerClickedProperties
import com.velvomex.product.v1.PortfolioOverviewViewedProperties
import com.velvomex.product.v1.SmartMixInfoClickedProperties
import com.velvomex.product.v1.buildSmartMixInfoClickedEvent
import com.velvomex.product.v1.buySetupClicked
import com.velvomex.product.v1.externalAccountLinkPrimerClicked
import com.velvomex.product.v1.portfolioOverviewViewedEvent
import com.velvomex.segment.SegmentDataController
import com.velvomex.toolbar.AppBarModel
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.R
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.progress.ProgressViewModel
import com.velvomex.ui.core.viewmodel.Cta
import com.velvomex.ui.core.viewmodel.UiText
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The toolbar factory is used only while the object is built, to make an app bar with no icon, so
 * it is not kept as a field.
 */
internal class SmartPortfolioPrimerViewModel(
    toolbarBinderFactory: ToolbarModelFactory,
    private val portfolioRepository: SmartSignupRepository,
    private val alertModelFactory: AlertModelFactory,
    private val eventFactory: SmartPortfolioEventFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val segmentLogger: SegmentDataController,
    private val userPreferences: UserPreferences,
) : ViewModel() {
    private val toolbarModel: AppBarModel = toolbarBinderFactory.makeNoIconAppBar()
    /**
     * Stays null until a fetch succeeds; onInfoClick depends on it being set by then.
     */
    private val portfolioStrategy: MutableStateFlow<PortfolioStrategy2?> = createStateFlow(null)
    private val progressState = createStateFlow<ProgressViewModel?>(null)
    /**
     * These three flows hold the latest event value and feed uiState through the combine below.
     */
    private val alertEvent = createEmptyStateFlow<AlertModel>()
    private val notificationEvent = createEmptyStateFlow<NotificationDialogModel?>()
    private val navigationEvent = createEmptyStateFlow<FlowStatus>()

    /**
     * Becomes true only once the impression has been logged with strategy data present. It is
     * reset to false when the state flow fails, so a later collection can log again.
     */
    private val loggedScreenViewed = AtomicBoolean(false)

    /**
     * The secondary button's handler is also used as the cancel action of the error alert.
     */
    private val primaryCta = Cta(UiText.ResourceText(CommonStrings.SMART_PORTFOLIO_PRIMER_BUTTON_PRIMARY)) { onSetupInvest() }
    private val secondaryCta = Cta(UiText.ResourceText(CommonStrings.SMART_PORTFOLIO_PRIMER_BUTTON_SECONDARY)) { onLinkBankClick() }

    private val initialState = SmartPortfolioPrimerUiState(
        primaryCta = primaryCta,
        secondaryCta = secondaryCta,
        toolbarModel = toolbarModel,
    )

    /**
     * The combine lambda ignores its arguments and reads each flow's current value, so a change in
     * any of the five rebuilds the state from initialState. The second combine runs
     * logScreenViewed on each strategy value, including the first null. onStart also tries to log
     * when collection begins.
     */
    val uiState: StateFlow<SmartPortfolioPrimerUiState> =
        combine(
            progressState,
            alertEvent,
            portfolioStrategy,
            notificationEvent,
            navigationEvent,
        ) { _, _, _, _, _ ->
            initialState.copy(
                portfolioStrategy = portfolioStrategy.value,
                progressModel = progressState.value,
                alertModel = alertEvent.value,
                notificationDialogModel = notificationEvent.value,
                smartPortfolioPrimerComplete = navigationEvent.value,
            )
        }.combine(portfolioStrategy.onEach { logScreenViewed() }) { state, _ -> state }
            .catch { loggedScreenViewed.set(false) }
            .onStart { logScreenViewed() }
            .stateInWhileSubscribed(viewModelScope, initialState)

    init {
        // Starts the fetch at construction, so loading begins before any collector subscribes.
        getUserPortfolioStrategyData()
    }

    // ensures we only log screen viewed when the portfolio strategy data is present
    private fun logScreenViewed() {
        // Example: the first call sees a null strategy, so nothing is logged and the flag stays
        // false. Once setPortfolioStrategy stores a value, onEach calls again, which logs and sets
        // the flag. Every later call returns here.
        if (loggedScreenViewed.get()) return
        val hasPortfolioStrategyData = portfolioStrategy.value != null
        if (hasPortfolioStrategyData) trackPortfolioOverviewViewed()
        loggedScreenViewed.set(hasPortfolioStrategyData)
    }

    internal fun getUserPortfolioStrategyData() {
        viewModelScope.launch {
            progressState.value = ProgressViewModel(parentViewGroupId = R.id.nav_smart_portfolio_primer)
            // The finally block clears the progress model even if fetchConfig throws or the
            // coroutine is cancelled. An exception still propagates, so fold is skipped.
            val result = try {
                portfolioRepository.fetchConfig()
            } finally {
                progressState.value = null
            }
            // Left carries a list of ErrorDetail and leads to the retry alert; Right carries the
            // strategy.
            result.fold(
                ifLeft = { onGetPortfolioStrategyFailure(it) },
                ifRight = { setPortfolioStrategy(it) },
            )
        }
    }

    internal fun trackBuySetupClicked() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.buttonPressContinue())
        segmentLogger.trackEvent(
            Events.buySetupClicked(
                BuySetupClickedProperties.FlowType.ROBO_SETUP,
                if (userPreferences.isReactivatedUser) {
                    BuySetupClickedProperties.Origin.REACTIVATION
                } else {
                    BuySetupClickedProperties.Origin.ONBOARDING
                },
            ),
        )
    }

    internal fun trackSmartMixInfoClicked() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.buttonPressViewSmartMix())
        segmentLogger.trackEvent(
            Events.buildSmartMixInfoClickedEvent(
                SmartMixInfoClickedProperties.FlowType.ROBO_SETUP,
                if (userPreferences.isReactivatedUser) SmartMixInfoClickedProperties.Origin.REACTIVATION else SmartMixInfoClickedProperties.Origin.ONBOARDING,
            ),
        )
    }

    internal fun trackLinkBankClicked() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.buttonPressLinkBank())
        segmentLogger.trackEvent(
            Events.externalAccountLinkPrimerClicked(
                ExternalAccountLinkPrimerClickedProperties.FlowType.ROBO_SETUP,
                if (userPreferences.isReactivatedUser) ExternalAccountLinkPrimerClickedProperties.Origin.REACTIVATION else ExternalAccountLinkPrimerClickedProperties.Origin.ONBOARDING,
            ),
        )
    }

    internal fun trackPortfolioOverviewViewed() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.impressionPrimer())
        segmentLogger.trackEvent(
            Events.portfolioOverviewViewedEvent(
                PortfolioOverviewViewedProperties.FlowType.ROBO_SETUP,
                if (userPreferences.isReactivatedUser) PortfolioOverviewViewedProperties.Origin.REACTIVATION else PortfolioOverviewViewedProperties.Origin.ONBOARDING,
            ),
        )
    }

    internal fun onGetPortfolioStrategyFailure(errors: List<ErrorDetail>) {
        // Retry runs the whole fetch again, including progress. Cancel acts like a link-bank
        // click, so it logs that event and emits FlowStatus.Retry.
        val errorAlert = alertModelFactory.errorsRetryAlert(
            errors,
            retryListener = { getUserPortfolioStrategyData() },
            cancelListener = { onLinkBankClick() },
        )
        emitValueEvent(alertEvent, errorAlert)
    }

    internal fun setPortfolioStrategy(response: PortfolioStrategy2) {
        // Writing the value updates uiState and, through onEach, may trigger the one-time
        // impression log.
        portfolioStrategy.value = response
    }

    internal fun onInfoClick() {
        trackSmartMixInfoClicked()
        // Precondition: the strategy must already be loaded. If it is null, the non-null assertion
        // throws a NullPointerException after the info click has already been logged.
        val strategy = portfolioStrategy.value!!
        emitValueEvent(navigationEvent, FlowStatus.InfoClick(strategy))
    }

    internal fun onLinkBankClick() {
        trackLinkBankClicked()
        // Emits FlowStatus.Retry, the same status the alert's cancel path produces.
        emitValueEvent(navigationEvent, FlowStatus.Retry)
    }

    internal fun onSetupInvest() {
        trackBuySetupClicked()
        // Emits FlowStatus.ShowSchedule after the buy-setup event has been logged.
        emitValueEvent(navigationEvent, FlowStatus.ShowSchedule)
    }
}
