/*
 * Drives the change-email screen. onStart logs the screen, sets the title and builds two cells: an
 * editable field prefilled with the current user's email, and a description cell. The keyboard's
 * done action runs the field's validator, and bindValidation's callback sends an update request.
 * Its Either result either shows an error alert that retries the same email or hands off to
 * verificationPresenter. Every lateinit collaborator, and the view through attachView, must be set
 * before onStart, and emailValidator exists only once setup has run.
 */
package com.velvomex.alnozo.settings.ui.mvp.presenter

import android.view.inputmethod.EditorInfo
import arrow.core.Either
import com.velvomex.android.recyclerview.Cell
import com.velvomex.api.alnozo.model.UpdateUserResponse
import com.velvomex.applegacy.StyleIds
import com.velvomex.base.factory.FilterFactory
import com.velvomex.base.integration.service.UserServiceNew
import com.velvomex.core.integration.alnozo.factory.EmailRequestFactory
import com.velvomex.datamanager.user.UserManager
import com.velvomex.designcomponents.cells.holder.TextViewHolder
import com.velvomex.designcomponents.cellslegacy.model.EditableTextModel
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.userprofile.UserProfileEventFactory
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.alnozo.settings.ui.factory.EmailCellFactory
import com.velvomex.alnozo.settings.ui.mvp.contract.EmailEditView
import com.velvomex.alnozo.settings.ui.utils.FieldValidationUtils
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.utils.Defaults
import com.velvomex.utils.FieldValidator
import io.reactivex.disposables.Disposable

class EmailEditPresenter : BasePresenter {
    lateinit var cellFactory: EmailCellFactory
    lateinit var verificationPresenter: ContactVerificationPresenter
    lateinit var userManager: UserManager
    lateinit var fieldValidatorFactory: FilterFactory
    lateinit var inlineFunctions: Defaults
    lateinit var userService: UserServiceNew
    lateinit var viewUtils: ViewUtils
    lateinit var fieldViewUtils: FieldValidationUtils
    lateinit var userParamBuilderFactory: EmailRequestFactory
    lateinit var mixpanelLogger: MixpanelLogger
    lateinit var alertModelFactory: AlertModelFactory
    lateinit var userProfileEventFactory: UserProfileEventFactory
    lateinit var emailValidator: FieldValidator
    /**
     * Created in setup and used as the first cell and as both arguments to createManifestFilter,
     * so the validator is built over the same model the list shows.
     */
    internal lateinit var emailViewModel: EditableTextModel

    private val delegateHolder: DelegateHolder = DelegateHolder()
    private val viewProperty = LateInitProperty<EmailEditView>(delegateHolder)
    var view by viewProperty
    /**
     * Holds the update-user subscription. Each submit passes it back into subscribeWithProgress
     * and replaces it with what that returns, and only onDestroy disposes it, not onStop.
     */
    private var disposable: Disposable? = null

    fun attachView(view: EmailEditView) {
        this.view = view
    }

    fun setup() {
        val cells = ArrayList<Cell<*>>()

        // The field starts with the stored email and shows a done key, and the listener returns
        // true for every action it receives.
        emailViewModel = cellFactory.createEmailCell(userManager.requireUser().email,
                EditorInfo.IME_ACTION_DONE) { _, _, _ ->
            // Only reads inlineFunctions, so a missing injection fails here
            inlineFunctions
            onEditorDone()
            true
        }
        // Built after emailViewModel because it wraps it. submitEmailIfChanged reads it, so
        // calling that before setup throws UninitializedPropertyAccessException.
        emailValidator =
                fieldValidatorFactory
                        .createManifestFilter(emailViewModel, emailViewModel)
        cells.add(emailViewModel)
        cells.add(
                cellFactory.createButtonCell(TextViewHolder.ThemedLayouts.Body, StyleIds.emailEditDescription, null)
        )
        view.showItems(cells)
    }

    fun trackSubmitChangeEmail() = mixpanelLogger.trackAnalyticsEvent(
            userProfileEventFactory.submitChangeEmailEvent()
    )

    fun trackEmailChangeStarted() {
        // Logs only when the user is not known to be verified. A false isVerified, a null
        // isVerified or a null emailVerification all pass the != true check, and only isVerified
        // == true skips the event.
        if (userManager.requireUser().emailVerification?.isVerified != true) {
            val properties = mapOf(
                    "Action" to "ChangeEmail",
                    "Verified" to false)
            mixpanelLogger.trackEventWithProperties("EmailAddress", properties)
        }
    }

    fun trackChangeEmailScreen() =
            mixpanelLogger.trackAnalyticsEvent(userProfileEventFactory.changeEmailAddressScreenEvent())

    fun onEditorDone() {
        // Called from the field's done action, so the view's empty state is shown before
        // validation and submission start.
        view.showEmpty()
        submitEmailIfChanged()
    }

    fun showEmailErrors(errors: List<ErrorDetail>, email: String) {
        // The retry action resends the same email string straight to updateEmail, so a retry does
        // not run the validator again.
        val errorsAlert = alertModelFactory.errorsAlert(errors, {
            updateEmail(email)
        })
        view.showAlert(errorsAlert)
    }

    fun handleEmailUpdate(result: Either<List<ErrorDetail>, UpdateUserResponse>, email: String) {
        // Left carries the server's error details, and Right is the successful response, which is
        // used only to pick the success path.
        result.fold({ showEmailErrors(it, email) }, { onEmailUpdateSuccess() })
    }

    fun onEmailUpdateSuccess() {
        // Tracking runs before finishIfVerified and reads the user from userManager as it stands
        // at that moment.
        trackEmailChangeStarted()
        verificationPresenter.finishIfVerified()
    }

    fun submitEmailIfChanged() {
        // The submit event is logged on every done action, whether or not validation then calls
        // back with an email.
        trackSubmitChangeEmail()
        fieldViewUtils.bindValidation(view, emailValidator) { email: String ->
            updateEmail(email)
        }
    }

    override fun onDestroy() {
        disposable?.dispose()
        disposable = null
    }

    internal fun updateEmail(email: String) {
        val emailRequest = userParamBuilderFactory.buildEmailRequest(email)
        // The previous subscription goes in as the first argument and the returned one is kept.
        // The submitted email is carried into the result handler so the error alert can retry it.
        disposable = viewUtils.subscribeWithProgress(
                disposable, userService.updateUser(emailRequest),
                { response ->
                    handleEmailUpdate(response, email)
                }, view)
    }

    override fun onStart() {
        trackChangeEmailScreen()
        view.setToolbarTitle(StyleIds.emailEditTitle)
        // Runs on every onStart, so each start creates a new emailViewModel and emailValidator.
        setup()
    }

    override fun onStop() {
        // Only the view holder is reset here. An update in flight keeps running until onDestroy
        // disposes it.
        delegateHolder.reset()
    }
}
