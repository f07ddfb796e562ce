/*
 * Collects a trusted contact's first name, last name and email during signup, or records that the
 * user opted out, and sends the choice to the trusted contact service. onStart logs the screen
 * view, binds the app bar and action button, and builds the form cells; each edit updates a stored
 * string and the view's progress state. The action button checks the three strings against their
 * predicates in order, and a pass submits them. The service result either shows an error alert or
 * is stored in the registration flow model before the completion callback runs.
 */
package com.velvomex.features.onboarding.signup.main.ui.mvp.presenter

import android.content.res.Resources
import arrow.core.Either
import com.velvomex.android.components.viewmodel.TextFieldViewModel
import com.velvomex.api.alnozo.model.TrustedContactOptOutStatus
import com.velvomex.base.integration.service.TrustedContactServiceNew
import com.velvomex.base.resources.StringResources2
import com.velvomex.base.util.predicate.CodePatternPredicate
import com.velvomex.base.util.predicate.ManifestPatternPredicate
import com.velvomex.base.util.predicate.NamePatternPredicate
import com.velvomex.features.onboarding.shared.StringIds as SharedStringIds
import com.velvomex.features.onboarding.shared.factory.AssistiveTextSheetFactory
import com.velvomex.features.onboarding.shared.model.RegistrationFlowStateModel
import com.velvomex.features.onboarding.signup.main.StringIds
import com.velvomex.features.onboarding.signup.main.factory.SignupFormItemsFactory
import com.velvomex.features.onboarding.signup.main.ui.mvp.contract.OnboardingBottomSheetView
import com.velvomex.features.onboarding.signup.main.ui.mvp.contract.OnboardingCompletionCallback
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.onboarding.TrustedContactFlowFactory
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.toolbar.ToolbarBinderFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import io.reactivex.disposables.Disposable

/**
 * Holds no view of its own until attachView is called; the form field references are only set once
 * initAndBindCells has run.
 */
