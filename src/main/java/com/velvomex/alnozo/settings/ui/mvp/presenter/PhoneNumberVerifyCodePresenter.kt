/*
 * Drives the screen where the user enters the code sent to their phone number. updateAuthMethod
 * and updatePhoneNumber must be called before onStart, which builds a header cell and a
 * six-character code field and starts watching user updates. A code submitted from the keyboard or
 * the submit button is validated, then sent to the verification service. A success saves the
 * result on the user and closes the flow through verificationPresenter. Request and verify calls
 * each keep their own Disposable, which onDestroy releases.
 */
package com.velvomex.alnozo.settings.ui.mvp.presenter

import android.content.res.Resources
import android.view.inputmethod.EditorInfo
import arrow.core.Either
import com.velvomex.api.alnozo.model.response.PhoneNumberVerificationResponse
import com.velvomex.api.alnozo.model.verification.PhoneNumberAuthMethod
import com.velvomex.applegacy.StyleIds
import com.velvomex.base.factory.FilterFactory
import com.velvomex.base.integration.service.ContactVerificationService
import com.velvomex.base.resources.StringResources
import com.velvomex.base.resources.StringResources2
import com.velvomex.datamanager.user.UserManager
import com.velvomex.designcomponents.cells.holder.PartialBindingViewHolder
import com.velvomex.designcomponents.cellslegacy.model.EditableTextModel
import com.velvomex.features.onboarding.shared.factory.OnboardingFieldFactory
import com.velvomex.internal.models.PhoneNumberVerification
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.userprofile.UserProfileEventFactory
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.repo.shared.ErrorRepoResult
import com.velvomex.alnozo.settings.analytics.SettingsAndSecurityEventLogger
import com.velvomex.alnozo.settings.ui.factory.HeaderCellFactory
import com.velvomex.alnozo.settings.ui.model.PhoneNumberModel
import com.velvomex.alnozo.settings.ui.mvp.contract.PhoneNumberVerifyCodeView
import com.velvomex.alnozo.settings.ui.utils.FieldValidationUtils
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.utils.FieldValidator
import com.velvomex.utils.PhoneNumberFormatter
import com.velvomex.utils.span.SpanTextFormatter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * Most collaborators are only used on the main thread, through view callbacks and Rx results
 * observed there.
 */
