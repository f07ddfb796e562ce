/*
 * Drives the identity-verification success screen. Creating the ViewModel logs a Mixpanel
 * success-viewed event and a Segment IDV-result event. A continue click logs a Mixpanel click and
 * emits into continueEvents. viewState combines the show and continue flows into
 * IdentityVerifiedUiState navigation flags that the screen observes.
 */
package com.velvomex.features.onboarding.signup.identityverification.ui.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.onboarding.signup.identityverification.analytics.mixpanel.IdentityVerificationEvents
import com.velvomex.features.onboarding.signup.identityverification.model.IdentityVerificationOrigin
import com.velvomex.features.onboarding.signup.identityverification.ui.mvvm.model.IdentityVerificationSavedState
import com.velvomex.features.onboarding.signup.identityverification.ui.mvvm.model.IdentityVerifiedUiState
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.product.events.Events
import com.velvomex.product.v1.IDVResultViewedProperties
import com.velvomex.product.v1.idvResultViewedEvent
import com.velvomex.segment.SegmentDataController
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import kotlinx.coroutines.flow.combine

internal class IdentityCelebrationViewModel(
    private val userManager: UserManager,
    private val eventFactory: IdentityVerificationEvents,
    private val mixpanelLogger: MixpanelLogger,
    private val segmentLogger: SegmentDataController,
    private val flowModel: IdentityVerificationSavedState,
) : ViewModel() {

    private val showEvents = createEmptyStateFlow<Unit>()
    private val continueEvents = createEmptyStateFlow<Unit>()

    private val initialState = IdentityVerifiedUiState()
    val viewState = combine(
        showEvents,
        continueEvents,
    ) {
        // Builds each state from the flows' current values rather than from the lambda arguments:
        // showEvents feeds navigateBack and continueEvents feeds navigateToNext. combine re-runs
        // this whenever either flow emits, and initialState is the starting value.
        initialState.copy(
            navigateBack = showEvents.value,
            navigateToNext = continueEvents.value,
        )
    }.stateInWhileSubscribed(viewModelScope, initialState)

    init {
        // Runs once per ViewModel instance, so both view events are logged when the ViewModel is
        // created, not each time the screen is shown.
        trackScreenViewed()
    }

    /**
     * This is re-read from userManager on every access and never cached, and a null firstName
     * yields an empty string.
     */
    val userName: String
        get() = userManager.requireUser().firstName.orEmpty()

    fun trackContinueClick() {
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.successClicked(),
        )
    }

    fun trackScreenViewed() {
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.successViewed(),
        )
        // Only the Reactivation origin maps to REACTIVATION. Every other origin, including a
        // missing one, is reported as ONBOARDING.
        val origin = when (flowModel.origin) {
            IdentityVerificationOrigin.Reactivation -> IDVResultViewedProperties.Origin.REACTIVATION
            else -> IDVResultViewedProperties.Origin.ONBOARDING
        }
        // The fraud status and result are fixed at APPROVED and SUCCEEDED whatever flowModel
        // holds, so origin is the only field that varies.
        segmentLogger.trackEvent(
            Events.idvResultViewedEvent(
                fraudStatus = IDVResultViewedProperties.FraudStatus.APPROVED,
                origin = origin,
                result = IDVResultViewedProperties.Result.SUCCEEDED,
            ),
        )
    }

    fun onContinueClicked() {
        // The click is tracked before continueEvents is emitted, so the analytics call happens
        // before any navigation the event triggers.
        trackContinueClick()
        emitEvent(continueEvents)
    }
}
