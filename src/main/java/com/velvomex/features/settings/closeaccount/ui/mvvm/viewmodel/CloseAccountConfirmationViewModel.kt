/*
 * Builds the close-account confirmation screen state from saved flow data and the invest accounts
 * store. On creation it logs an analytics event and fills the content with a title, subtitle, plan
 * type and disclosure. Six private flows each hold one piece of state, and combine merges them
 * into one state flow that starts from a state with only the hidden toolbar set. Whether the
 * active platform tier marks a non-legacy user picks the subtitle, the disclosure text and the
 * completion step.
 */
package com.velvomex.features.settings.closeaccount.ui.mvvm.viewmodel

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.createStateFlow
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.features.settings.SettingsStrings
import com.velvomex.features.settings.closeaccount.factory.DisclosureTextFactory
import com.velvomex.features.settings.closeaccount.model.CloseAccountSavedState
import com.velvomex.features.settings.closeaccount.ui.mvvm.model.CloseAccountConfirmContent
import com.velvomex.features.settings.closeaccount.ui.mvvm.model.CloseAccountConfirmationUiState
import com.velvomex.features.settings.closeaccount.ui.mvvm.model.CloseAccountStep
import com.velvomex.features.settings.closeaccount.util.sortAccountsByType
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.closeaccount.CloseAccountEventFactory
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.progress.ProgressViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

internal class CloseAccountConfirmationViewModel(
    private val flowModel: CloseAccountSavedState,
    toolbarBinderFactory: ToolbarModelFactory,
    private val resources: Resources,
    private val mixpanelLogger: MixpanelLogger,
    private val eventFactory: CloseAccountEventFactory,
    private val stashAccountsManager: InvestAccountsStore,
    private val disclosureFactory: DisclosureTextFactory,
) : ViewModel() {
    private val toolbarModel = toolbarBinderFactory.makeHidden()
    private val alertFlow = createEmptyStateFlow<AlertModel>()
    private val progressFlow = createStateFlow<ProgressViewModel?>(null)
    private val navigateFlow = createEmptyStateFlow<Unit>()
    private val taxDetailsFlow = MutableStateFlow<CloseAccountConfirmContent?>(null)
    /**
     * Built once at construction, so account changes in the store after that are not reflected
     * here.
     */
    private val accountNamesFlow = MutableStateFlow(buildAccountNames())
    private val completeFlow = createEmptyStateFlow<CloseAccountStep>()
    /**
     * Base state that each combined update copies from, so the hidden toolbar set here is kept in
     * every emitted state.
     */
    private val uiState = CloseAccountConfirmationUiState(
        toolbarModel = toolbarModel
    )

    // Any change in one of the flows rebuilds the state from the current value of every flow
    private val uiStateFlow = combine(
        progressFlow,
        alertFlow,
        navigateFlow,
        taxDetailsFlow,
        accountNamesFlow,
        completeFlow
    ) { _ ->
        uiState.copy(
            progressModel = progressFlow.value,
            alertModel = alertFlow.value,
            navigateBack = navigateFlow.value,
            content = taxDetailsFlow.value,
            closedAccounts = accountNamesFlow.value,
            onCloseConfirmationComplete = completeFlow.value
        )
    }.stateInWhileSubscribed(viewModelScope, uiState)

    /**
     * Must stay below the flow declarations: properties initialize in source order, and
     * populateTaxDetails writes to taxDetailsFlow, which would not yet exist if this ran first.
     */
    init {
        logScreenView()
        populateTaxDetails()
    }

    /**
     * Non-legacy users get COMPLETED and all others get COMPLETED_LEGACY_USER; the step reaches
     * the screen as onCloseConfirmationComplete through completeFlow.
     */
    fun emitCompletionStep() {
        val complete = if (isNonLegacyUser()) {
            CloseAccountStep.COMPLETED
        } else {
            CloseAccountStep.COMPLETED_LEGACY_USER
        }

        emitValueEvent(completeFlow, complete)
    }

    /**
     * Keeps the order from sortAccountsByType and adds the localized bank name last only when
     * accountTypeBank is non-null, so two invest accounts plus a bank give three names.
     */
    fun buildAccountNames(): List<String> {
        val stashAccounts = stashAccountsManager.sortAccountsByType().map { it.title }
        return if (flowModel.accountTypeBank != null) {
            stashAccounts + resources.getString(SettingsStrings.BANK_ACCOUNT_NAME)
        } else {
            stashAccounts
        }
    }

    fun getUiStateFlow() = uiStateFlow

    /**
     * A true isContentMoatUser is what counts as non-legacy in every branch of this class.
     */
    fun isNonLegacyUser() =
        flowModel.activePlatformTier.isContentMoatUser

    fun logScreenView() {
        val event = eventFactory.buildCancelCompleteEvent()
        mixpanelLogger.trackAnalyticsEvent(event)
    }

    /**
     * Non-legacy users get the short disclosure summary, and all others get the full disclosure
     * text.
     */
    fun getSignatureText() =
        if (isNonLegacyUser()) {
            disclosureFactory.getDisclosureSummary()
        } else
            disclosureFactory.getDisclosureText()

    /**
     * The tier title fills both the TITLE and the PLAN_TYPE formats. Legacy users see a subtitle
     * that lists account names joined by the default ", " separator, so ["A", "B"] becomes "A, B".
     */
    fun populateTaxDetails() {
        val tier = flowModel.activePlatformTier.title
        val title = resources.getString(SettingsStrings.TITLE, tier)
        val subtitle = if (isNonLegacyUser()) {
            resources.getString(SettingsStrings.SUBTITLE_NON_LEGACY)
        } else {
            resources.getString(
                SettingsStrings.SUBTITLE_ACCOUNT_NAMES,
                buildAccountNames().joinToString { it }
            )
        }
        val state = resources.getString(
            SettingsStrings.PLAN_TYPE,
            tier
        )

        // Setting the value makes the combine emit a new state whose content is this object.
        taxDetailsFlow.value = CloseAccountConfirmContent(
            title = title,
            subTitle = subtitle,
            planType = state,
            disclosure = getSignatureText()
        )
    }
}