internal class OnboardingTrustedContactPresenter(
    private val toolbarBinderFactory: ToolbarBinderFactory,
    private val registrationCellFactory: SignupFormItemsFactory,
    private val trustedContactService: TrustedContactServiceNew,
    private val viewUtils: ViewUtils,
    private val alertModelFactory: AlertModelFactory,
    private val flowModel: RegistrationFlowStateModel,
    private val onboardingBottomSheetFactory: AssistiveTextSheetFactory,
    private val eventFactory: TrustedContactFlowFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val completeListener: OnboardingCompletionCallback,
    private val firstNamePredicate: NamePatternPredicate,
    private val lastNamePredicate: CodePatternPredicate,
    private val emailPredicate: ManifestPatternPredicate,
    private val resources: Resources,
) : BasePresenter {

    /**
     * Handed back to subscribeWithDefaultProgress on each submit so the helper receives the
     * earlier subscription, and disposed in onDestroy.
     */
    private var submitDisposable: Disposable? = null

    /**
     * Set by markPendingRefresh and cleared by onResumeRefresh, so the view is emptied at most
     * once per mark.
     */
    private var resumeRefreshPending = false

    /**
     * Stay null until initAndBindCells runs, which is why every use goes through a safe call.
     */
    private var firstNameField: TextFieldViewModel? = null
    private var lastNameField: TextFieldViewModel? = null
    private var emailField: TextFieldViewModel? = null

    /**
     * The latest text from each field's change callback; these, not the field state, are what
     * validation and submission read.
     */
    private var firstName = ""
    private var lastName = ""
    private var email = ""

    private val lifecycleHelper = DelegateHolder()

    /**
     * Delegated to a property tied to lifecycleHelper, which onStop resets.
     */
    internal var view: OnboardingBottomSheetView by LateInitProperty(lifecycleHelper)

    fun attachView(view: OnboardingBottomSheetView) {
        this.view = view
    }

    /**
     * The view is used here, so attachView must already have been called.
     */
    override fun onStart() {
        trackScreenView()

        val appBar = toolbarBinderFactory.makeDefaultAppBar()
        view.onEvent(appBar)

        view.setClickAction(StringResources2.actionButtonText) { onActionButtonClick() }

        initAndBindCells()
    }

    override fun onStop() {
        lifecycleHelper.reset()
    }

    override fun onDestroy() {
        submitDisposable?.dispose()
        submitDisposable = null
    }

    internal fun initAndBindCells() {

        // The factory receives callbacks that route each field's edits and the tooltip tap back
        // into this presenter.
        val cells = registrationCellFactory.createSignupFormItems(
            onFirstNameChanged = { onFirstNameChanged(it) },
            onLastNameChanged = { onLastNameChanged(it) },
            onEmailChanged = { onEmailChanged(it) },
            onToolTipClick = { onToolTipClick() }
        )
        // Each lookup is cast to a nullable type and then forced, so a missing id or a cell of
        // another type throws here.
        firstNameField = (cells.find { it.itemId == "first_name_tag" } as TextFieldViewModel?)!!
        lastNameField = (cells.find { it.itemId == "last_name_tag" } as TextFieldViewModel?)!!
        emailField = (cells.find { it.itemId == "email_tag" } as TextFieldViewModel?)!!

        view.showItems(cells)
    }

    internal fun trackScreenView() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.questionEvent())
    }

    internal fun trackSubmitTapped() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.skipEvent())
    }

    internal fun trackToolTipShown() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.appearEvent())
    }

    internal fun trackToolTipOpened() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.dismissEvent())
    }

    internal fun trackContinueTapped() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.continueEvent())
    }

    internal fun onActionButtonClick() {
        trackContinueTapped()

        // Checks stop at the first failing predicate: if the first name passes but the last name
        // fails, only the last-name error path runs and the email is never tested.
        when {
            !firstNamePredicate.test(firstName) -> return clearFirstNameError()
            !lastNamePredicate.test(lastName) -> return clearLastNameError()
            !emailPredicate.test(email) -> return clearEmailError()
            else -> {
                // Only reached when all three predicates pass; the view is emptied right after the
                // request starts, before any result arrives.
                submitTrustedContact(userSkipped = false)
                view.showEmpty()
            }
        }
    }

    /**
     * Sends only the opt-out flag with no contact data, and logs the skip event rather than the
     * continue event.
     */
    fun onSubmitRequested() {
        trackSubmitTapped()
        submitTrustedContact(userSkipped = true)
    }

    /**
     * Each change handler stores the text first, so the progress update that follows sees the new
     * value.
     */
    internal fun onFirstNameChanged(text: String) {
        firstName = text
        updateSubmitButtonState()
        clearFirstNameErrorWhenTyping()
    }

    internal fun onLastNameChanged(text: String) {
        lastName = text
        updateSubmitButtonState()
        clearLastNameErrorWhenTyping()
    }

    internal fun onEmailChanged(text: String) {
        email = text
        updateSubmitButtonState()
        clearEmailErrorWhenTyping()
    }

    fun onToolTipClick() {
        // The sheet's CTA is wired to onToolTipCtaClick, which logs its event and dismisses the
        // view.
        view.setLayout(onboardingBottomSheetFactory.createSheetFromResources(
            header = StringIds.TRUSTED_CONTACT_TOOL_TIP_TITLE,
            message = StringIds.TRUSTED_CONTACT_TOOL_TIP_BODY,
            cta = StringResources2.TOOL_TIP_CTA_TEXT,
            ctaListener = this::onToolTipCtaClick
        ))
        trackToolTipShown()
    }

    internal fun onToolTipCtaClick() {
        trackToolTipOpened()
        view.dismiss()
    }

    /**
     * Besides showing the error caption, wipes both the stored value and the field's text, so the
     * user has to retype it.
     */
    internal fun clearFirstNameError() {
        firstNameField?.showError(resources.getString(SharedStringIds.FIRST_NAME_ERROR))
        firstName = ""
        firstNameField?.state?.text = firstName
        view.closeScreen()
    }

    internal fun clearFirstNameErrorWhenTyping() {
        // Only acts when a caption is present, so typing into a field with no error shown changes
        // nothing else.
        if (firstNameField?.state?.captionText?.isNotEmpty() == true) {
            firstNameField?.clearError()
            view.closeScreen()
        }
    }

    internal fun clearLastNameError() {
        lastNameField?.showError(resources.getString(SharedStringIds.LAST_NAME_ERROR))
        lastName = ""
        lastNameField?.state?.text = lastName
        view.closeScreen()
    }

    internal fun clearLastNameErrorWhenTyping() {
        if (lastNameField?.state?.captionText?.isNotEmpty() == true) {
            lastNameField?.clearError()
            view.closeScreen()
        }
    }

    internal fun clearEmailError() {
        emailField?.showError(resources.getString(StringResources2.EMAIL_ERROR))
        email = ""
        emailField?.state?.text = email
        view.closeScreen()
    }

    internal fun clearEmailErrorWhenTyping() {
        if (emailField?.state?.captionText?.isNotEmpty() == true) {
            emailField?.clearError()
            view.closeScreen()
        }
    }

    internal fun submitTrustedContact(userSkipped: Boolean) {

        // With userSkipped true, only optOut is sent; otherwise the three stored strings go along
        // with optOut set to false.
        val serviceCall = if (userSkipped) {
            trustedContactService.submitTrustedContacts(optOut = userSkipped)
        } else {
            trustedContactService.submitTrustedContacts(
                optOut = userSkipped,
                email = email,
                firstName = firstName,
                lastName = lastName,
            )
        }

        // The result arrives untyped and is cast to the Either shape that
        // onSubmitTrustedContactResponse expects.
        submitDisposable = viewUtils.subscribeWithDefaultProgress(
            disposable = submitDisposable,
            single = serviceCall,
            onComplete = { result ->
                onSubmitTrustedContactResponse(result as Either<List<ErrorDetail>, TrustedContactOptOutStatus>)
            }, view = view
        )
    }

    internal fun onSubmitTrustedContactResponse(
        result: Either<List<ErrorDetail>, TrustedContactOptOutStatus>,
    ) {
        // Left carries the server error details shown in an alert; Right carries the opt-out
        // status that completes this step.
        when (result) {
            is Either.Left -> showErrors(errors = result.value)
            is Either.Right -> onOptOutStatusReceived(trustedContactOptOutStatus = result.value)
        }
    }

    fun markPendingRefresh() {
        resumeRefreshPending = true
    }

    /**
     * Does nothing unless markPendingRefresh was called since the last refresh.
     */
    fun onResumeRefresh() {
        if (resumeRefreshPending) {
            view.showEmpty()
            resumeRefreshPending = false
        }
    }

    /**
     * The status is stored in the flow model before the completion callback runs, so the callback
     * can read it.
     */
    fun onOptOutStatusReceived(trustedContactOptOutStatus: TrustedContactOptOutStatus) {
        flowModel.trustedContactOptOutStatus = trustedContactOptOutStatus
        completeListener.onComplete()
    }

    /**
     * The alert is built from the whole error list at once.
     */
    internal fun showErrors(errors: List<ErrorDetail>) {
        val alert = alertModelFactory.errorsAlert(errors = errors)
        view.showAlert(alert)
    }

    internal fun updateSubmitButtonState() {

        // Progress is visible only when all three strings are non-empty: "Ann", "Lee" and "" give
        // false, while adding any email gives true. Validity is not checked here.
        if (firstName.isEmpty() || lastName.isEmpty() || email.isEmpty()) {
            view.setProgressVisible(false)
        } else {
            view.setProgressVisible(true)
        }
    }
}
