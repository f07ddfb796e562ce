/*
 * Drives a step-by-step identity details form, in one of two modes chosen once at construction by
 * flowModel.isOnboardingSelfCure: whole verification screens fetched from the service, or single
 * mis-keyed fields shown one at a time. Both modes share one currentIndex and the same advance,
 * goBack and CTA logic, and read field values from verifyYourDetailsFieldsFactory. On the last
 * step, the normal mode posts a form map built from every screen field, and self-cure mode sends
 * only SSN and birth date. Progress, cell lists and one-shot events each live in their own flow,
 * and combine merges them into a single UI state.
 */
package com.velvomex.features.verification.verifydetails.ui.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvomex.analytics.api.datadog.ErrorSource
import com.velvomex.analytics.factory.DatadogLogger
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.api.alnozo.builder.PersonalInfoBuilder
import com.velvomex.features.verification.analytics.VerifyYourDetailsEventFactory
import com.velvomex.features.verification.integration.service.VerificationService
import com.velvomex.features.verification.ui.factory.VerificationCellsFactory
import com.velvomex.features.verification.ui.factory.verifyyourdetails.VerifyDetailsViewFactory
import com.velvomex.features.verification.verifydetails.domain.model.FieldType
import com.velvomex.features.verification.verifydetails.domain.model.IdentityBirthDate2
import com.velvomex.features.verification.verifydetails.domain.model.MisKeyedField
import com.velvomex.features.verification.verifydetails.domain.model.ScreenType
import com.velvomex.features.verification.verifydetails.domain.model.VerificationScreen as VerificationScreen2
import com.velvomex.features.verification.verifydetails.ui.mvvm.model.OnboardingSelfCureSavedState
import com.velvomex.features.verification.verifydetails.ui.mvvm.model.VerifyDetailsStatus
import com.velvomex.features.verification.verifydetails.ui.mvvm.model.VerifyYourDetailsCellListModel
import com.velvomex.features.verification.verifydetails.ui.mvvm.model.VerifyYourDetailsUiState
import com.velvomex.internal.models.State
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.ImageResIds
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.extensions.withProgressAndAlert
import com.velvomex.ui.core.progress.ProgressViewModel
import com.velvomex.utils.DateUtils
import java.time.format.DateTimeParseException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Its state is kept in plain vars and flows with no locking, so it relies on every entry point
 * being called from the main thread and from viewModelScope coroutines.
 */
