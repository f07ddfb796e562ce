package com.velvomex.features.verification.verifydetails.ui.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.features.verification.analytics.VerifyYourDetailsEventFactory
import com.velvomex.features.verification.ui.factory.verifyyourdetails.VerifyYourDetailsViewFactory
import com.velvomex.features.verification.ui.mvvm.model.AccountNotOpenCellListModel
import com.velvomex.features.verification.ui.mvvm.model.AccountNotOpenUiState
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.toolbar.AppBarModel
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.progress.ProgressViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update

/**
 * A view model implementation for the account not open screen
 *
 * @param cellFactory - builds the content and the bottom sheet of the Account Not Open screen
 * @param toolbarBinderFactory - the toolbar binding model factory to construct the toolbar
 * @param mixpanelLogger - a wrapping to trigger analytics events
 * @param verifyYourDetailsEventFactory - factory for the analytics events of the screen
 *
 */
internal class AccountNotOpenViewModel(
    private val cellFactory: VerifyYourDetailsViewFactory,
    toolbarBinderFactory: ToolbarModelFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val verifyYourDetailsEventFactory: VerifyYourDetailsEventFactory,
) : ViewModel() {
    /**
     * Starts with empty lists; bindContent in init fills it before any state reaches the UI.
     */
    private val cellListModel = MutableStateFlow(AccountNotOpenCellListModel(emptyList(), emptyList()))
    /**
     * Built once and never changes, so it is passed straight into every state and the initial
     * value rather than being combined as a flow.
     */
    private val toolbarModel: AppBarModel = toolbarBinderFactory.makeFlatBackAppBar()
    private val navigateToReviewYourDetailsEvent: MutableStateFlow<ConsumableEvent<Unit>?> = createEmptyStateFlow()
    private val bottomSheetModel: MutableStateFlow<ConsumableEvent<BottomSheetModel>?> = createEmptyStateFlow()
    private val navigateBack: MutableStateFlow<ConsumableEvent<Unit>?> = createEmptyStateFlow()
    private val dismissBottomSheet: MutableStateFlow<ConsumableEvent<Unit>?> = createEmptyStateFlow()
    private val progressModelState: MutableStateFlow<ProgressViewModel?> = MutableStateFlow(null)
    /**
     * Only collected while there are subscribers; until the first combine emission, the UI sees a
     * state holding just the toolbar.
     */
    val accountNotOpenUiState: StateFlow<AccountNotOpenUiState> =
        combine(
            cellListModel,
            progressModelState,
            navigateBack,
            navigateToReviewYourDetailsEvent,
            bottomSheetModel,
            dismissBottomSheet,
        ) {
            // The state is rebuilt from the current values of all the flows
            AccountNotOpenUiState(
                progressModel = progressModelState.value,
                toolbarModel = toolbarModel,
                cellListModel = cellListModel.value,
                navigateBack = navigateBack.value,
                navigateToReviewYourDetails = navigateToReviewYourDetailsEvent.value,
                bottomSheetModel = bottomSheetModel.value,
                dismissBottomSheetEvent = dismissBottomSheet.value,
            )
        }.stateInWhileSubscribed(
            scope = viewModelScope,
            initialValue = AccountNotOpenUiState(toolbarModel = toolbarModel),
        )

    /**
     * Must stay below the property declarations: initializers run in order, so moving it up would
     * touch the flows before they exist.
     */
    init {
        logScreenView()
        bindContent()
    }

    /**
     * Construct the content for the screen
     */
    fun bindContent() {
        // Replaces the whole model and ignores the previous value, so calling this again rebuilds
        // it with fresh click callbacks.
        cellListModel.update {
            cellFactory.createScreenModel(
                onCtaClick = ::onCtaClick,
                onWhyButtonClick = ::onWhyButtonClick,
            )
        }
    }

    /**
     * Emit a dismiss bottom sheet event to be observed by the ui
     */
    fun dismissWhyDialog() {
        // The bottom sheet's own dismiss callback routes here, so closing from inside the sheet
        // and from this call look the same to the UI.
        dismissBottomSheet.emitEvent()
    }

    /**
     * Logs the cta clicked event
     */
    fun logCtaTapped() {
        mixpanelLogger.trackAnalyticsEvent(verifyYourDetailsEventFactory.accountNotOpenReviewInfoEvent())
    }

    /**
     * Logs the why clicked event
     */
    fun logWhyTapped() {
        mixpanelLogger.trackAnalyticsEvent(verifyYourDetailsEventFactory.accountNotOpenHelpEvent())
    }

    /**
     * Logs the screen view event
     */
    fun logScreenView() {
        mixpanelLogger.trackAnalyticsEvent(verifyYourDetailsEventFactory.accountNotOpenLoadEvent())
    }

    /**
     * Navigate to the review your details screen
     */
    internal fun onCtaClick() {
        // The analytics event is logged before the navigation event is emitted.
        logCtaTapped()
        navigateToReviewYourDetailsEvent.emitEvent()
    }

    /**
     * Passes through the data and listeners and calls the Dialog bottom sheet
     */
    internal fun onWhyButtonClick() {
        logWhyTapped()
        // A new sheet model is built on every tap and wrapped as a consumable event, so each tap
        // shows it at most once.
        bottomSheetModel.emitValueEvent(
            cellFactory.createBottomSheet {
                dismissWhyDialog()
            },
        )
    }
}
