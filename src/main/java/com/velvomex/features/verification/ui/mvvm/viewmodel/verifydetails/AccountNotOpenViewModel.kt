/*
 * Holds the account-not-open screen's state. At creation it logs a Mixpanel screen view and fills
 * the content cells, then merges content, progress and four one-shot events into a single uiState.
 * The cell callbacks point back at onCtaClick and onWhyButtonClick, which log analytics and then
 * fire events. The why action's retry callback fires the back event.
 */
package com.velvomex.features.verification.ui.mvvm.viewmodel.verifydetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvomex.android.navigation.event.createEvent
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.android.navigation.event.triggerEvent
import com.velvomex.features.verification.analytics.VerifyYourDetailsEventFactory
import com.velvomex.features.verification.ui.factory.verifyyourdetails.AccounNotOpenYetCellFactory
import com.velvomex.features.verification.ui.mvvm.model.AccountNotOpenContent
import com.velvomex.features.verification.ui.mvvm.model.AccountNotOpenState
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.toolbar.ToolbarBinderFactory
import com.velvomex.ui.core.extensions.stateInWhileSubscribed as toStateFlow
import com.velvomex.uicore.progress.ProgressModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update

public class AccountNotOpenViewModel(
    private val cellFactory: AccounNotOpenYetCellFactory,
    toolbarBinderFactory: ToolbarBinderFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val verifyYourDetailsEventFactory: VerifyYourDetailsEventFactory,
) : ViewModel() {

    private val backEvent = createEvent()
    private val whyButtonEvent = createEvent()
    private val progressState = MutableStateFlow<ProgressModel?>(null)
    private val toolbarBinder = toolbarBinderFactory.createBinder()
    /**
     * Starts with empty cells and requirements, so uiState has a valid value before bindContent
     * replaces it during init.
     */
    private val contentState =
        MutableStateFlow(
            AccountNotOpenContent(
                cells = emptyList(),
                pendingRequirements = emptyList()
            )
        )
    private val retryEvent = createEvent()
    private val ctaEvent = createEvent()

    // The combined flows only trigger a new state; the current values are read from the fields.
    public val uiState: StateFlow<AccountNotOpenState> = combine(
        contentState, progressState, retryEvent, ctaEvent, whyButtonEvent, backEvent
    ) { _ ->
        AccountNotOpenState(
            progressState.value,
            toolbarBinder,
            contentState.value,
            retryEvent.value,
            ctaEvent.value,
            whyButtonEvent.value,
            backEvent.value
        )
    }.toStateFlow(
        viewModelScope, AccountNotOpenState(toolbarBinder = toolbarBinder)
    )

    /**
     * This block runs after all property initializers, so contentState and the events already
     * exist when bindContent writes to them. The screen view is logged once per view model
     * instance.
     */
    init {
        logScreenView()
        bindContent()
    }

    internal fun onCtaClick() {
        logCtaClick()
        ctaEvent.triggerEvent()
    }

    internal fun onWhyButtonClick() {
        logWhyButtonClick()
        // The why event carries the action built by the cell factory. Its retry callback only
        // fires the back event and does not rebind the content.
        whyButtonEvent.emitEvent(
            cellFactory.createAction(
                retryAction = {
                    navigateBack()
                },
            ),
        )
    }

    internal fun bindContent() {
        // update ignores the previous content and replaces it with newly built cells. Their
        // callbacks are bound to this instance's click handlers.
        contentState.update { cellFactory.createContent(::onCtaClick, ::onWhyButtonClick) }
    }

    internal fun navigateBack() {
        backEvent.triggerEvent()
    }

    internal fun logCtaClick() {
        mixpanelLogger.track(verifyYourDetailsEventFactory.ctaClickEvent)
    }

    internal fun logWhyButtonClick() {
        mixpanelLogger.track(verifyYourDetailsEventFactory.whyButtonClickEvent)
    }

    internal fun logScreenView() {
        mixpanelLogger.track(verifyYourDetailsEventFactory.screenViewEvent)
    }

}
