/*
 * Drives a change-password form. It records both text fields as they change, checks both against a
 * strong-password predicate on submit, sends one change request, and routes the Either result
 * either to an error alert or to tokenManager.validateState. onStart logs the screen view, sets up
 * the toolbar and wires the view's listeners. onSubmit uses submitDisposable to ignore submits
 * while a request is in flight. onStop resets the view holder, and onDestroy disposes the pending
 * request.
 */
package com.velvomex.alnozo.settings.ui.mvp.presenter

import android.content.res.Resources
import arrow.core.Either
import com.velvomex.api.alnozo.model.ApiKeyModel
import com.velvomex.applegacy.StyleIds
import com.velvomex.base.integration.service.UserServiceNew
import com.velvomex.base.resources.StringResources2
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.userprofile.UserProfileEventFactory
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.oauth.OAuthApi
import com.velvomex.alnozo.settings.ui.mvp.contract.BaseChangePasswordPresenter
import com.velvomex.alnozo.settings.ui.mvp.contract.ChangePasswordView
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.utils.factory.PredicateFactory
import com.velvomex.utils.predicate.Predicate
import io.reactivex.disposables.Disposable
import com.velvomex.repo.shared.error.ErrorDetail
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class ChangePasswordFragmentPresenter(
    private val alertModelFactory: AlertModelFactory,
    private val formFieldPredicateFactory: PredicateFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val resources: Resources,
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val userProfileEventFactory: UserProfileEventFactory,
    private val userService: UserServiceNew,
    private val viewUtils: ViewUtils,
    private val tokenManager: OAuthApi
) : BaseChangePasswordPresenter() {
    /**
     * A non-null, undisposed value marks a request in flight, and onSubmit returns early while it
     * does.
     */
    private var submitDisposable: Disposable? = null
    private var passwordChangeJob: Job? = null
    /**
     * Null until the matching text listener fires; onSubmit passes these with !! after
     * validateForm.
     */
    private var currentPassword: String? = null
    private var newPassword: String? = null

    private val disposables: DelegateHolder = DelegateHolder()

    internal var view: ChangePasswordView by LateInitProperty(disposables)

    /**
     * Created on first validation and reused for both fields.
     */
    val passwordPredicate: Predicate<Any?> by lazy { formFieldPredicateFactory.strongPassword() }

    fun attachView(view: ChangePasswordView) {
        this.view = view
    }

    fun trackScreenView() =
        mixpanelLogger.trackAnalyticsEvent(userProfileEventFactory.changePasswordScreenEvent())

    fun trackSubmitAttempt() =
        mixpanelLogger.trackAnalyticsEvent(userProfileEventFactory.submitPasswordChangeEvent())

    internal fun onChangePasswordResponse(response: Either<List<ErrorDetail>, ApiKeyModel>) {
        // The view is refreshed before either outcome is handled.
        view.refresh()
        when (response) {
            is Either.Right -> handleChangePasswordSuccess(response.value)
            is Either.Left -> showErrors(response.value)
        }
    }

    fun showErrors(errors: List<ErrorDetail>) {
        val alert = alertModelFactory.errorsAlert(errors, null)
        view.showAlert(alert)
    }

    fun handleChangePasswordSuccess(apiKeyModel: ApiKeyModel) {
        val accessToken = apiKeyModel.accessToken
        val refreshToken = apiKeyModel.refreshToken
        // Tokens go to validateState only when both are present; view.retry runs in every case.
        if (accessToken != null && refreshToken != null) {
            // Cancelling the earlier launch keeps at most one validateState call running from this
            // presenter.
            passwordChangeJob?.cancel()

            passwordChangeJob = scope.launch {
                tokenManager.validateState(accessToken, refreshToken)
            }
        }

        view.retry()
    }

    internal fun onCurrentPasswordTextChanged(text: String) {
        currentPassword = text
        view.clearConfirmPasswordError()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing drops the pending response, so onChangePasswordResponse will not run after
        // destroy. Nulling the field lets the alreadySubmitting check read false again.
        submitDisposable?.dispose()
        submitDisposable = null
    }

    internal fun onNewPasswordTextChanged(text: String) {
        newPassword = text
        view.clearNewPasswordError()
    }

    override fun onStart() {
        trackScreenView()
        view.apply {
            onEvent(toolbarBinderFactory.makeBackTitleFromRes(StringResources2.change_password_title))
            addNewPasswordTextListener(::onCurrentPasswordTextChanged)
            addConfirmPasswordTextListener(::onNewPasswordTextChanged)
            setOnEnterListener(::onSubmit)
        }
    }

    override fun onStop() {
        disposables.reset()
    }

    fun onSubmit() {
        // Example: with null, null == false is false, so the first submit proceeds. An active
        // disposable gives false == false, which is true, and blocks the submit.
        val alreadySubmitting = submitDisposable?.isDisposed == false
        // Analytics, hideDialog and the request happen only for a valid form that is not already
        // submitting.
        if (alreadySubmitting || !validateForm()) {
            return
        }

        trackSubmitAttempt()
        view.hideDialog()
        submitDisposable = viewUtils.subscribeOnce(
            disposable = submitDisposable,
            single = userService.changePassword(currentPassword!!, newPassword!!),
            onComplete = ::onChangePasswordResponse
        )
    }

    /**
     * On failure it shows an error on the view and returns false; on success it returns true with
     * no side effect.
     */
    fun validateCurrentPassword(): Boolean =
        if (!passwordPredicate.test(currentPassword)) {
            view.showConfirmPasswordError(resources.getString(StyleIds.invalid_password))
            false
        } else {
            true
        }

    /**
     * && short-circuits. If the current password fails, the new password is not checked, so a
     * submit shows at most one error.
     */
    fun validateForm() = validateCurrentPassword() && validateNewPassword()

    fun validateNewPassword(): Boolean =
        if (!passwordPredicate.test(newPassword)) {
            view.showNewPasswordError(resources.getString(StyleIds.invalid_password))
            false
        } else {
            true
        }
}
