/*
 * Drives a screen where the user picks SMS or a phone call to receive a verification code for a
 * given phone number. attachView and setPhoneNumber must run before onStart, which sets up the
 * toolbar and send button and builds the choice cells once. Pressing send reads the selected
 * cell's method from checkableGroup. If the profile holds a different number, the profile is
 * updated and the user fetched again first. The code is then requested and handed to
 * verificationPresenter. Both request paths share the one disposable slot, and errors in either
 * show an alert whose retry repeats that step.
 */
package com.velvomex.alnozo.settings.ui.mvp.presenter

import arrow.core.Either
import com.velvomex.api.alnozo.model.UserResponse
import com.velvomex.api.alnozo.model.response.PhoneNumberVerificationResponse
import com.velvomex.api.alnozo.model.verification.PhoneNumberAuthMethod
import com.velvomex.applegacy.StyleIds
import com.velvomex.base.integration.service.ContactVerificationService
import com.velvomex.base.integration.service.ProfileService
import com.velvomex.base.integration.service.UserServiceNew
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.datamanager.user.UserManager
import com.velvomex.designcomponents.cells.model.RadioButtonViewModel
import com.velvomex.designcomponents.cells.utils.SingleSelectionGroup
import com.velvomex.features.onboarding.shared.factory.PhoneNumberRequestFactory
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.userprofile.UserProfileEventFactory
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.repo.shared.ErrorResults
import com.velvomex.alnozo.settings.ui.factory.PhoneAuthCellFactory
import com.velvomex.alnozo.settings.ui.mvp.contract.PhoneNumberAuthMethodView
import com.velvomex.alnozo.settings.ui.model.PhoneNumberModel
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.utils.PhoneNumberFormatter
import io.reactivex.Single
import io.reactivex.disposables.Disposable

class PhoneNumberAuthMethodPresenter : BasePresenter {
    /**
     * These lateinit fields are set from outside; reading any of them before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userManager: UserManager
    lateinit var verificationService: ContactVerificationService
    lateinit var verificationPresenter: ContactVerificationPresenter
    lateinit var profileService: ProfileService
    lateinit var userService: UserServiceNew
    lateinit var viewUtils: ViewUtils
    lateinit var phoneNumberUtils: PhoneNumberFormatter
    lateinit var cellFactory: PhoneAuthCellFactory
    lateinit var checkableGroup: SingleSelectionGroup
    lateinit var alertModelFactory: AlertModelFactory
    lateinit var profileParamBuilderFactory: PhoneNumberRequestFactory
    lateinit var toolbarBinderFactory: ToolbarModelFactory
    lateinit var mixpanelLogger: MixpanelLogger
    lateinit var userProfileEventFactory: UserProfileEventFactory
    /**
     * Must be set through setPhoneNumber before onStart, because setupDiffCellModels and both
     * request paths read it.
     */
    lateinit var phoneNumberToVerify: PhoneNumberModel
    /**
     * Holds the latest request subscription. Each subscribeWithDefaultProgress call receives the
     * previous one and its result replaces it.
     */
    private var disposable: Disposable? = null
    private val viewLifecycle = DelegateHolder()
    /**
     * The view is kept through viewLifecycle, which onStop resets, so attachView must be called
     * again before the next onStart uses view.
     */
    var view: PhoneNumberAuthMethodView by LateInitProperty(viewLifecycle)

    fun attachView(view: PhoneNumberAuthMethodView) {
        this.view = view
    }

    fun setPhoneNumber(phoneNumber: PhoneNumberModel) {
        phoneNumberToVerify = phoneNumber
    }

    override fun onStart() {
        view.onEvent(toolbarBinderFactory.makeBackTitleFromRes(StyleIds.authMethodTitle))
        view.onAction(StyleIds.sendCodeButtonText, { onSendCodeButtonClick() })
        // Cells are built only while the group holds none, so a later onStart keeps the existing
        // items and the choice already made.
        if (checkableGroup.isEmpty()) {
            setupDiffCellModels()
        }
    }

    fun setupDiffCellModels() {
        // If the number cannot be formatted, nothing is shown and the group stays empty, so the
        // next onStart tries again.
        val formattedNumber = phoneNumberUtils.formatNationalString(
            phoneNumberToVerify.phoneNumber) ?: return
        val helpCell = cellFactory.createHelpCell()
        val smsCell = cellFactory.createSmsAuthCell(formattedNumber, { onAuthMethodCellClick(it) })
        val callCell = cellFactory.createCallAuthCell(formattedNumber, { onAuthMethodCellClick(it) })
        // Only the SMS and call cells are selectable; the help cell is shown above them but kept
        // out of the selection group.
        checkableGroup.setItems(listOf(smsCell, callCell))
        view.showItems(listOf(helpCell, smsCell, callCell))
    }

    internal fun onAuthMethodCellClick(cell: RadioButtonViewModel) {
        checkableGroup.selectItem(cell)
        // closeScreen redraws the list, so the radio buttons show the new choice.
        view.closeScreen()
    }

