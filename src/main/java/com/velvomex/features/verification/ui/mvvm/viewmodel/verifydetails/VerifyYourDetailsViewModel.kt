/*
 * Runs a step-by-step identity verification form, showing one item at a time from either a list of
 * screens or a list of mis-keyed fields, chosen by flowModel.isOnboardingSelfCure. A CTA click
 * logs the current screen, checks the fields factory's validation and then advances or submits;
 * back steps down the index or emits a back event. Entered values and the current screen or field
 * live in the fields factory, so each item is registered there as it is shown. Submission reads
 * values back by field type into a VerificationFormBuilder map and posts it. All UI output is
 * merged into the single uiState flow.
 */
package com.velvomex.features.verification.ui.mvvm.viewmodel.verifydetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvomex.analytics.api.datadog.ErrorSource
import com.velvomex.analytics.factory.DatadogEventFactory
import com.velvomex.android.navigation.event.mutableUiEventFlow
import com.velvomex.android.navigation.event.emitEvent as sendEvent
import com.velvomex.android.navigation.event.triggerEvent
import com.velvomex.api.alnozo.builder.VerificationFormBuilder
import com.velvomex.api.alnozo.model.error.HttpError
import com.velvomex.features.verification.analytics.VerifyYourDetailsEventFactory
import com.velvomex.features.verification.domain.model.verifydetails.FieldType
import com.velvomex.features.verification.domain.model.verifydetails.MisKeyedField
import com.velvomex.features.verification.domain.model.verifydetails.ScreenType
import com.velvomex.features.verification.domain.model.verifydetails.VerificationScreen
import com.velvomex.features.verification.integration.service.VerificationService
import com.velvomex.features.verification.ui.factory.VerifyDetailsFieldsFactory
import com.velvomex.features.verification.ui.factory.verifyyourdetails.VerifyYourDetailsCellFactory
import com.velvomex.features.verification.ui.mvvm.model.verifyyourdetails.VerifyYourDetailsFlowModel
import com.velvomex.features.verification.ui.mvvm.model.verifyyourdetails.VerifyYourDetailsScreenState
import com.velvomex.features.verification.ui.mvvm.model.verifyyourdetails.VerifyYourDetailsUiState
import com.velvomex.internal.models.State
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.toolbar.ToolbarBinderFactory
import com.velvomex.uicore.LoadingStyle
import com.velvomex.uicore.alert.AlertModelFactory
import com.velvomex.uicore.extensions.callWithProgress
import com.velvomex.ui.core.extensions.stateInWhileSubscribed as toStateFlow
import com.velvomex.uicore.progress.ProgressModel
import com.velvomex.utils.DateHelper
import java.time.format.DateTimeParseException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class VerifyYourDetailsViewModel(
    private val cellFactory: VerifyYourDetailsCellFactory,
    toolbarBinderFactory: ToolbarBinderFactory,
    private val verificationService: VerificationService,
    private val alertModelFactory: AlertModelFactory,
    private val verifyYourDetailsFieldsFactory: VerifyDetailsFieldsFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val verifyYourDetailsEventFactory: VerifyYourDetailsEventFactory,
    private val dateHelper: DateHelper,
    private val datadogEventLogger: DatadogEventFactory,
    private val flowModel: VerifyYourDetailsFlowModel,
) : ViewModel() {

    /**
     * Filled only in the regular flow, by onScreensLoaded; it stays empty during onboarding
     * self-cure.
     */
    private var verificationScreens: List<VerificationScreen> = emptyList()
    /**
     * Filled only in the self-cure flow, by onFieldsLoaded; it stays empty in the regular flow.
     */
    private var verificationFields: List<MisKeyedField> = emptyList()
    private val alertEvent = mutableUiEventFlow()
    private val progressState = MutableStateFlow<ProgressModel?>(null)
    private val toolbarBinder = toolbarBinderFactory.create()
    /**
     * Starts with no cells and no CTA until the first screen or field is loaded.
     */
    private val screenState = MutableStateFlow(
        VerifyYourDetailsScreenState(
            cells = emptyList(),
            ctaModel = listOf(),
        ),
    )
    private val navigationEvent = mutableUiEventFlow()
    private val validationErrorEvent = mutableUiEventFlow()
    private val statePickerEvent = mutableUiEventFlow()
    private val stateSelectedEvent = mutableUiEventFlow()
    private val backEvent = mutableUiEventFlow()
    private val submitSuccessEvent = mutableUiEventFlow()
    private val continueEvent = mutableUiEventFlow()

    /**
     * The combine lambda ignores the values it is handed and reads each flow's current value
     * instead, so an emission from any one source rebuilds the whole UI state.
     */
    val uiState = combine(
        alertEvent,
        screenState,
        progressState,
        navigationEvent,
        validationErrorEvent,
        statePickerEvent,
        stateSelectedEvent,
        backEvent,
        submitSuccessEvent,
        continueEvent,
    ) {
        // Each event field carries whatever its flow currently holds, so one-shot events stay in
        // the state until their flow changes.
        VerifyYourDetailsUiState(
            progressModel = progressState.value,
            toolbarModel = toolbarBinder,
            screenModel = screenState.value,
            navigationEvent = navigationEvent.value,
            validationErrorEvent = validationErrorEvent.value,
            alertModel = alertEvent.value,
            statePickerEvent = statePickerEvent.value,
            stateSelected = stateSelectedEvent.value,
            backEvent = backEvent.value,
            submitSuccess = submitSuccessEvent.value,
            continueEvent = continueEvent.value,
        )
    }.toStateFlow(
        coroutineScope = viewModelScope,
        initialValue = VerifyYourDetailsUiState(
            toolbarModel = toolbarBinder,
        ),
    )

    /**
     * Index into whichever list is active; onNext and onBack move it, and trackCurrentScreen and
     * showCurrentItem read it.
     */
    private var currentIndex = 0

    init {
        // The flow is picked once at construction, and every later branch on isOnboardingSelfCure
        // must match this choice.
        if (flowModel.isOnboardingSelfCure) {
            loadContentForOnboardingSelfCure()
        } else {
            loadContent()
        }
    }

    /**
     * Also passed as the retry action of the load-error alert, so a retry starts the whole load
     * again.
     */
    internal fun loadContent() {
        viewModelScope.launch {
            progressState.value = ProgressModel(style = LoadingStyle.FULL_SCREEN)
            // the progress is cleared whether the request succeeds or fails
            val result = try {
                verificationService.getVerificationScreens()
            } finally {
                progressState.value = null
            }
            // The error handler comes first and the success handler second, so a failure shows an
            // alert and success shows the first screen.
            result.fold(::onGetVerificationScreensError, ::onScreensLoaded)
        }
    }

    fun onNext() {
        // only one of the lists is filled, depending on the flow
        val isScreensFinished = currentIndex >= (verificationScreens.size - 1)
        val isFieldsFinished = currentIndex >= (verificationFields.size - 1)
        // One list is always empty, and for it size - 1 is -1, so its check is always true. With 3
        // screens, index 1 advances to 2 and shows it, while index 2 submits.
        if (isScreensFinished && isFieldsFinished) {
            submitForm()
        } else {
            currentIndex++
            showCurrentItem()
        }
    }

    /**
     * Whatever callWithProgress returns is passed straight to onFieldsLoaded, which shows the
     * first field.
     */
    fun loadContentForOnboardingSelfCure() {
        viewModelScope.launch {
            val response = callWithProgress(progressState, alertEvent, {}) {
                verificationService.getMisKeyedFields()
            }
            onFieldsLoaded(response)
        }
    }

    fun onBack() {
        // At the first item, back leaves the flow through backEvent instead of moving the index.
        if (currentIndex > 0) {
            currentIndex--
            showCurrentItem()
        } else {
            backEvent.triggerEvent()
        }
    }

    internal fun onCtaClick() {
        // Tracking runs before validation, so invalid clicks are logged too.
        trackCurrentScreen()
        if (verifyYourDetailsFieldsFactory.areFieldsValid()) {
            // onNext may submit the form, and continueEvent is still triggered after the submit
            // coroutine has been launched.
            onNext()
            continueEvent.triggerEvent()
        } else {
            validationErrorEvent.triggerEvent()
        }
    }

    fun onPostVerificationDataError(errors: List<HttpError>) {
        // The alert's retry action calls submitForm again, which builds the form afresh from the
        // current field values.
        val model = alertModelFactory.createErrorAlert(errors, ::submitForm)
        alertEvent.sendEvent(model)
    }

    fun onSubmitSuccess() {
        trackFormSubmitted()
        submitSuccessEvent.triggerEvent()
    }

    fun onStateSelected(state: State) {
        // The choice is stored in the fields factory, and the validation event fires as well as
        // the selection event.
        verifyYourDetailsFieldsFactory.setSelectedState(state)
        stateSelectedEvent.triggerEvent()
        validationErrorEvent.triggerEvent()
    }

    fun showStatePicker() {
        // The picker's callback sends the chosen state back through onStateSelected.
        statePickerEvent.sendEvent(cellFactory.createStatePicker { state -> onStateSelected(state) })
    }

    fun trackCurrentScreen() {
        // Reads the active list at currentIndex. In self-cure the screen type comes from the
        // fields factory, not from the field itself.
        val screenType = when (flowModel.isOnboardingSelfCure) {
            true -> verifyYourDetailsFieldsFactory.getScreenType(verificationFields[currentIndex])
            false -> verificationScreens[currentIndex].screenType
        }
        val event = verifyYourDetailsEventFactory.ctaClicked(screenType)
        mixpanelLogger.track(event)
    }

    fun trackFormSubmitted() {
        val event = verifyYourDetailsEventFactory.formSubmitted()
        mixpanelLogger.track(event)
    }

    fun trackScreen(screenType: ScreenType) {
        val screenViewEvent = verifyYourDetailsEventFactory.screenViewed(screenType)
        mixpanelLogger.track(screenViewEvent)
    }

    internal fun submitForm() {
        val form = buildForm()
        // The form is built before the coroutine starts, so it holds the values as they were at
        // the moment of the call.
        viewModelScope.launch {
            progressState.value = ProgressModel(style = LoadingStyle.FULL_SCREEN)
            val result = try {
                verificationService.postVerificationData(form)
            } finally {
                progressState.value = null
            }
            // The posted response body is discarded, and only success or failure matters.
            result.fold(::onPostVerificationDataError) { _ -> onSubmitSuccess() }
        }
    }

    /**
     * Because one list is empty, the combined list holds only the field types of the active flow.
     */
    internal fun buildForm(): Map<String, Any> {
        val builder = VerificationFormBuilder()
        // Fields on verificationScreens and verificationFields are read. Their values come from
        // the fields factory by field type.
        (verificationScreens.flatMap { screen -> screen.fields.map { it.fieldType } } +
            verificationFields.map { verifyYourDetailsFieldsFactory.getFieldType(it) })
                .forEach { fieldType ->
                    val fieldValue = verifyYourDetailsFieldsFactory.getFieldValue(fieldType)
                    when (fieldType) {
                        FieldType.FIRST_NAME -> builder.firstName(fieldValue)
                        FieldType.LAST_NAME -> builder.lastName(fieldValue)
                        // The non-null assertion throws if the factory has no date-of-birth value,
                        // and formatting may still give null for an unparseable date.
                        FieldType.DATE_OF_BIRTH -> builder.dateOfBirth(
                            formatDateOfBirth(dateOfBirth = fieldValue!!),
                        )

                        FieldType.SOCIAL_SECURITY_NUMBER -> builder.ssn(fieldValue)
                        FieldType.HOME_STREET_ADDRESS -> builder.streetAddress(
                            listOf(
                                fieldValue,
                                verifyYourDetailsFieldsFactory.getFieldValue(
                                    FieldType.HOME_STREET_ADDRESS_LINE_2,
                                ),
                            ),
                        )

                        FieldType.HOME_CITY -> builder.city(fieldValue)
                        FieldType.HOME_STATE -> builder.state(fieldValue)
                        FieldType.HOME_POSTAL_CODE -> builder.postalCode(fieldValue)
                        else -> {
                            // other fields are not part of the submitted form
                        }
                    }
                }
        return builder.build()
    }

    /**
     * Under the usual java.time meaning of these patterns, "07041990" becomes "July 4, 1990". A
     * parse failure or null pointer is logged to Datadog with the raw input, and null is returned.
     */
    internal fun formatDateOfBirth(dateOfBirth: String): String? {
        var formattedDate: String? = null
        try {
            formattedDate = dateHelper.formatDate(
                dateHelper.parseDate(dateOfBirth, "MMdduuuu"),
                "MMMM d, uuuu",
            )
        } catch (error: DateTimeParseException) {
            datadogEventLogger.logError(
                error = error,
                source = ErrorSource.SOURCE,
                labels = mapOf("original_date" to dateOfBirth),
            )
        } catch (error: NullPointerException) {
            datadogEventLogger.logError(
                error = error,
                source = ErrorSource.SOURCE,
                labels = mapOf("original_date" to dateOfBirth),
            )
        }
        return formattedDate
    }

    internal fun showCurrentItem() {
        // Picks the updateScreen overload that matches the active flow and list.
        when (flowModel.isOnboardingSelfCure) {
            true -> updateScreen(verificationFields[currentIndex])
            false -> updateScreen(verificationScreens[currentIndex])
        }
    }

    /**
     * Self-cure shows one field per screen, so the field-values map has a single entry.
     */
    internal fun updateScreen(verificationField: MisKeyedField) {
        val screenType = verifyYourDetailsFieldsFactory.getScreenType(verificationField)
        val fieldType = verifyYourDetailsFieldsFactory.getFieldType(verificationField)
        val fieldValue = verifyYourDetailsFieldsFactory.createFieldModel(fieldType)
        val fieldValues = mapOf(fieldType to fieldValue)
        // A screen view is tracked every time the item is shown, including when returning through
        // onBack.
        trackScreen(screenType)
        // The current field is registered in the fields factory before the new screen state is
        // published.
        verifyYourDetailsFieldsFactory.setCurrentField(verificationField)
        screenState.update {
            cellFactory.createFieldScreenState(
                voiType = screenType,
                fieldType = fieldType,
                onClick = ::onCtaClick,
                fieldValues = fieldValues,
            )
        }
    }

    /**
     * first() throws on an empty list, so the service must return at least one field.
     */
    internal fun onFieldsLoaded(fields: List<MisKeyedField>) {
        verificationFields = fields
        verifyYourDetailsFieldsFactory.setFields(fields)
        updateScreen(fields.first())
    }

    internal fun updateScreen(verificationScreen: VerificationScreen) {
        trackScreen(verificationScreen.screenType)
        verifyYourDetailsFieldsFactory.setCurrentScreen(verificationScreen)
        // Values are keyed by field type, so if a type appears twice only the last model is kept.
        val fields = verificationScreen.fields
            .associate { field ->
                val fieldValue = when (field.fieldType) {
                    // The state field gets a picker-backed model whose tap opens the state picker
                    // instead of accepting typed input.
                    FieldType.HOME_STATE -> field.fieldType to verifyYourDetailsFieldsFactory.createStateFieldModel {
                        showStatePicker()
                    }
                    else -> field.fieldType to verifyYourDetailsFieldsFactory.createFieldModel(field.fieldType)
                }
                fieldValue
            }
        screenState.update {
            cellFactory.createScreenState(
                verificationScreen = verificationScreen,
                onClick = ::onCtaClick,
                fieldValues = fields,
            )
        }
    }

    /**
     * first() throws on an empty list, so at least one screen is required.
     */
    internal fun onScreensLoaded(screens: List<VerificationScreen>) {
        verificationScreens = screens
        verifyYourDetailsFieldsFactory.setScreens(screens)
        updateScreen(screens.first())
    }

    internal fun onGetVerificationScreensError(errors: List<HttpError>) {
        // The alert offers loadContent as its retry, which starts the load again with its
        // full-screen progress.
        val model = alertModelFactory.createErrorAlert(errors, ::loadContent)
        alertEvent.sendEvent(model)
    }
}
