/*
 * Loads the verification recap when the view model is created and exposes everything the recap
 * screen shows as one combined StateFlow. A load shows a progress model, clears it in a finally
 * block, then sends the Either result either into a cell list built by the cell factory or into a
 * retry alert. Submit, cancel and error signals are held as state flows, and any change in them,
 * the recap or the progress yields a new RecapUiState. The alert's buttons call back into getRecap
 * and onCancelClick, so a failed load can be retried or abandoned.
 */
package com.velvomex.features.verification.ui.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.features.verification.domain.model.recap.RecapDocument2
import com.velvomex.features.verification.domain.model.recap.RecapOverview
import com.velvomex.features.verification.integration.service.VerificationService
import com.velvomex.features.verification.ui.factory.identity.IdentityRecapCellFactory
import com.velvomex.features.verification.ui.mvvm.model.RecapCellListModel
import com.velvomex.features.verification.ui.mvvm.model.RecapUiState
import com.velvomex.toolbar.AppBarModel.AppBar
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.R
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.progress.ProgressViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class RecapViewModel(
    private val recapOverviewCellFactory: IdentityRecapCellFactory,
    toolbarBinderFactory: ToolbarModelFactory,
    private val verificationService: VerificationService,
    private val alertModelFactory: AlertModelFactory,
) : ViewModel() {

    // region private state
    private val cancelEvents = createEmptyStateFlow<Unit>()
    /**
     * Holds the latest error alert; onGetRecapError fills it through emitValueEvent, and uiState
     * passes it on to the view.
     */
    private val errorEvents = createEmptyStateFlow<AlertModel>()
    /**
     * Null means no progress indicator; getRecap sets a model only while a request is running.
     */
    private val progressState = MutableStateFlow<ProgressViewModel?>(null)
    // endregion

    // region view models
    /**
     * The toolbar binder.
     */
    private val toolbarBinder: AppBar = toolbarBinderFactory.makeAppBar()

    /**
     * The current recap to show in the list
     */
    private val recapState = MutableStateFlow(RecapCellListModel(emptyList(), emptyList()))

    /**
     * View event that fires when submit button is clicked
     */
    private val submitEvents =
        createEmptyStateFlow<Unit>()

    // endregion view models

    /**
     * The models for the view
     */
    val uiState: StateFlow<RecapUiState> = combine(
        recapState,
        progressState,
        submitEvents,
        cancelEvents,
        errorEvents
    ) { _, _, _, _, _ ->
        // The state is built from the current values of the flows
        RecapUiState(
            progressState.value,
            toolbarBinder,
            recapState.value,
            submitEvents.value,
            cancelEvents.value,
            errorEvents.value
        )
    }.stateInWhileSubscribed(
        scope = viewModelScope,
        initialValue = RecapUiState(
            toolbarModel = toolbarBinder,
        ),
    )

    /**
     * The request starts at construction, so it runs once per instance unless the error alert's
     * retry calls getRecap again.
     */
    init {
        getRecap()
    }

    internal fun getRecap() {
        viewModelScope.launch {
            // The progress model is attached to the content container before the service call, so
            // it covers the whole request.
            progressState.value = ProgressViewModel(parentViewGroupId = R.id.content_container)
            val response = try {
                verificationService.getRecap()
            } finally {
                progressState.value = null
            }
            handleRecapResponse(response)
        }
    }

    /**
     * Entries with a null document are dropped, so three recap entries with one null document give
     * a list of two items.
     */
    fun toRecapItems(recapOverview: RecapOverview): List<RecapDocument2> =
        recapOverview.recapData.mapNotNull { it.document }

    internal fun onCancelClick() {
        emitEvent(cancelEvents)
    }

    /**
     * Called if an error occurs
     * when getting the recap.
     */
    fun onGetRecapError(errors: List<Throwable>) {
        // Retry reruns getRecap, which shows progress again; the negative button emits a cancel
        // event instead.
        val alertModel = alertModelFactory.errorsRetryAlert(
            throwables = errors,
            positiveListener = ::getRecap,
            negativeListener = ::onCancelClick
        )
        emitValueEvent(errorEvents, alertModel)
    }

    fun handleRecapResponse(response: Either<List<Throwable>, RecapOverview>) {
        // Right carries the loaded overview and Left carries the list of throwables shown in the
        // alert.
        when (response) {
            is Either.Right -> onGetRecapSuccess(response.value)
            is Either.Left -> onGetRecapError(response.value)
        }
    }

    /**
     * Called if the recap
     * was received successfully.
     * @param recapOverview the recap.
     */
    fun onGetRecapSuccess(recapOverview: RecapOverview) {
        // The lambda ignores the previous model, so each successful load replaces the whole list
        // rather than merging into it.
        recapState.update {
            recapOverviewCellFactory.createRecapModel(
                recapData = toRecapItems(recapOverview),
                submitListener = ::onSubmitClick
            )
        }
    }

    /**
     * Called when the user clicks on the submit button.
     */
    internal fun onSubmitClick() {
        // The cell factory receives this method as the submit listener, so a button click reaches
        // the view as a new submit value in uiState.
        emitEvent(submitEvents)
    }
}
