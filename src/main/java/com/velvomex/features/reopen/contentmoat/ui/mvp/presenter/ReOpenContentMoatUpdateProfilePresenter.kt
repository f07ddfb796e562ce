/*
 * Drives a form screen where the user confirms their name and home address while reopening an
 * account. onStart copies the stored user and profile into private strings, builds form items
 * whose change callbacks write back into those strings, and keeps the text-field view models it
 * finds by item id. On submit the strings are checked in a fixed order. The first failing field
 * gets an error caption and is emptied; if all pass, the address is verified, then the profile is
 * updated and the reopen flow moves on to plan picking. Both network calls keep their Disposable
 * so onDestroy can cancel them, and the view is reachable between attachView and onStop.
 */
package com.velvomex.features.reopen.contentmoat.ui.mvp.presenter

import android.content.res.Resources
import arrow.core.Either
import com.velvomex.android.components.viewmodel.TextFieldViewModel
import com.velvomex.api.alnozo.builder.IdentityFormBuilder
import com.velvomex.api.alnozo.model.AddressVerificationResponse
import com.velvomex.api.alnozo.model.ApiError
import com.velvomex.api.alnozo.model.UpdateUserResponse
import com.velvomex.base.integration.service.AddressService
import com.velvomex.base.integration.service.ProfileService
import com.velvomex.base.resources.StringResources2
import com.velvomex.base.util.predicate.CodePatternPredicate
import com.velvomex.base.util.predicate.DigitsLengthPredicate
import com.velvomex.base.util.predicate.NamePatternPredicate
import com.velvomex.datamanager.manifest.ManifestManager
import com.velvomex.datamanager.user.UserManager
import com.velvomex.features.reopen.contentmoat.analytics.ReOpenContentMoatEventFactory
import com.velvomex.features.reopen.contentmoat.ui.factory.ReOpenFormItemFactory
import com.velvomex.features.reopen.contentmoat.ui.mvp.contract.ReOpenContentMoatUpdateProfileContract
import com.velvomex.features.reopen.contentmoat.ui.mvp.flow.ContentMoatAccountReOpenFlowPresenter
import com.velvomex.features.reopen.shared.ReopenStrings
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.product.events.Events
import com.velvomex.product.v1.ConfirmPIISubmittedProperties
import com.velvomex.product.v1.ConfirmPIIViewedProperties
import com.velvomex.product.v1.confirmPIISubmittedEvent
import com.velvomex.product.v1.confirmPIIViewedEvent
import com.velvomex.segment.SegmentDataController
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import io.reactivex.disposables.Disposable

/**
 * The presenter holds all form state itself; the view only receives items, alerts and messages.
 */
