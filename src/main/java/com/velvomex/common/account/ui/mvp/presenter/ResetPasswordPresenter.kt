/*
 * Runs a password reset screen: it builds a header and two password fields, validates them on
 * submit, and then sends the reset request with a session hash. All collaborators are lateinit
 * fields set from outside. The caller must also call attachView before onStart and onTokenReceived
 * before any submit. A submit goes through ensureValidSession, which either reuses the held
 * session or fetches a new one, and then through submitPasswordReset. The result always reaches
 * completeListener: Right carries the navigate action on success, and Left carries a message when
 * the user cancels the retry.
 */
package com.velvomex.common.account.ui.mvp.presenter

import android.content.res.Resources
import android.view.inputmethod.EditorInfo
import arrow.core.Either
import com.velvomex.api.alnozo.model.nudata.NudataHash
import com.velvomex.api.alnozo.model.nudata.NudataPasswordResetPlacement
import com.velvomex.api.alnozo.model.nudata.NudataSession
import com.velvomex.api.alnozo.model.nudata.NudataSessionResponse
import com.velvomex.api.alnozo.model.request.PasswordResetToken
import com.velvomex.android.recyclerview.Cell
import com.velvomex.base.factory.FilterFactory
import com.velvomex.base.integration.service.NudataSessionService
import com.velvomex.base.integration.service.UserServiceNew
import com.velvomex.base.resources.StringResources2
import com.velvomex.common.account.ui.factory.AccountCellFactory
import com.velvomex.common.account.ui.mvp.contract.ResetPasswordContract
import com.velvomex.common.account.ui.mvp.contract.ResetPasswordView
import com.velvomex.common.account.ui.mvp.contract.ResultCallback
import com.velvomex.datamanager.global.NudataSessionHolder
import com.velvomex.designcomponents.cellslegacy.model.EditFieldViewModelNew
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.userprofile.PasswordResetToken2
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.utils.ValidatorGroup
import io.reactivex.disposables.Disposable
import com.velvomex.repo.shared.error.ErrorDetail
import java.time.ZonedDateTime

class ResetPasswordPresenter : BasePresenter {

    lateinit var userServiceNew: UserServiceNew
    lateinit var toolbarBinderFactory: ToolbarModelFactory
    lateinit var viewUtils: ViewUtils
    lateinit var alertModelFactory: AlertModelFactory
    lateinit var cellFactory: AccountCellFactory
    lateinit var fieldValidatorFactory: FilterFactory
    lateinit var fieldsValidator: ValidatorGroup
    lateinit var resources: Resources
    lateinit var completeListener: ResultCallback

    lateinit var nudataSessionManager: NudataSessionHolder
    lateinit var nudataSessionService: NudataSessionService
    lateinit var resetToken: PasswordResetToken

    lateinit var passwordCell: EditFieldViewModelNew
    lateinit var passwordConfirmCell: EditFieldViewModelNew
    lateinit var viewModels: List<Cell<*>>

    private var resetSubscription: Disposable? = null
    private var nudataSubscription: Disposable? = null
    /**
     * Overwritten on every ensureValidSession call with the held session's expiry.
     */
    private var sessionExpiresAt: ZonedDateTime? = null

    private val lifecycleState = DelegateHolder()
    private val viewDelegate = LateInitProperty<ResetPasswordView>(lifecycleState)
    var view: ResetPasswordView by viewDelegate

    companion object {
        /**
         * Page name and version that go into the placement of every reset request hash.
         */
        private const val NUDATA_PAGE_MOBILE = "PasswordResetMobile"
        private const val NUDATA_PAGE_VERSION = 2
    }

    /**
     * A failed session fetch does not stop the reset, because the request is still sent with a
     * null session.
     */
    internal fun onGetNudataResponse(response: Either<List<ErrorDetail>, NudataSessionResponse>) = when (response) {
        is Either.Right -> storeSession(response.value)
        is Either.Left -> submitPasswordReset(null)
    }

    fun storeSession(sessionResponse: NudataSessionResponse) {
        // Stores the expiry from the response, but submits whatever session nudataSessionManager
        // holds.
        sessionExpiresAt = sessionResponse.session?.expiresAt
        submitPasswordReset(nudataSessionManager.nudataSession)
    }