    /**
     * Requests the phone number authentication code directly if the profile already holds this number,
     * otherwise updates the profile with the number first.
     */
    internal fun onSendCodeButtonClick() {
        // Numbers are compared as stored strings. When they match, the profile update and user
        // fetch are skipped and the code is requested at once.
        if (userManager.requireProfile().phoneNumber == phoneNumberToVerify.phoneNumber) {
            onPhoneNumberUpdated()
        } else {
            updateAndRequestPhoneCode()
        }
    }

    internal fun updateAndRequestPhoneCode() {
        // If no cell is selected or its tag is null, the let block is skipped and the button press
        // does nothing.
        val cell = checkableGroup.selectedItem as RadioButtonViewModel?
        val tag = cell?.tag as PhoneNumberAuthMethod?
        tag?.let {
            val model = profileParamBuilderFactory
                    .createPhoneNumberRequest(phoneNumberToVerify.phoneNumber, it)

            // Both Singles are created here, but fetchUser only runs when the flatMap below
            // reaches a Right.
            val updateProfile = profileService.updateProfile(model)
            val fetchUser = userService.getUser()
            // The user is only fetched again once the profile update succeeded; update errors are passed on.
            val singleChain = updateProfile.flatMap {
                // A Left is rewrapped with ErrorResults.fromErrors, so both branches yield the
                // same Either type that handleUpdateResult takes.
                when (it) {
                    is Either.Left -> Single.just(ErrorResults.fromErrors(it.value))
                    is Either.Right -> fetchUser
                }
            }

            // The old subscription is passed in and the returned one is stored, keeping a single
            // tracked request.
            viewUtils.subscribeWithDefaultProgress(disposable, singleChain, { handleUpdateResult(it) }, view)
                    .also { disposable = it }
        }
    }

    fun handleUpdateResult(response: Either<List<ErrorDetail>, UserResponse>) {
        when (response) {
            is Either.Left -> onUpdatePhoneNumberFailure(response.value)
            is Either.Right -> onPhoneNumberUpdated()
        }
    }

    fun onPhoneNumberUpdated() {
        requestPhoneCode()
    }

    fun onUpdatePhoneNumberFailure(errors: List<ErrorDetail>) {
        // Retrying repeats the whole path, so the profile update, the user fetch and then the code
        // request all run again.
        view.showAlert(alertModelFactory.errorsAlert(errors, { updateAndRequestPhoneCode() }))
    }

    /**
     * Reached both straight from the button and after a successful profile update. It reads the
     * selection again rather than taking it as a parameter.
     */
    internal fun requestPhoneCode() {
        val cell = checkableGroup.selectedItem as RadioButtonViewModel?
        val tag = cell?.tag as PhoneNumberAuthMethod?
        tag?.let { method ->
            logAuthMethodSelected(method)

            val singleRequestCode = verificationService.requestPhoneNumberCodeEither(method,
                                                                               phoneNumberToVerify.phoneNumber)

            viewUtils.subscribeWithDefaultProgress(disposable, singleRequestCode,
                                                   { handleRequestCodeResult(it, method) }, view)
                    .also { disposable = it }
        }
    }

    fun handleRequestCodeResult(either: Either<List<ErrorDetail>, PhoneNumberVerificationResponse>,
                                authMethod: PhoneNumberAuthMethod) {
        // On success the method chosen at request time is passed on, not the group's current
        // selection.
        when (either) {
            is Either.Left -> onRequestCodeError(either.value)
            is Either.Right -> requestVerificationCode(authMethod)
        }
    }

    fun requestVerificationCode(authMethod: PhoneNumberAuthMethod) {
        verificationPresenter.sendVerificationCode(phoneNumberToVerify, authMethod)
    }

    fun onRequestCodeError(errors: List<ErrorDetail>) {
        // Unlike the update failure alert, retrying here only requests the code again and leaves
        // the profile alone.
        view.showAlert(alertModelFactory.errorsAlert(errors, { requestPhoneCode() }))
    }

    fun logAuthMethodSelected(method: PhoneNumberAuthMethod) {
        // Used as an expression, this when must cover every PhoneNumberAuthMethod value, so adding
        // one breaks the build until it is handled here.
        val authMethodEvent = when (method) {
            PhoneNumberAuthMethod.SMS -> userProfileEventFactory.verifyByTextSelectedEvent()
            PhoneNumberAuthMethod.CALL -> userProfileEventFactory.verifyByCallSelectedEvent()
        }
        mixpanelLogger.trackAnalyticsEvent(authMethodEvent)

        // Each code request logs two events: first the method-specific one, then the generic
        // submit event.
        mixpanelLogger.trackAnalyticsEvent(userProfileEventFactory.submitVerifyChoiceEvent())
    }

    override fun onStop() {
        // Only the view holder is reset here; the request subscription stays until onDestroy.
        viewLifecycle.reset()
    }

    override fun onDestroy() {
        disposable?.dispose()
        // Cleared so a later request does not receive an already disposed subscription.
        disposable = null
    }
}