class ReOpenContentMoatUpdateProfilePresenter(
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val resources: Resources,
    private val profileService: ProfileService,
    private val viewUtils: ViewUtils,
    private val alertFactory: AlertModelFactory,
    private val addressService: AddressService,
    private val reOpenFlow: ContentMoatAccountReOpenFlowPresenter,
    private val userManager: UserManager,
    private val cellFactory: ReOpenFormItemFactory,
    private val firstNamePredicate: NamePatternPredicate,
    private val lastNamePredicate: CodePatternPredicate,
    private val zipCodePredicate: DigitsLengthPredicate,
    private val mixpanelEventFactory: ReOpenContentMoatEventFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val manifestManager: ManifestManager,
    private val segmentLogger: SegmentDataController,
): BasePresenter {

    /**
     * Each disposable holds the latest request of its kind. It is handed back to
     * subscribeWithDefaultProgress on the next call, replaced by the returned value and disposed
     * in onDestroy.
     */
    private var updateProfileDisposable: Disposable? = null
    private var verifyAddressDisposable: Disposable? = null

    /**
     * These stay null until setUpViewModels finds them by item id. Every use goes through ?., so
     * if an item is missing, showing or clearing its error does nothing.
     */
    private var firstNameField: TextFieldViewModel? = null
    private var lastNameField: TextFieldViewModel? = null
    private var streetAddressField: TextFieldViewModel? = null
    private var unitAddressField: TextFieldViewModel? = null
    private var cityField: TextFieldViewModel? = null
    private var stateField: TextFieldViewModel? = null
    private var postalCodeField: TextFieldViewModel? = null

    /**
     * These strings are the values used for validation and for both requests, and an empty string
     * means nothing entered. populateFromProfile and the on*Changed callbacks fill them. birthDate
     * has no change callback and is only passed to the form builder.
     */
    private var firstName = ""
    private var lastName = ""
    private var birthDate = ""
    private var streetAddress = ""
    private var unitAddress = ""
    private var city = ""
    private var postalCode = ""
    private var state = ""

    /**
     * The `view` property delegates through viewProperty to this holder; attachView fills it and
     * onStop resets it.
     */
    private val viewDelegate = DelegateHolder<ReOpenContentMoatUpdateProfileContract.View>()
    private val viewProperty = LateInitProperty(viewDelegate)

    internal var view: ReOpenContentMoatUpdateProfileContract.View by viewProperty


    private fun showErrorAlert(errors: List<ApiError>) {
        val alert = alertFactory.errorsAlert(errors, null)
        view.showAlert(alert)
    }

    /**
     * The response body is ignored; success only moves the flow to the plan picker.
     */
    private fun onUpdateUserSuccess(response: UpdateUserResponse) {
        reOpenFlow.showTiersPickPlan()
    }

    /**
     * A Left shows the generic alert and leaves the error list unused. A Right leads to
     * onAddressVerified and then updateProfile, so the profile is only updated after a successful
     * verification.
     */
    private fun onAddressVerificationResponse(response: Either<List<*>, AddressVerificationResponse>) =
        when (response) {
            is Either.Left -> {
                val errors: List<*> = response.value
                showGenericError()
            }
            is Either.Right -> {
                val addressVerificationResponse = response.value
                onAddressVerified(addressVerificationResponse)
            }
        }

    /**
     * Each change callback stores the text and then clears any error caption already shown on that
     * field.
     */
    internal fun onLastNameChanged(text: String) {
        lastName = text
        clearLastNameError()
    }

    internal fun onPostalCodeChanged(text: String) {
        postalCode = text
        clearPostalCodeError()
    }

    internal fun onStateChanged(text: String) {
        state = text
        clearStateError()
    }

    internal fun onStreetAddressChanged(text: String) {
        streetAddress = text
        clearStreetAddressError()
    }

    /**
     * Unit address has no error to clear, because validateAndSubmit never checks it.
     */
    internal fun onUnitAddressChanged(text: String) {
        unitAddress = text
    }

    /**
     * A Left shows the API errors in an alert; a Right advances the flow.
     */
    fun onUpdateUserInfoResponse(response: Either<List<ApiError>, UpdateUserResponse>) =
        when (response) {
            is Either.Left -> {
                showErrorAlert(response.value)
            }
            is Either.Right -> {
                val responseData = response.value
                onUpdateUserSuccess(responseData)
            }
        }

    /**
     * The form is built from the current strings, so this must run after populateFromProfile, as
     * onStart does.
     */
    fun setUpViewModels() {
        val formItems = cellFactory.buildFormItems(
            firstName = firstName,
            lastName = lastName,
            birthDate = birthDate,
            streetAddress = streetAddress,
            unitAddress = unitAddress,
            city = city,
            postalCode = postalCode,
            state = state,
            null,
            onFirstNameChange = ::onFirstNameChanged,
            onLastNameChange = ::onLastNameChanged,
            onStreetAddressChange = ::onStreetAddressChanged,
            onUnitAddressChange = ::onUnitAddressChanged,
            onCityChange = ::onCityChanged,
            onPostalCodeChange = ::onPostalCodeChanged,
            onStateChange = ::onStateChanged,
        )

        // The nullable cast allows a missing item, but an item with a matching id that is not a
        // TextFieldViewModel would throw ClassCastException.
        firstNameField = formItems.firstOrNull { it.itemId == "FIRST_NAME_EDIT_FIELD" }
                as TextFieldViewModel?
        lastNameField = formItems.firstOrNull { it.itemId == "LAST_NAME_EDIT_FIELD" }
                as TextFieldViewModel?
        streetAddressField = formItems.firstOrNull { it.itemId == "STREET_ADDRESS_EDIT_FIELD" }
                as TextFieldViewModel?
        unitAddressField = formItems.firstOrNull { it.itemId == "UNIT_ADDRESS_EDIT_FIELD" }
                as TextFieldViewModel?
        cityField = formItems.firstOrNull { it.itemId == "CITY_EDIT_FIELD" }
                as TextFieldViewModel?
        stateField = formItems.firstOrNull { it.itemId == "STATE_EDIT_FIELD" }
                as TextFieldViewModel?
        postalCodeField = formItems.firstOrNull { it.itemId == "POSTAL_CODE_EDIT_FIELD" }
                as TextFieldViewModel?

        view.showItems(formItems)
    }

     /**
      * Each clear*Field method shows the error caption, then empties both the stored value and the
      * field text so the rejected entry is dropped, and calls view.closeScreen.
      */
     fun clearCityField() {
        cityField?.showError(resources.getString(StringResources2.invalidCityError))
        city = ""
        cityField?.state?.setText(city)
        view.closeScreen()
    }

    fun clearFirstNameField() {
        firstNameField?.showError(resources.getString(ReopenStrings.reopenLearnMore))
        firstName = ""
        firstNameField?.state?.setText(firstName)
        view.closeScreen()
    }

    fun clearLastNameField() {
        lastNameField?.showError(resources.getString(ReopenStrings.reopenDone))
        lastName = ""
        lastNameField?.state?.setText(lastName)
        view.closeScreen()
    }

    fun clearStateField() {
        stateField?.showError(resources.getString(StringResources2.invalidStateError))
        state = ""
        stateField?.state?.setText(state)
        view.closeScreen()
    }

    fun clearStreetAddressField() {
        streetAddressField?.showError(resources.getString(StringResources2.invalidStreetAddressError))
        streetAddress = ""
        streetAddressField?.state?.setText(streetAddress)
        view.closeScreen()
    }

    fun clearPostalCodeField() {
        postalCodeField?.showError(resources.getString(StringResources2.invalidPostalCodeError))
        postalCode = ""
        postalCodeField?.state?.setText(postalCode)
        view.closeScreen()
    }

     /**
      * This must be called before onStart, which uses view straight away.
      */
     fun attachView(view: ReOpenContentMoatUpdateProfileContract.View) {
        this.view = view
    }

    /**
     * Nulling the fields after dispose makes a second onDestroy call do nothing.
     */
    override fun onDestroy() {
        verifyAddressDisposable?.dispose()
        verifyAddressDisposable = null
        updateProfileDisposable?.dispose()
        updateProfileDisposable = null
    }

    /**
     * Street comes first and unit is added only when non-empty. For example, "12 Main St" with an
     * empty unit gives ["12 Main St"], and with "Apt 4" gives ["12 Main St", "Apt 4"]. This is the
     * same index 0/1 layout that populateFromProfile reads.
     */
    fun updateProfile() {
        val addresses = mutableListOf(streetAddress).apply {
            if (unitAddress.isNotEmpty()) add(unitAddress)
        }

        // The state name is converted to a code here. validateAndSubmit has already rejected names
        // that give a null or empty code.
        val requestBuilder = IdentityFormBuilder()
            .firstName(firstName)
            .lastName(lastName)
            .homeStreetAddress(addresses)
            .homeCity(city)
            .homeState(manifestManager.getStateCodeFromName(state))
            .homePostalCode(postalCode)

        // The returned disposable replaces the stored one so onDestroy cancels the latest request.
        updateProfileDisposable =
            viewUtils.subscribeWithDefaultProgress(
                updateProfileDisposable,
                profileService.updateProfileOnReOpen(requestBuilder),
                { onUpdateUserInfoResponse(it) },
                view,
            )
    }

    /**
     * The error is cleared only when a caption is showing, so normal typing touches neither the
     * field nor the view.
     */
    fun clearCityError() {
        if (cityField?.state?.captionText.isNullOrEmpty().not()) {
            cityField?.clearError()
            view.closeScreen()
        }
    }

    /**
     * Order matters: populateFromProfile must fill the strings before setUpViewModels builds the
     * form, or the fields would start empty.
     */
    override fun onStart() {
        view.onEvent(toolbarBinderFactory.makeBackAppBar())
        view.showMessage(resources.getString(StringResources2.profileScreenMessage))
        populateFromProfile()
        trackConfirmPiiViewed()
        setUpViewModels()
    }

    fun clearFirstNameError() {
        if (firstNameField?.state?.captionText.isNullOrEmpty().not()) {
            firstNameField?.clearError()
            view.closeScreen()
        }
    }

    /**
     * Checks run in the order first name, last name, street, city, state, postal code, and the
     * method returns at the first failure, so one submit shows one error. For example, an empty
     * city together with a bad zip shows only the city error. The state passes only if its name
     * maps to a non-empty code.
     */
    fun validateAndSubmit() {
        if (!firstNamePredicate.test(firstName)) {
            clearFirstNameField()
            return
        }

        if (!lastNamePredicate.test(lastName)) {
            clearLastNameField()
            return
        }

        if (streetAddress.isEmpty()) {
            clearStreetAddressField()
            return
        }

        if (city.isEmpty()) {
            clearCityField()
            return
        }

        if (manifestManager.getStateCodeFromName(state).isNullOrEmpty()) {
            clearStateField()
            return
        }

        if (!zipCodePredicate.test(postalCode)) {
            clearPostalCodeField()
            return
        }

        // Reached only when every check passes; the view is told to show its empty state before
        // verification starts.
        view.showEmpty()
        verifyAddress()
    }

    fun clearLastNameError() {
        if (lastNameField?.state?.captionText.isNullOrEmpty().not()) {
            lastNameField?.clearError()
            view.closeScreen()
        }
    }

     /**
      * The state goes out as the entered name, not a code, and the unit may be an empty string.
      */
     fun verifyAddress() {
        verifyAddressDisposable =
            viewUtils.subscribeWithDefaultProgress(
                verifyAddressDisposable,
                addressService.verifyAddressComponents(
                    address = streetAddress,
                    city = city,
                    state = state,
                    postalCode = postalCode,
                    unit = unitAddress,
                ),
                { onAddressVerificationResponse(it) },
                view,
            )
    }

    fun clearPostalCodeError() {
        if (postalCodeField?.state?.captionText.isNullOrEmpty().not()) {
            postalCodeField?.clearError()
            view.closeScreen()
        }
    }

    fun clearStateError() {
        if (stateField?.state?.captionText.isNullOrEmpty().not()) {
            stateField?.clearError()
            view.closeScreen()
        }
    }

    fun clearStreetAddressError() {
        if (streetAddressField?.state?.captionText.isNullOrEmpty().not()) {
            streetAddressField?.clearError()
            view.closeScreen()
        }
    }

    /**
     * A null name, city, state or postal code becomes "". The street list gives street at index 0
     * and unit at index 1, and getOrNull turns a short list into "" instead of throwing.
     */
    fun populateFromProfile() {
        firstName = userManager.requireUser().firstName ?: ""
        lastName = userManager.requireUser().lastName ?: ""
        birthDate = userManager.requireProfile().dateOfBirth.toString()
        streetAddress = userManager.requireProfile().homeStreetAddress.firstOrNull() ?: ""
        unitAddress = userManager.requireProfile().homeStreetAddress.getOrNull(1) ?: ""
        city = userManager.requireProfile().homeCity ?: ""
        state = userManager.requireProfile().homeState ?: ""
        postalCode = userManager.requireProfile().homePostalCode ?: ""
    }

    /**
     * Sends the same submission to both Mixpanel and Segment. submit calls this before validation,
     * so it fires on every attempt, including ones that fail validation.
     */
    fun trackConfirmPiiSubmitted() {
        mixpanelEventFactory
            .confirmProfileDetailsEvent()
            .run { mixpanelLogger.trackAnalyticsEvent(this) }
        segmentLogger.trackEvent(
            Events.confirmPIISubmittedEvent(
                flowType = ConfirmPIISubmittedProperties.FlowType.CONTENT_MOAT,
                origin = ConfirmPIISubmittedProperties.Origin.REACTIVATION,
            ),
        )
    }

    /**
     * Called from onStart, so it fires each time the screen starts.
     */
    fun trackConfirmPiiViewed() {
        mixpanelEventFactory
            .viewProfileDetailsEvent()
            .run { mixpanelLogger.trackAnalyticsEvent(this) }
        segmentLogger.trackEvent(
            Events.confirmPIIViewedEvent(
                flowType = ConfirmPIIViewedProperties.FlowType.CONTENT_MOAT,
                origin = ConfirmPIIViewedProperties.Origin.REACTIVATION,
            ),
        )
    }

    fun showGenericError() {
        val alert = alertFactory.messageAlert(
            message = StringResources2.genericErrorMessage,
        )
        view.showAlert(alert)
    }

    /**
     * The verification payload is not inspected; any successful response goes straight to the
     * profile update.
     */
    fun onAddressVerified(
        addressVerificationResponse: AddressVerificationResponse,
    ) {
        updateProfile()
    }

    internal fun onCityChanged(text: String) {
        city = text
        clearCityError()
    }

    /**
     * Tracking runs first, then validation and the requests.
     */
    fun submit() {
        trackConfirmPiiSubmitted()
        validateAndSubmit()
    }

    internal fun onFirstNameChanged(text: String) {
        firstName = text
        clearFirstNameError()
    }

    /**
     * Only the view is detached here; in-flight requests keep running until onDestroy disposes
     * them.
     */
    override fun onStop() {
        viewDelegate.reset()
    }
}