class PhoneNumberVerifyCodePresenter(
    private val phoneNumberCellFactory: HeaderCellFactory,
    private val cellFactory: OnboardingFieldFactory,
    private val verificationPresenter: ContactVerificationPresenter,
    private val userManager: UserManager,
    private val fieldValidatorFactory: FilterFactory,
    private val viewUtils: ViewUtils,
    private val fieldViewUtils: FieldValidationUtils,
    private val phoneNumberUtils: PhoneNumberFormatter,
    private val mixpanelLogger: MixpanelLogger,
    private val resources: Resources,
    private val spanUtils: SpanTextFormatter,
    private val verificationService: ContactVerificationService,
    private val userProfileEventFactory: UserProfileEventFactory,
    private val alertModelFactory: AlertModelFactory,
    private val settingsAndSecurityEventLogger: SettingsAndSecurityEventLogger
) : BasePresenter {

    private val viewState = DelegateHolder()
    var view: PhoneNumberVerifyCodeView by LateInitProperty(viewState)
    /**
     * Each Disposable is the in-flight call for its action and is passed back into
     * subscribeWithDefaultProgress when that action is repeated.
     */
    private var sendCodeDisposable: Disposable? = null
    private var requestCodeDisposable: Disposable? = null
    private var userSubscription: Disposable? = null

    /**
     * These lateinit fields throw if read before being set. phoneAuthMethod and phoneNumber come
     * from the update methods, and the other two come from initCells.
     */
    lateinit var phoneAuthMethod: PhoneNumberAuthMethod
    lateinit var phoneNumber: PhoneNumberModel
    lateinit var codeViewModel: EditableTextModel
    lateinit var codeValidator: FieldValidator

    /**
     * Releases all three subscriptions and nulls them, then clears the view's content and
     * refreshes it so no stale cells remain.
     */
    override fun onDestroy() {
        sendCodeDisposable?.dispose()
        sendCodeDisposable = null
        requestCodeDisposable?.dispose()
        requestCodeDisposable = null
        userSubscription?.dispose()
        userSubscription = null
        disposeUserSubscription()
        view.showEmpty()
        view.refresh()
    }

    fun attachView(view: PhoneNumberVerifyCodeView) {
        this.view = view
    }

    /**
     * The screen-view event is logged on every start. The subscription is set up before the cells
     * are built, so a user who is already verified is caught once userUpdates emits.
     */
    override fun onStart() {
        mixpanelLogger.trackAnalyticsEvent(userProfileEventFactory.verifyPhoneNumberScreenEvent())
        view.setTitle(StyleIds.verify_phone_title)
        view.setNavigationIcon(DrawableResources.navigation_icon)
        subscribeToUserUpdates()
        initCells()
    }

    /**
     * Subscribes to user updates, closing this screen once the phone number is verified.
     */
    fun subscribeToUserUpdates() {
        // Any earlier subscription is disposed first, so repeated onStart calls keep a single
        // listener rather than stacking them.
        disposeUserSubscription()
        userSubscription = userManager.userUpdates
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { handleUserVerification() }
    }

    /**
     * If the user has verified their phone number we should close this settings item.
     */
    fun handleUserVerification() {
        // requireUser is used, so a user must be present. A null verification counts as unverified
        // and leaves the screen open.
        val verification = userManager.requireUser().phoneNumberVerification
        if (verification?.isVerified() == true) {
            verificationPresenter.close()
        }
    }

    /**
     * Disposes of the user update subscription.
     */
    fun disposeUserSubscription() {
        userSubscription?.dispose()
        userSubscription = null
    }

    fun initCells() {
        val cells = ArrayList<Any>()

        // The national-format number is put into the header string. The string is then parsed as
        // HTML so its markup shows as styled text.
        var text = resources.getString(
            StyleIds.verify_code_header,
            phoneNumberUtils.formatNationalString(phoneNumber.phoneNumber)
        )
        var boldedText = spanUtils.htmlToSpanned(text)
        cells.add(
            phoneNumberCellFactory.createHeaderCell(
                PartialBindingViewHolder.DefaultOption,
                boldedText,
                null
            )
        )

        // The field is capped at 6 characters. Its editor actions go to onEditorAction, which is
        // the keyboard path to submission.
        codeViewModel = cellFactory.createLengthLimitedField(6, this::onEditorAction)
        // The validator is built from the code field, which is passed as both arguments.
        // bindValidation later reads the code through this validator.
        codeValidator = fieldValidatorFactory.createPriceFilter(codeViewModel, codeViewModel)
        cells.add(codeViewModel)

        view.showItems(cells)
    }

    /**
     * Displays an alert that the code could not be verified, offering to request a new code.
     */
    fun onVerificationCodeFailure(errors: List<String>) {
        // The alert's action calls requestPhoneCode, so dismissing the failure can trigger a fresh
        // code.
        val model = alertModelFactory.errorAlert(
            errors,
            { requestPhoneCode() }
        )

        settingsAndSecurityEventLogger.logPhoneVerificationFailure()

        view.showAlert(model)
    }

    fun onVerificationCodeResponse(
        data: Either<ErrorRepoResult, PhoneNumberVerification>
    ) {
        // Right carries the verified result to be saved. Left carries the errors, and only their
        // messages are shown.
        when (data) {
            is Either.Right -> saveVerification(data.value)
            is Either.Left -> onVerificationCodeFailure(data.value.map { it.message })
        }
    }

    fun saveVerification(phoneNumberVerification: PhoneNumberVerification) {
        // The current user is copied with only phoneNumberVerification replaced, so all other
        // fields stay as they are. Saving this copy may also emit on userUpdates.
        userManager.updateUser(
            userManager.requireUser().copy(phoneNumberVerification = phoneNumberVerification)
        )

        settingsAndSecurityEventLogger.logPhoneVerificationSuccess()

        verificationPresenter.close()
    }

    fun trackSubmitCode() {
        // The Verified property is always false here, because the event is sent before the server
        // has answered.
        val properties = mapOf(
            "Action" to "SubmitCode",
            "Verified" to false
        )

        mixpanelLogger.trackEventWithProperties(
            "PhoneNumber",
            properties
        )
    }

    fun sendVerificationCode(code: String) {
        trackSubmitCode()

        // The previous disposable is handed in and the returned one is stored. Each submit shows
        // the default progress on the view.
        sendCodeDisposable = viewUtils.subscribeWithDefaultProgress(
            sendCodeDisposable,
            verificationService.verifyPhoneNumberCode(code),
            ::onVerificationCodeResponse,
            view
        )
    }

    fun updateAuthMethod(authMethod: PhoneNumberAuthMethod) {
        phoneAuthMethod = authMethod
    }

    fun updatePhoneNumber(phoneNumber: PhoneNumberModel) {
        this.phoneNumber = phoneNumber
    }

    fun onEditorAction(action: Int) {
        // The view is cleared for every editor action, but only IME_ACTION_DONE leads to a
        // submission. Other actions, such as NEXT, do nothing further.
        view.showEmpty()
        when (action) {
            EditorInfo.IME_ACTION_DONE -> submitPhoneNumberCodeIfChanged()
        }
    }

    fun onRequestCodeError(errors: List<String>) {
        // Uses the same retry-by-request alert as a failed verification.
        view.showAlert(
            alertModelFactory.errorAlert(
                errors,
                { requestPhoneCode() }
            )
        )
    }

    fun onRequestCodeResponse(data: Either<ErrorRepoResult, PhoneNumberVerificationResponse>) {
        when (data) {
            is Either.Right -> handleVerificationResponse(data.value)
            is Either.Left -> onRequestCodeError(data.value.map { it.message })
        }
    }

    fun handleVerificationResponse(response: PhoneNumberVerificationResponse) {
        // If the number is already verified, the user is told so and closes the flow from the
        // alert. Otherwise a simple OK alert says the code was sent.
        if (response.phoneNumberVerification.isVerified()) {
            showAlreadyVerifiedAlert()
        } else {
            view.showAlert(
                alertModelFactory.okAlert(
                    StringResources.phone_verification_title,
                    StyleIds.code_sent_message
                )
            )
        }
    }

    fun requestPhoneCode() {
        // Uses the stored auth method and number. Calling this before both are set throws for the
        // uninitialized lateinit property.
        requestCodeDisposable = viewUtils.subscribeWithDefaultProgress(
            requestCodeDisposable,
            verificationService.requestPhoneNumberCodeEither(phoneAuthMethod, phoneNumber.phoneNumber),
            ::onRequestCodeResponse,
            view
        )
    }

    fun onResendCodeClick() {
        // The resend event is logged before the request starts. requestPhoneCode is also the retry
        // path from error alerts, but that path is not logged.
        mixpanelLogger.trackAnalyticsEvent(userProfileEventFactory.resendPhoneVerifyEvent())
        requestPhoneCode()
    }

    fun onSubmitClick() {
        submitPhoneNumberCodeIfChanged()
    }

    /**
     * Logs the submit event, validates the entered code and sends it for verification.
     */
    fun submitPhoneNumberCodeIfChanged() {
        mixpanelLogger.trackAnalyticsEvent(userProfileEventFactory.submitPhoneVerifyEvent())

        // sendVerificationCode is only called with the entered code if bindValidation invokes the
        // callback. Validation failures are handled inside bindValidation.
        fieldViewUtils.bindValidation(
            view,
            codeValidator,
            { code ->
                sendVerificationCode(code)
            }
        )
    }

    fun showAlreadyVerifiedAlert() {
        val model = alertModelFactory.resourceOkAlert(
            StringResources.phone_verification_title,
            StyleIds.phone_already_verified_message,
            StringResources2.alert_confirm,
            { onAlreadyVerifiedClick() }
        )

        view.showAlert(model)
    }

    fun onAlreadyVerifiedClick() {
        // Closing happens only after the user confirms the already-verified alert.
        verificationPresenter.close()
    }

    override fun onStop() {
        // Resets the holder behind view, the same handling as the other presenters in this
        // package.
        viewState.reset()
    }

}