    fun showResetErrors(errors: List<ErrorDetail>) {

        // Retry starts again at ensureValidSession, so an expired session is replaced before the
        // request is resent.
        val alertModel = alertModelFactory.errorsRetryAlert(
            errors = errors,
            retryListener = { ensureValidSession() },
            cancelListener = ::onResetFailure
        )
        view.showAlert(alertModel)
    }

    internal fun onResetFailure() {
        // Reached only through the cancel button of the reset error alert.
        completeListener.onResult(Either.Left("User did not want to retry"))
    }

    internal fun onResetResponse(response: Either<List<ErrorDetail>, Unit>) = when (response) {
        is Either.Right -> navigateToLogin()
        is Either.Left -> showResetErrors(response.value)
    }

    fun navigateToLogin() {
        completeListener.onResult(Either.Right(ResetPasswordContract.Action.NAVIGATE_TO_LOGIN))
    }

    fun ensureValidSession() {
        sessionExpiresAt = nudataSessionManager.nudataSession?.expiresAt
        val now = ZonedDateTime.now()
        // Null is checked first, so the !! runs only when a session is held, and that session must
        // have an expiry. For example, an expiry of 10:00 with now at 10:05 is before now, so a
        // new session is fetched.
        if (nudataSessionManager.nudataSession == null || sessionExpiresAt!!.isBefore(now)) {
            getNudata()
        } else {
            submitPasswordReset(nudataSessionManager.nudataSession)
        }
    }

    fun onTokenReceived(token: PasswordResetToken2) {
        resetToken = PasswordResetToken(token.value)
    }

    override fun onDestroy() {
        resetSubscription?.dispose()
        resetSubscription = null
        nudataSubscription?.dispose()
        nudataSubscription = null
    }

    fun attachView(view: ResetPasswordView) {
        this.view = view
    }

    override fun onStart() {
        view.onEvent(toolbarBinderFactory.makeBackTitleFromRes(StringResources2.receiptBackTitleId))
        view.showMessage(resources.getString(StringResources2.resetPasswordText))
        // The cells are built once. Later starts show the same cells again, which keeps the typed
        // values and stops validators from being added a second time.
        if (!::viewModels.isInitialized) {
            buildCells()
        } else {
            view.showItems(viewModels)
        }
    }

    fun buildCells() {
        val header = cellFactory.createInfoCell()
        passwordCell = cellFactory.createPasswordField()
        // Done on the confirm field submits the form. Returning true marks the action
        // handled, and other actions fall through.
        passwordConfirmCell = cellFactory.createPasswordFieldWithAction { actionId ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onSubmit()
                true
            } else {
                false
            }
        }

        viewModels = listOf(header, passwordCell, passwordConfirmCell)

        // Both filters go into fieldsValidator, and onSubmit checks them through validateAll.
        fieldsValidator.add(
            fieldValidatorFactory.createLocaleFilter(
                passwordCell,
                passwordCell
            )
        )
        // The confirm filter also gets passwordCell and the mismatch message.
        fieldsValidator.add(
            fieldValidatorFactory.createCustomFilter(
                passwordConfirmCell,
                passwordConfirmCell,
                passwordCell,
                resources.getString(StringResources2.acctPasswordFieldDoNotMatch)
            )
        )
        view.showItems(viewModels)
    }

    fun submitPasswordReset(session: NudataSession?) {
        val placement = NudataPasswordResetPlacement(
            NUDATA_PAGE_MOBILE,
            NUDATA_PAGE_VERSION
        )
        // passwordCell.value must be non-null, and resetToken must have been set by
        // onTokenReceived, or this call throws.
        resetSubscription = viewUtils.subscribeWithDefaultProgress(
            resetSubscription,
            userServiceNew.resetPassword(resetToken, passwordCell.value!!, NudataHash(placement, session)),
            ::onResetResponse,
            view
        )
    }

    fun getNudata() {
        nudataSubscription = viewUtils.subscribeWithDefaultProgress(
            nudataSubscription,
            nudataSessionService.createNudataSession(),
            ::onGetNudataResponse,
            view
        )
    }

    fun onSubmit() {
        view.showEmpty()
        // The reset is attempted only when every validator passes.
        if (!fieldsValidator.validateAll(true)) {
            view.closeScreen()
        } else {
            ensureValidSession()
        }
    }

    override fun onStop() {
        // Only the view delegate holder is reset here. Both subscriptions stay alive until
        // onDestroy.
        lifecycleState.reset()
    }
}
