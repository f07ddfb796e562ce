/*
 * Presenter that shows a password reset token on an attached view and closes that view when a
 * result comes back. The view is held through a LateInitProperty tied to lifecycleHost and is set
 * by attachView. acceptToken must store the token before onStart, because onStart reads the
 * lateinit resetToken and passes it to showProfile. Results arrive through onResult as an Either:
 * a Left finishes the view, and a Right action is routed through handleAction.
 */
package com.velvomex.common.account.ui.mvp.presenter

import arrow.core.Either
import com.velvomex.common.account.ui.mvp.contract.AccountStatementsPresenterView
import com.velvomex.common.account.ui.mvp.contract.ResetPasswordContract
import com.velvomex.common.account.ui.mvp.contract.ResultCallback
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.userprofile.PasswordResetToken2

class ResetPasswordPresenter2 :
    BasePresenter,
    ResultCallback {

    private val lifecycleHost = DelegateHolder()
    private val viewDelegate = LateInitProperty<AccountStatementsPresenterView>(lifecycleHost)
    var view: AccountStatementsPresenterView by viewDelegate

    lateinit var resetToken: PasswordResetToken2

    /**
     * The Left String is ignored, so both branches end by finishing the view; they differ only in
     * that navigation to login also hides the loading state first.
     */
    override fun onResult(result: Either<String, ResetPasswordContract.Action>) =
        result.fold({ dismiss() }, ::handleAction)

    fun attachView(view: AccountStatementsPresenterView) {
        this.view = view
    }

    override fun onStart() {
        view.showProfile(resetToken)
    }

    fun navigateToLogin() {
        // Loading is hidden before finish, so the indicator is cleared even if the view lingers
        // while closing.
        view.hideLoading()
        view.finish()
    }

    fun dismiss() {
        view.finish()
    }

    fun handleAction(action: ResetPasswordContract.Action) {
        // The when covers only NAVIGATE_TO_LOGIN, so any other constant added to Action would do
        // nothing here.
        when (action) {
            ResetPasswordContract.Action.NAVIGATE_TO_LOGIN -> {
                navigateToLogin()
            }
        }
    }

    fun acceptToken(token: PasswordResetToken2) {
        resetToken = token
    }
}