internal class VerifyYourDetailsViewModel(
    private val cellFactory: VerifyDetailsViewFactory,
    toolbarBinderFactory: ToolbarModelFactory,
    private val verificationService: VerificationService,
    private val alertModelFactory: AlertModelFactory,
    private val verifyYourDetailsFieldsFactory: VerificationCellsFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val verifyYourDetailsEventFactory: VerifyYourDetailsEventFactory,
    private val dateHelper: DateUtils,
    private val datadogEventLogger: DatadogLogger,
    private val flowModel: OnboardingSelfCureSavedState,
) : ViewModel() {

    /**
     * Position in screens in the normal flow, or in fields in self-cure mode; the other list stays
     * empty.
     */
    private var currentIndex: Int = 0

    private var fields = emptyList<MisKeyedField>()

    private var screens = emptyList<VerificationScreen2>()

    private val progressState = MutableStateFlow<ProgressViewModel?>(null)

    private val screenState = MutableStateFlow(
        VerifyYourDetailsCellListModel(
            body = emptyList(),
            footer = emptyList(),
        ),
    )

    private val toolbarState = toolbarBinderFactory.makeDefaultAppBar()

    private val alertEvent = createEmptyStateFlow<AlertModel>()

    private val dismissEvent = createEmptyStateFlow<Unit>()

    private val invalidFieldEvent = createEmptyStateFlow<Unit>()

    private val stateChangeEvent = createEmptyStateFlow<BottomSheetModel>()

    private val submitSuccessEvent = createEmptyStateFlow<Unit>()

    private val exitEvent = createEmptyStateFlow<Unit>()

    private val dialogEvent = createEmptyStateFlow<VerifyDetailsStatus>()

    private val nextScreenEvent = createEmptyStateFlow<Unit>()

    /**
     * The lambda ignores the emitted tuple and reads each flow's current value directly. Several
     * events land under different names: stateChangeEvent becomes bottomSheet, submitSuccessEvent
     * becomes dismissBottomSheet, exitEvent becomes navigateToIntro, dialogEvent becomes
     * onUserDetailsSubmitted, and nextScreenEvent becomes hideKeyboard.
     */
    private val uiState = combine(
        alertEvent,
        screenState,
        progressState,
        dismissEvent,
        invalidFieldEvent,
        stateChangeEvent,
        submitSuccessEvent,
        exitEvent,
        dialogEvent,
        nextScreenEvent,
    ) {
        VerifyYourDetailsUiState(
            progressModel = progressState.value,
            toolbarModel = toolbarState,
            cellListModel = screenState.value,
            navigateBack = dismissEvent.value,
            notifyDatasetChanged = invalidFieldEvent.value,
            showAlert = alertEvent.value,
            bottomSheet = stateChangeEvent.value,
            dismissBottomSheet = submitSuccessEvent.value,
            navigateToIntro = exitEvent.value,
            onUserDetailsSubmitted = dialogEvent.value,
            hideKeyboard = nextScreenEvent.value,
        )
    }.stateInWhileSubscribed(
        scope = viewModelScope,
        initialValue = VerifyYourDetailsUiState(
            toolbarModel = toolbarState,
        ),
    )

    init {
        if (flowModel.isOnboardingSelfCure) {
            loadContentForOnboardingSelfCure()
        } else {
            loadContent()
        }
    }

    /**
     * Walks every field of every loaded screen, not just the current one, so values typed on
     * earlier screens are included. Null values are dropped at the end, so the resulting map only
     * holds present entries.
     */
    fun buildSubmissionForm(): Map<String, Any> = PersonalInfoBuilder().apply {
        screens.forEach { screen ->
            screen.fields.forEach { field ->
                val value = verifyYourDetailsFieldsFactory.getValue(field.field)
                when (field.field) {
                    FieldType.FIRST_NAME -> setFirstName(value)
                    FieldType.LAST_NAME -> setLastName(value)
                    // Gets the formatted string, or null if parsing fails, in which case the null
                    // is filtered out with the other empty values.
                    FieldType.DATE_OF_BIRTH -> setDateOfBirth(
                        formatDateOfBirth(
                            dateOfBirth = value!!,
                        ),
                    )
                    FieldType.SOCIAL_SECURITY_NUMBER -> setSocialSecurityNumber(value)
                    FieldType.HOME_STREET_ADDRESS -> setHomeStreetAddress(
                        homeStreetAddress = listOfNotNull(
                            value,
                            verifyYourDetailsFieldsFactory.getValue(FieldType.HOME_STREET_ADDRESS_LINE_2),
                        ),
                    )
                    FieldType.HOME_CITY -> setHomeCity(value)
                    FieldType.HOME_STATE -> setHomeState(value)
                    FieldType.HOME_POSTAL_CODE -> setHomePostalCode(value)
                    FieldType.UNKNOWN, FieldType.HOME_STREET_ADDRESS_LINE_2 -> Unit
                }
            }
        }
    }.fields.filterValues { it != null }.mapValues { it.value!! }

    /**
     * Turns the raw digit entry into a long readable date, for example 07041990 into July 4, 1990.
     * A parse failure or null pointer is logged with the raw input and yields null instead of
     * throwing.
     */
    fun formatDateOfBirth(dateOfBirth: String): String? = try {
        val date = dateHelper.parseDate(dateOfBirth, "MMdduuuu")
        dateHelper.formatDate(date, "MMMM d, uuuu")
    } catch (e: DateTimeParseException) {
        datadogEventLogger.logThrowable(
            throwable = e,
            source = ErrorSource.SOURCE,
            properties = mapOf("original_date" to dateOfBirth),
        )
        null
    } catch (e: NullPointerException) {
        datadogEventLogger.logThrowable(
            throwable = e,
            source = ErrorSource.SOURCE,
            properties = mapOf("original_date" to dateOfBirth),
        )
        null
    }

    fun getUiState() = uiState

    fun getFieldText(fieldType: FieldType) = verifyYourDetailsFieldsFactory.getValue(fieldType)

    /**
     * Submits only when the index is at the end of whichever list is in use. The unused list is
     * empty, so its size minus one is -1 and its check always passes. For example, with 3 screens
     * and index 2, both 2 >= 2 and 2 >= -1 hold, so the form is submitted.
     */
    fun advance() {
        if (currentIndex >= screens.size - 1 && currentIndex >= fields.size - 1) {
            submitCurrent()
        } else {
            currentIndex++
            showCurrentScreen()
        }
    }

    internal fun loadContent() {
        viewModelScope.launch {
            progressState.value = ProgressViewModel(iconRes = ImageResIds.loading)
            // The finally clears the spinner even if the call throws or the coroutine is
            // cancelled.
            val result = try {
                verificationService.getVerificationScreens()
            } finally {
                progressState.value = null
            }
            // Left shows an error alert whose OK button reloads, and Right stores the screens and
            // shows the first one.
            result.fold(
                ifLeft = ::onGetVerificationScreensError,
                ifRight = ::onScreensLoaded,
            )
        }
    }

    fun loadContentForOnboardingSelfCure() {
        viewModelScope.launch {
            // The helper handles progress and alerts; the mapping turns error details into plain
            // messages for it. A null result means the call failed or was cancelled, so nothing
            // more happens.
            val verificationFields = withProgressAndAlert(
                progressState,
                alertModelFlow = alertEvent,
                onCancel = ::onUpdateCancelled,
            ) {
                verificationService.getVerificationFields().mapLeft { errors -> errors.map { it.message } }
            } ?: return@launch
            onFieldsLoaded(verificationFields)
        }
    }

    /**
     * Stepping back from the first step leaves the flow through the navigateToIntro event.
     */
    fun goBack() {
        if (currentIndex > 0) {
            currentIndex--
            showCurrentScreen()
        } else {
            emitEvent(stateFlow = exitEvent)
        }
    }

    /**
     * The screen is tracked on every tap, valid or not. A valid tap advances, then asks the UI to
     * hide the keyboard. An invalid one only asks the UI to refresh the cells so errors show.
     */
    internal fun onCtaClick() {
        trackCurrentScreen()
        if (verifyYourDetailsFieldsFactory.isValid()) {
            advance()
            emitEvent(nextScreenEvent)
        } else {
            emitEvent(invalidFieldEvent)
        }
    }

    /**
     * The cells must be built before showField, which fetches them by type. An empty list means
     * nothing needs fixing, so the flow is marked resolved at once.
     */
    fun onFieldsLoaded(verificationFields: List<MisKeyedField>) {
        fields = verificationFields
        verifyYourDetailsFieldsFactory.buildMisKeyedCells(verificationFields)
        val field = verificationFields.firstOrNull()
        if (field != null) {
            showField(field)
        } else {
            emitValueEvent(dialogEvent, VerifyDetailsStatus.Resolved)
        }
    }

    fun onGetVerificationScreensError(errors: List<ErrorDetail>) {
        val alertApi = alertModelFactory.errorsAlert(
            errors = errors,
            okListener = ::loadContent,
        )
        emitValueEvent(stateFlow = alertEvent, value = alertApi)
    }

    fun onScreensLoaded(verificationScreens: List<VerificationScreen2>) {
        screens = verificationScreens
        verifyYourDetailsFieldsFactory.buildScreenCells(verificationScreens)
        val initialScreen = verificationScreens.first()
        showScreen(initialScreen)
    }

    /**
     * The OK button retries through submitForm, which rebuilds the form from the current field
     * values.
     */
    fun onPostVerificationDataError(errors: List<ErrorDetail>) {
        val alertApi = alertModelFactory.errorsAlert(
            errors = errors,
            okListener = ::submitForm,
        )
        emitValueEvent(stateFlow = alertEvent, value = alertApi)
    }

    fun onSubmitSuccess() {
        trackSubmitSuccess()
        emitValueEvent(stateFlow = dialogEvent, value = VerifyDetailsStatus.Resolved)
    }

    /**
     * Stores the chosen state, closes the picker sheet through the dismissBottomSheet event, then
     * refreshes the cells so the new value shows.
     */
    fun onStateSelected(state: State) {
        verifyYourDetailsFieldsFactory.updateHomeState(state)
        emitEvent(stateFlow = submitSuccessEvent)
        emitEvent(stateFlow = invalidFieldEvent)
    }

    internal fun onUpdateCancelled() {
        emitValueEvent(stateFlow = dialogEvent, value = VerifyDetailsStatus.Pending)
    }

    fun showStatePicker() {
        val sheet = cellFactory.createStateSheet(onStateSelected = ::onStateSelected)
        emitValueEvent(stateChangeEvent, sheet)
    }

    /**
     * The form is built on the calling thread before launching, so it captures the values as they
     * are at tap time.
     */
    internal fun submitForm() {
        val form = buildSubmissionForm()
        viewModelScope.launch {
            progressState.value = ProgressViewModel(iconRes = ImageResIds.loading)
            val result = try {
                verificationService.postVerificationDataNew(form)
            } finally {
                progressState.value = null
            }
            result.fold(
                ifLeft = ::onPostVerificationDataError,
                ifRight = { onSubmitSuccess() },
            )
        }
    }

    fun submitCurrent() {
        if (flowModel.isOnboardingSelfCure) {
            submitSelfCure()
        } else {
            submitForm()
        }
    }

    /**
     * Only SSN and birth date are sent in this mode; a missing birth date is passed as null.
     */
    fun submitSelfCure() {
        val ssn = getFieldText(FieldType.SOCIAL_SECURITY_NUMBER)
        // The date of birth field holds the raw MMddyyyy digits.
        val dateOfBirth = getFieldText(FieldType.DATE_OF_BIRTH)?.let {
            // Arguments come from the MMddyyyy text as year, month, day: 07041990 gives 1990, 7,
            // 4.
            IdentityBirthDate2(
                it.substring(4).toInt(),
                it.substring(0, 2).toInt(),
                it.substring(2, 4).toInt(),
            )
        }

        viewModelScope.launch {
            withProgressAndAlert(
                progressState,
                alertModelFlow = alertEvent,
                onCancel = ::onUpdateCancelled,
            ) {
                verificationService.updateUserIdentity(
                    ssn = ssn,
                    birthDate = dateOfBirth,
                ).mapLeft { errors -> errors.map { it.message } }
            } ?: return@launch
            onSubmitSuccess()
        }
    }

    /**
     * In self-cure mode the screen type is derived from the current mis-keyed field, since there
     * is no screen object to read it from.
     */
    fun trackCurrentScreen() {
        val screenType = if (flowModel.isOnboardingSelfCure) {
            verifyYourDetailsFieldsFactory.toScreenType(fields[currentIndex])
        } else {
            screens[currentIndex].screenType
        }
        mixpanelLogger.trackAnalyticsEvent(verifyYourDetailsEventFactory.confirmEvent(screenType))
    }

    fun trackSubmitSuccess() {
        val event = verifyYourDetailsEventFactory.reviewInfoCompleteEvent()
        mixpanelLogger.trackAnalyticsEvent(event)
    }

    fun trackScreenShown(screenType: ScreenType) {
        val event = verifyYourDetailsEventFactory.screenLoadEvent(screenType)
        mixpanelLogger.trackAnalyticsEvent(event)
    }

    /**
     * Both lists are indexed by currentIndex, so it must already be in range for the active mode.
     */
    fun showCurrentScreen() {
        if (flowModel.isOnboardingSelfCure) {
            showField(fields[currentIndex])
        } else {
            showScreen(screens[currentIndex])
        }
    }

    /**
     * Builds a one-cell screen for a single field. The field is validated before the model is
     * published, so any error state is part of the cells the UI first renders.
     */
    fun showField(verificationField: MisKeyedField) {
        val screenType = verifyYourDetailsFieldsFactory.toScreenType(verificationField)
        val fieldType = verifyYourDetailsFieldsFactory.toFieldType(verificationField)
        val fieldCell = mapOf(fieldType to verifyYourDetailsFieldsFactory.getCell(fieldType))
        trackScreenShown(screenType)
        verifyYourDetailsFieldsFactory.validateField(verificationField)
        screenState.update {
            cellFactory.createScreenModel(screenType, fieldType, ::onCtaClick, fieldCell)
        }
    }

    /**
     * The home state cell gets a click that opens the picker sheet instead of the plain cell;
     * every other field uses its stored cell.
     */
    fun showScreen(verificationScreen: VerificationScreen2) {
        trackScreenShown(verificationScreen.screenType)
        verifyYourDetailsFieldsFactory.validateScreen(verificationScreen)
        val screenCells = verificationScreen.fields.associate {
            when (it.field) {
                FieldType.HOME_STATE -> it.field to verifyYourDetailsFieldsFactory.attachHomeStateClick {
                    showStatePicker()
                }
                else -> it.field to verifyYourDetailsFieldsFactory.getCell(it.field)
            }
        }
        screenState.update { cellFactory.createScreenModel(verificationScreen, ::onCtaClick, screenCells) }
    }

    internal companion object
}
